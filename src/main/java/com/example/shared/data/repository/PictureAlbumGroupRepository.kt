/*
 * Fetches album groups from a FileRepositoryContract and converts each group, and every picture in
 * it, into the app.model2 types, returning every outcome, failure included, as a Result.
 */
package com.example.shared.data.repository

import datasource.FileRepositoryContract
import data.ProfileRepository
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
    
    override suspend fun getPictureAlbumGroup(): Result<List<PictureAlbumGroup>?> {
        // The try also covers the conversion, so an exception from the source call or a converter
        // comes back as a failure instead of being thrown.
        return try {
            val result = pictureAlbumGroupDataSource.fetchAlbumGroups()
            // A failed source result is passed on as a failure
            val list = result.getOrElse { return Result.failure(it) }
            Result.success(list?.map { it.toPictureAlbumGroup() })
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    
    /**
     * pictureList is mapped with no null check, so each group gets a list the same size as its
     * model's.
     */
    fun PictureAlbumGroupModel.toPictureAlbumGroup(): PictureAlbumGroup {
        return PictureAlbumGroup(
            circleName = this.circleName,
            circleId = this.circleId,
            pictureList = this.pictureList.map { it.toAlbumPicture() }
        )
    }
    
    fun PictureAlbumListModel.toAlbumPicture(): PictureAlbumList {
        return PictureAlbumList(
            id = this.id,
            userId = this.userId,
            pid = this.pid,
            personName = this.personName,
            url = this.url,
            status = this.status,
            intimacy = this.intimacy,
            price = this.price,
            circleId = this.circleId,
            createTime = this.createTime
        )
    }
}
