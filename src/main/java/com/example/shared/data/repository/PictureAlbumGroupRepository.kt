package com.example.shared.data.repository

import datasource.FileRepositoryContract
import domain.ProfileRepository
import app.model.PictureAlbumGroupModel
import app.model.PictureAlbumListModel
import app.model2.PictureAlbumGroup
import app.model2.PictureAlbumList

/**
 * PictureAlbumGroup仓库实现
 */
class PictureAlbumGroupRepository(
    private val pictureAlbumGroupDataSource: FileRepositoryContract
) : ProfileRepository {
    
    override suspend fun fetchAlbumGroups(): Result<List<PictureAlbumGroup>?> {
        return try {
            // An exception from the source call or from mapping becomes a failure result instead
            // of propagating.
            val result = pictureAlbumGroupDataSource.fetchAlbumGroups()
            // A failed source result yields a successful null list
            Result.success(result.getOrNull()?.map { it.toPictureAlbumGroup() })
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    
    fun PictureAlbumGroupModel.toPictureAlbumGroup(): PictureAlbumGroup {
        return PictureAlbumGroup(
            circleName = this.circleName,
            circleId = this.circleId,
            content = this.pictureList.map { it.toAlbumPicture() }
        )
    }
    
    fun PictureAlbumListModel.toAlbumPicture(): PictureAlbumList {
        return PictureAlbumList(
            circleId = this.id,
            content = this.userId,
            id = this.pid,
            pid = this.personName,
            personAvatar = this.url,
            personName = this.status,
            createTime = this.intimacy,
            comments = this.price,
            url = this.circleId,
            enabled = this.createTime
        )
    }
}
