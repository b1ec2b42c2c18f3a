/*
 * Sends virtual-person requests through the injected Ktor client. Each suspend method builds
 * either a JSON body or a query-parameter map from its arguments, switches to Dispatchers.IO, and
 * returns the Result of the client's typed post or get, wrapping a BaseResponse. The only shared
 * state is the client, and no method needs another to run first. Optional inputs are left out of
 * the request instead of being sent: null or empty strings and the -1 sentinel both mean "omit".
 */
package com.example.shared.data.remote.datasource

import com.example.shared.config.http.KtorApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.imageutils.Logger
import remote.CommentRemoteSource

/**
 * 虚拟人业务远程数据源实现。
 */
internal class VirtualPersonRemoteSource(
    private val ktorClient: KtorApiClient
) : CommentRemoteSource {
    override suspend fun publishComment(
        eventId: Int,
        circleId: Int,
        content: String,
        userId: String?,
        replyToId: String?,
        replyToRole: Int
    ): Result<BaseResponse<List<CommentDto>>> {
        // userId and replyToId are added only when non-null and non-empty, and replyToRole only
        // when it is not -1. For example, userId=null, replyToId="" and replyToRole=-1 send just
        // eventId, circleId and content.
        val body = buildJsonObject {
            put("eventId", eventId)
            put("circleId", circleId)
            put("content", content)
            if (!userId.isNullOrEmpty()) {
                put("userId", userId)
            }
            if (!replyToId.isNullOrEmpty()) {
                put("replyToId", replyToId)
            }
            if (replyToRole != -1) {
                put("replyToRole", replyToRole)
            }
        }
        return withContext(Dispatchers.IO) {
            ktorClient.post<BaseResponse<List<CommentDto>>>("/virtual-person-api/time-event-comment/publish", body)
        }
    }

    override suspend fun getTimeEvents(circleId: Int, type: Int, pageNum: Int, pageSize: Int): Result<BaseResponse<PageDto<TimeEventDto>>> {
        // The map is mutable so type can be added afterwards; type=2 adds "type" to 2, while -1
        // leaves only the three paging keys.
        val params = mutableMapOf<String, Any>(
            "circleId" to circleId,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        if (type != -1) { // -1 表示不筛选类型
            params["type"] = type // 只有当 type != -1 时才添加
        }
        // Logs the raw argument, so -1 is logged even when no type filter is sent.
        Logger.instance.debug("type: $type")
        return withContext(Dispatchers.IO) {
            ktorClient.get<BaseResponse<PageDto<TimeEventDto>>>("/virtual-person-api/achievement/timeEvents", params)
        }
    }

    /**
     * The response data type is Void, so only the BaseResponse wrapper carries anything usable.
     */
    override suspend fun checkSensitive(content: String): Result<BaseResponse<Void>> {
        val body = buildJsonObject {
            put("content", content)
        }
        return withContext(Dispatchers.IO) {
            ktorClient.post<BaseResponse<Void>>("/virtual-person-api/chat/checkSensitive", body)
        }
    }

    override suspend fun getCommentList(circleId: Int, lastTime: Long): Result<BaseResponse<CommentListDto>> {
        // lastTime goes to the server under the key "timestamp".
        val params = mutableMapOf<String, Any>(
            "circleId" to circleId,
            "timestamp" to lastTime
        )
        return withContext(Dispatchers.IO) {
            ktorClient.get<BaseResponse<CommentListDto>>("/virtual-person-api/time-event-comment/comment-list", params)
        }
    }

    override suspend fun markCommentRead(commentId: Int, circleId: Int): Result<BaseResponse<Void>> {
        val body = buildJsonObject {
            put("commentId", commentId)
            put("circleId", circleId)
        }
        return withContext(Dispatchers.IO) {
            ktorClient.post<BaseResponse<Void>>("/virtual-person-api/time-event-comment/mark-read", body)
        }
    }

    override suspend fun cancelCommentRedDot(circleId: Int): Result<BaseResponse<Void>> {
        // circleId travels in the URL query string, and an empty JSON object is posted as the
        // body.
        val url = "/virtual-person-api/circle/cancelEventCommentRedDot?circleId=$circleId"
        val body = buildJsonObject {}
        return withContext(Dispatchers.IO) {
            ktorClient.post<BaseResponse<Void>>(url, body)
        }
    }

    /**
     * Takes no parameters, and the response data is left as an untyped String-to-Any map.
     */
    override suspend fun getCircleRedDotStatus(): Result<BaseResponse<Map<String, Any>>> =
        withContext(Dispatchers.IO) {
            ktorClient.get<BaseResponse<Map<String, Any>>>("/virtual-person-api/circle/getCircleRedDotStatus")
        }

    /**
     * Here userId is always put into the body, unlike publishComment, which drops it when null or
     * empty.
     */
    override suspend fun claimDailyReward(userId: String): Result<BaseResponse<DailyRewardResponseDto>> {
        val body = buildJsonObject {
            put("userId", userId)
        }
        return withContext(Dispatchers.IO) {
            ktorClient.post<BaseResponse<DailyRewardResponseDto>>("/virtual-person-api/time-event-comment/claim-daily-reward", body)
        }
    }
}
