package com.example.shared.data.remote.datasource

import app.model.CircleRedDotStateInfoModel
import app.model.MomentItemModel
import app.model.MomentReplyItemModel
import com.example.shared.accompany.CheckSensitiveModel
import datasource.CommentRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The moments' requests, made through this package's request functions (RemoteDataSource,
 * getReplyListRequest, postForListCall, postListRequest, postRequestCall, postJsonElementRequest) on Dispatchers.IO.
 */
@Suppress("UNCHECKED_CAST")
class MomentRemoteDataSource(
    private val remote: RemoteDataSource = RemoteDataSource()
) : CommentRemoteSource {

    /** Every circle's comment red dot. */
    override suspend fun fetchRedDotStateInfo(): Result<List<CircleRedDotStateInfoModel>?> = withContext(Dispatchers.IO) {
        remote.httpGetRawCall("/virtual-person-api/circle/getCircleRedDotStatus", emptyMap())
    }

    /** Claims the moments page's daily award; the data is the diamond count. */
    override suspend fun getMomentAward(userId: String?): Result<Int?> = withContext(Dispatchers.IO) {
        remote.httpPostCall("/virtual-person-api/time-event-comment/claim-daily-reward", buildJsonObject { put("userId", userId) })
    }

    /** Clears a circle's comment red dot; circleId travels in the query string. */
    override suspend fun cancelRedDotState(circleId: Int): Result<Boolean?> = withContext(Dispatchers.IO) {
        postJsonElementRequest("/virtual-person-api/circle/cancelEventCommentRedDot?circleId=$circleId", buildJsonObject {})
            .map { (it as? JsonPrimitive)?.booleanOrNull }
    }

    /** Marks one comment of a circle read. */
    override suspend fun markReadComment(commentId: Int, circleId: Int): Result<Any?> = withContext(Dispatchers.IO) {
        postRequestCall("/virtual-person-api/time-event-comment/mark-read", buildJsonObject {
            put("commentId", commentId)
            put("circleId", circleId)
        })
    }

    /** A circle's comments older than timestamp. */
    override suspend fun fetchCommentList(circleId: Int, timestamp: Long): Result<List<MomentReplyItemModel>?> = withContext(Dispatchers.IO) {
        getReplyListRequest(
            "/virtual-person-api/time-event-comment/comment-list",
            mapOf("circleId" to circleId.toString(), "timestamp" to timestamp.toString())
        ) as Result<List<MomentReplyItemModel>?>
    }

    /** Checks a comment's text for sensitive words. */
    override suspend fun checkSensitive(content: String?): Result<CheckSensitiveModel?> = withContext(Dispatchers.IO) {
        postListRequest("/virtual-person-api/chat/checkSensitive", buildJsonObject { put("content", content) })
    }

    /** A page of a circle's moments; filterType -1 asks for every type. */
    override suspend fun fetchMomentList(
        circleId: Int, type: Int, pageNum: Int, pageSize: Int
    ): Result<List<MomentItemModel>?> = withContext(Dispatchers.IO) {
        val params = mutableMapOf("circleId" to circleId.toString(), "pageNum" to pageNum.toString(), "pageSize" to pageSize.toString())
        if (type != -1) params["type"] = type.toString()
        remote.httpGetCall("/virtual-person-api/achievement/timeEvents", params)
    }

    /** Publishes a comment on a moment; the fields left null or -1 are not sent. */
    override suspend fun postComment(
        eventId: Int,
        circleId: Int,
        content: String?,
        userId: String?,
        replyToId: String?,
        replyToRole: Int
    ): Result<MomentReplyItemModel?> = withContext(Dispatchers.IO) {
        postForListCall("/virtual-person-api/time-event-comment/publish", buildJsonObject {
            put("eventId", eventId)
            put("circleId", circleId)
            put("content", content)
            if (!userId.isNullOrEmpty()) put("userId", userId)
            if (!replyToId.isNullOrEmpty()) put("replyToId", replyToId)
            if (replyToRole != -1) put("replyToRole", replyToRole)
        }) as Result<MomentReplyItemModel?>
    }
}
