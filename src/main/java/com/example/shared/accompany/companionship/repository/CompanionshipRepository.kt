/*
 * Wraps four accompany API endpoints as suspend calls that return a Result instead of throwing.
 * Each method builds its URL with KtorApiClient.buildUrl and gets headers from KtorApiClient; for
 * POSTs the headers also use the encoded JSON body. It sends the request on the client from
 * getClient, decodes the text reply into an ApiResponse of its model type, and passes that through
 * checkResponse before returning its data. The two GET methods take no input, and the two POST
 * methods send a JSON object with pid and topic. The class holds no fields, so calls share no
 * state and need no order.
 */
package com.example.shared.accompany.companionship.repository

import com.example.shared.config.DefaultJson as appJson
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.example.shared.accompany.companionship.model.SleepStoryThemeModel
import com.example.shared.accompany.companionship.model.SleepSwitchStoryModel
import com.example.shared.accompany.companionship.model.SleepTimeRemainingModel
import com.example.shared.accompany.companionship.model.ThemeSwitchResult
import app.imageutils.Logger

/**
 * 陪伴数据仓库层
 */
class CompanionshipRepository {

    /** 获取剩余休眠时间 */
    suspend fun getSleepRemainingTime(): Result<SleepTimeRemainingModel?> {
        // Exceptions in the IO block become a Result.failure there. getOrThrow rethrows that
        // exception and runCatching wraps it again, so callers get a failure holding the original
        // exception.
        return runCatching {
            // The request and the body read run on Dispatchers.IO, so callers may invoke this from
            // any dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    val url = KtorApiClient.buildUrl("/virtual-person-api/accompany/getSleepRemainingTime", null)
                    Logger.debug("KtorClient", "get url: $url")
                    // GET headers are derived only from the URL, so they must come from the same
                    // url string that is requested below.
                    val headerMap = KtorApiClient.buildGetHeaders(url)
                    val response = KtorApiClient.getClient().request(url) {
                        method = HttpMethod.Get
                        headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    }
                    val text = response.bodyAsText()
                    var parsed: ApiResponse<SleepTimeRemainingModel?>? = null
                    // An empty or whitespace-only body skips decoding and leaves parsed null.
                    if (!text.isNullOrBlank()) {
                        try {
                            parsed = appJson.decodeFromString<ApiResponse<SleepTimeRemainingModel?>>(text)
                        } catch (e: Exception) {
                            // An unparsable body falls back to an empty response
                        }
                    }
                    // A missing or undecodable body becomes a default ApiResponse. It still goes
                    // through checkResponse, so what such a reply yields is decided there.
                    val apiResponse = parsed ?: ApiResponse()
                    // checkResponse runs before data is read. Anything it throws lands in the
                    // catch below and is returned as a failure.
                    KtorApiClient.checkResponse(apiResponse)
                    Result.success(apiResponse.data)
                } catch (e: Exception) {
                    // Only the message is logged; the full exception is carried in the returned
                    // Result.
                    Logger.error("KtorClient", "Http Get error: ${e.message}")
                    Result.failure(e)
                }
            }.getOrThrow()
        }
    }

    /** 获取主题列表 */
    suspend fun getTopicList(): Result<List<SleepStoryThemeModel>?> {
        // Follows the same flow as getSleepRemainingTime. The data type is a nullable list, so a
        // success may hold null as well as an empty list.
        return runCatching {
            withContext(Dispatchers.IO) {
                try {
                    val url = KtorApiClient.buildUrl("/virtual-person-api/accompany/getTopicList", null)
                    Logger.debug("KtorClient", "get url: $url")
                    val headerMap = KtorApiClient.buildGetHeaders(url)
                    val response = KtorApiClient.getClient().request(url) {
                        method = HttpMethod.Get
                        headers { headerMap.forEach { (key, value) -> append(key, value) } }
                    }
                    val text = response.bodyAsText()
                    var parsed: ApiResponse<List<SleepStoryThemeModel>?>? = null
                    if (!text.isNullOrBlank()) {
                        try {
                            // The decoded type must match the declared return type, otherwise the
                            // data cannot be returned as Result<List<SleepStoryThemeModel>?>.
                            parsed = appJson.decodeFromString<ApiResponse<List<SleepStoryThemeModel>?>>(text)
                        } catch (e: Exception) {
                            // An unparsable body falls back to an empty response
                        }
                    }
                    val apiResponse = parsed ?: ApiResponse()
                    KtorApiClient.checkResponse(apiResponse)
                    Result.success(apiResponse.data)
                } catch (e: Exception) {
                    Logger.error("KtorClient", "Http Get error: ${e.message}")
                    Result.failure(e)
                }
            }.getOrThrow()
        }
    }

    /** 切换故事 */
    suspend fun switchStory(pid: String, topic: Int): Result<SleepSwitchStoryModel?> {
        return runCatching {
            // The body is built before switching threads. It carries pid as a string and topic as
            // a number, so pid "p1" with topic 2 gives the fields pid="p1" and topic=2.
            val body = buildJsonObject {
                put("pid", pid)
                put("topic", topic)
            }
            withContext(Dispatchers.IO) {
                try {
                    val url = KtorApiClient.buildUrl("/virtual-person-api/accompany/switchStory", null)
                    Logger.debug("KtorClient", "post url: $url")
                    // This encoded text is both logged and given to buildPostHeaders, while
                    // setBody sends the JsonObject itself. Any change to body must happen before
                    // this line so the headers are computed from the same content.
                    val bodyText = appJson.encodeToString<JsonObject>(body)
                    Logger.debug("KtorClient", "post body: $bodyText")
                    val headerMap = KtorApiClient.buildPostHeaders(url, bodyText)
                    val response = KtorApiClient.getClient().request(url) {
                        method = HttpMethod.Post
                        headers { headerMap.forEach { (key, value) -> append(key, value) } }
                        // The JsonObject is passed as-is; turning it into request bytes is left to
                        // the client returned by getClient.
                        setBody(body)
                    }
                    val text = response.bodyAsText()
                    var parsed: ApiResponse<SleepSwitchStoryModel?>? = null
                    if (!text.isNullOrBlank()) {
                        try {
                            // A body that does not decode as SleepSwitchStoryModel is treated the
                            // same as an empty body.
                            parsed = appJson.decodeFromString<ApiResponse<SleepSwitchStoryModel?>>(text)
                        } catch (e: Exception) {
                            // An unparsable body falls back to an empty response
                        }
                    }
                    val apiResponse = parsed ?: ApiResponse()
                    KtorApiClient.checkResponse(apiResponse)
                    Result.success(apiResponse.data)
                } catch (e: Exception) {
                    // Failures from encoding, the request, decoding or checkResponse all end here
                    // and are logged as a Post error.
                    Logger.e("KtorClient", "Http Post error: ${e.message}")
                    Result.failure(e)
                }
            }.getOrThrow()
        }
    }

    /** 切换主题 */
    suspend fun switchTopic(pid: String, topic: Int): Result<ThemeSwitchResult?> {
        // Sends the same pid and topic body shape as switchStory. Only the path and the result
        // model ThemeSwitchResult differ.
        return runCatching {
            val body = buildJsonObject {
                put("pid", pid)
                put("topic", topic)
            }
            withContext(Dispatchers.IO) {
                try {
                    val url = KtorApiClient.buildUrl("/virtual-person-api/accompany/switchTopic", null)
                    Logger.debug("KtorClient", "post url: $url")
                    val bodyText = appJson.encodeToString<JsonObject>(body)
                    Logger.debug("KtorClient", "post body: $bodyText")
                    // Headers are built from the URL and the encoded body, so they must be
                    // computed after bodyText is produced.
                    val headerMap = KtorApiClient.buildPostHeaders(url, bodyText)
                    val response = KtorApiClient.getClient().request(url) {
                        method = HttpMethod.Post
                        headers { headerMap.forEach { (key, value) -> append(key, value) } }
                        setBody(body)
                    }
                    val text = response.bodyAsText()
                    var parsed: ApiResponse<ThemeSwitchResult?>? = null
                    if (!text.isNullOrBlank()) {
                        try {
                            parsed = appJson.decodeFromString<ApiResponse<ThemeSwitchResult?>>(text)
                        } catch (e: Exception) {
                            // An unparsable body falls back to an empty response
                        }
                    }
                    // As in the other methods, a blank or unparsable reply becomes a default
                    // ApiResponse before checkResponse sees it.
                    val apiResponse = parsed ?: ApiResponse()
                    KtorApiClient.checkResponse(apiResponse)
                    // On success the returned Result holds whatever data the response carried,
                    // which may be null.
                    Result.success(apiResponse.data)
                } catch (e: Exception) {
                    Logger.e("KtorClient", "Http Post error: ${e.message}")
                    Result.failure(e)
                }
            }.getOrThrow()
        }
    }
}
