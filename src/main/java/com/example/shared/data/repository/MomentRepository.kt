/*
 * Serves CoreRepository's moment calls by forwarding each one to a CommentRemoteSource and
 * returning its Result. Where the source returns model types, the success value is passed through
 * the member extension converters below, which copy fields one to one into the app.model2 types.
 * Plain values pass through unchanged. Source failures reach the caller as they are, and the class
 * holds no state, so calls can be made in any order.
 */
package com.example.shared.data.repository

import datasource.CommentRemoteSource
import data.CoreRepository
import com.example.shared.accompany.CheckSensitiveModel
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
    
    override suspend fun fetchRedDotStateInfo(): Result<List<CircleRedDotState>?> {
        // Result.map leaves a failure as it is, and the safe call keeps a null list null instead
        // of making it empty. Map, unlike mapCatching, does not catch, so an exception thrown
        // while converting would leave this function rather than become a failure.
        return momentDataSource.fetchRedDotStateInfo().map { models ->
            models?.toCircleRedDotStates()
        }
    }
    
    override suspend fun getMomentAward(userId: String?): Result<Int?> {
        return momentDataSource.getMomentAward(userId)
    }
    
    override suspend fun cancelRedDotState(circleId: Int): Result<Boolean?> {
        return momentDataSource.cancelRedDotState(circleId)
    }
    
    override suspend fun markReadComment(commentId: Int, circleId: Int): Result<Any?> {
        return momentDataSource.markReadComment(commentId, circleId)
    }
    
    override suspend fun fetchCommentList(circleId: Int, timestamp: Long): Result<List<MomentReplyItem>?> {
        // Each reply model goes through toMomentDetail; a null list stays null and an empty list
        // gives an empty one.
        return momentDataSource.fetchCommentList(circleId, timestamp).map { models ->
            models?.toMomentDetails()
        }
    }
    
    override suspend fun checkSensitive(content: String?): Result<MomentCommentSensitive?> {
        // The content reaches the source unchanged, null included; only a successful non-null
        // model is converted.
        return momentDataSource.checkSensitive(content).map { sensitiveModel ->
            sensitiveModel?.toCommentSensitive()
        }
    }
    
    override suspend fun fetchMomentList(
        circleId: Int, type: Int, pageNum: Int, pageSize: Int
    ): Result<List<MomentItem>?> {
        return momentDataSource.fetchMomentList(circleId, type, pageNum, pageSize).map { models ->
            models?.toMoments()
        }
    }
    
    override suspend fun postComment(
        eventId: Int,
        circleId: Int,
        content: String?,
        userId: String?,
        replyToId: String?,
        replyToRole: Int
    ): Result<MomentReplyItem> {
        // A null model (no comment sent back) becomes a failure. A source failure is passed
        // through untouched.
        return momentDataSource.postComment(eventId, circleId, content, userId, replyToId, replyToRole).mapCatching { model ->
            checkNotNull(model) { "no comment in the reply" }.toMomentDetail()
        }
    }
    
    /**
     * This is a member extension, so it can only be called where a MomentRepository is in scope,
     * as in the lambdas above; the output keeps the input's order and size.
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
    
    /**
     * Comparing with true makes the result false unless the model flag is exactly true, so a flag
     * that is null reads as not sensitive; the word and message are copied as they are.
     */
    fun CheckSensitiveModel.toCommentSensitive(): MomentCommentSensitive {
        return MomentCommentSensitive(
            isSensitive = this.isSensitive == true,
            sensitiveWord = this.sensitiveWord,
            errorMessage = this.errorMessage
        )
    }
    
    /**
     * postComment, toMomentDetails and the nested comments of toMoments all use this converter, so
     * a field added to MomentReplyItem must be set here to reach all three paths.
     */
    fun MomentReplyItemModel.toMomentDetail(): MomentReplyItem {
        return MomentReplyItem(
            id = this.id,
            eventId = this.eventId,
            circleId = this.circleId,
            content = this.content,
            role = this.role,
            authorId = this.authorId,
            replyToId = this.replyToId,
            replyToRole = this.replyToRole,
            isRead = this.isRead,
            createTime = this.createTime,
            updateTime = this.updateTime,
            authorNickname = this.authorNickname,
            replyToNickname = this.replyToNickname,
            authorAvatar = this.authorAvatar,
            localData = this.localData,
            localPosX = this.localPosX,
            localPosY = this.localPosY
        )
    }
    
    /**
     * Nested comments reuse toMomentDetail; a null comments list stays null rather than becoming
     * empty, and commentCount is copied, not recounted from that list.
     */
    fun List<MomentItemModel>.toMoments(): List<MomentItem> {
        return map {
            MomentItem(
                id = it.id,
                type = it.type,
                userId = it.userId,
                content = it.content,
                speech = it.speech,
                image = it.image,
                imageDirection = it.imageDirection,
                publishTime = it.publishTime,
                circleId = it.circleId,
                pid = it.pid,
                personAvatar = it.personAvatar,
                personName = it.personName,
                enabled = it.enabled,
                createTime = it.createTime,
                updateTime = it.updateTime,
                commentCount = it.commentCount,
                comments = it.comments?.map { comment -> comment.toMomentDetail() },
                localData = it.localData,
                showAward = it.showAward
            )
        }
    }
    
    fun List<MomentReplyItemModel>.toMomentDetails(): List<MomentReplyItem> {
        return map { it.toMomentDetail() }
    }
}
