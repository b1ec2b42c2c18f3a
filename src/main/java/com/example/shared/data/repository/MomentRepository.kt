package com.example.shared.data.repository

import datasource.CommentRemoteSource
import domain.CoreRepository
import app.model.AlbumDto
import app.model.CircleRedDotStateInfoModel
import app.model.MomentItemModel
import app.model.MomentReplyItemModel
import app.model2.CircleRedDotState
import app.model2.MomentCommentSensitive
import app.model2.MomentItem
import app.model2.MomentReplyItem

/**
 * 朋友圈仓库实现
 */
class MomentRepository(
    private val momentDataSource: CommentRemoteSource
) : CoreRepository {
    
    override suspend fun fetchMoments(): Result<List<CircleRedDotState>?> {
        // Result.map transforms only a success, so a source failure passes through unchanged. An
        // exception thrown inside the mapping is not caught and propagates to the caller.
        return momentDataSource.fetchMoments().map { models ->
            models?.toCircleRedDotStates()
        }
    }
    
    /**
     * The source result is returned as is, with no conversion, so callers receive the data-layer
     * model type.
     */
    override suspend fun fetchMomentDetail(momentId: String?): Result<MomentItemModel?> {
        return momentDataSource.fetchMomentDetail(momentId)
    }
    
    override suspend fun fetchMomentsByPage(page: Int): Result<List<MomentItemModel>?> {
        return momentDataSource.fetchMomentsByPage(page)
    }
    
    override suspend fun fetchMomentsRange(offset: Int, limit: Int): Result<List<MomentItemModel>?> {
        return momentDataSource.fetchMomentsRange(offset, limit)
    }
    
    override suspend fun fetchMomentsSince(circleId: Int, timestamp: Long): Result<List<MomentReplyItem>?> {
        // A null list from the source stays null instead of becoming an empty list.
        return momentDataSource.fetchMomentsSince(circleId, timestamp).map { models ->
            models?.toMomentDetails()
        }
    }
    
    override suspend fun fetchMomentAlbum(eventId: String?): Result<MomentCommentSensitive?> {
        // A null album from the source gives a successful null result, not a failure.
        return momentDataSource.fetchMomentAlbum(eventId).map { alumModel ->
            alumModel?.toAlbumInfo()
        }
    }
    
    override suspend fun fetchMomentsPaged(
        offset: Int, limit: Int, filterType: Int, filterFlag: Int
    ): Result<List<MomentItem>?> {
        // The paging and filter arguments are forwarded unchanged and the list is converted only
        // on success.
        return momentDataSource.fetchMomentsPaged(offset, limit, filterType, filterFlag).map { models ->
            models?.toMoments()
        }
    }
    
    override suspend fun fetchMomentComments(
        eventId: Int,
        commentType: Int,
        fromIndex: String?,
        endIndex: String?,
        keyword: String?,
        limit: Int
    ): Result<MomentReplyItem?> {
        // A null model gives a successful null result. A source failure is passed through
        // untouched.
        return momentDataSource.fetchMomentComments(eventId, commentType, fromIndex, endIndex, keyword, limit).map { model ->
            model?.toMomentDetail()
        }
    }
    
    /**
     * Maps one to one and keeps the source order. An empty list gives an empty list.
     */
    fun List<CircleRedDotStateInfoModel>.toCircleRedDotStates(): List<CircleRedDotState> {
        return map {
            CircleRedDotState(
                id = it.id,
                userId = it.userId,
                circleId = it.circleId,
                commentRedDotStatus = it.commentRedDotStatus,
                createTime = it.createTime,
                updateTime = it.updateTime
            )
        }
    }
    
    fun AlbumDto.toAlbumInfo(): MomentCommentSensitive {
        return MomentCommentSensitive(
            comments = this.errorMessage,
            text = this.sensitiveWord,
            url = this.isSensitive
        )
    }
    
    fun MomentReplyItemModel.toMomentDetail(): MomentReplyItem {
        return MomentReplyItem(
            id = this.itemId,
            providerId = this.eventId,
            momentId = this.circleId,
            avatar = this.content,
            authorName = this.role,
            authorAvatar = this.authorId,
            replyToAvatar = this.replyToId,
            replyToName = this.replyToRole,
            replyToType = this.isRead,
            authorType = this.createTime,
            timestamp = this.updateTime,
            name = this.authorNickname,
            comment = this.replyToNickname,
            parentId = this.authorAvatar,
            parentName = this.localData,
            parentType = this.localPosX,
            accessToken = this.localPosY
        )
    }
    
    /**
     * A null comments list stays null. Otherwise each comment goes through the same conversion
     * used for single replies.
     */
    fun List<MomentItemModel>.toMoments(): List<MomentItem> {
        return map {
            MomentItem(
                id = it.id,
                circleId = it.type,
                timestamp = it.userId,
                authorId = it.content,
                name = it.speech,
                audioUrl = it.image,
                pictureUrl = it.imageDirection,
                authorName = it.publishTime,
                authorAvatar = it.circleId,
                localData = it.pid,
                localPosX = it.personAvatar,
                localPosY = it.personName,
                isPrivate = it.enabled,
                isDeleted = it.createTime,
                parentId = it.updateTime,
                parentName = it.commentCount,
                parentType = it.comments?.map { comment -> comment.toMomentDetail() },
                remark = it.remark,
                accessToken = it.showAward
            )
        }
    }
    
    /**
     * Keeps order and length, so positions match the source list.
     */
    fun List<MomentReplyItemModel>.toMomentDetails(): List<MomentReplyItem> {
        return map { it.toMomentDetail() }
    }
}
