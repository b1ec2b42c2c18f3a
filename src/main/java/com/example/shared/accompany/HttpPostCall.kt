/*
 * Posts a body to a path and returns the data of the decoded ApiResponse of AccompanyBgModel as a
 * Result. The body's JSON is logged and then passed, together with the URL, to buildPostHeaders,
 * and HttpPostHeadersAppender writes the resulting map onto the request. Any exception on the way,
 * including one from checkApiError, is logged as a warning and returned as a failure rather than
 * thrown.
 */
package com.example.shared.accompany

import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import app.imageutils.Logger

/**
 * Reified so that encodeToString can find the serializer for BodyDto at each call site.
 */
suspend inline fun <reified BodyDto> httpPostCall(
    path: String,
    body: BodyDto
): Result<AccompanyBgModel?> {
    return try {
        val url = KtorApiClient.buildUrl(path, null)
        val logger = Logger
        logger.debug("KtorClient", "post url: $url")
        val contentJson = JsonConfig.defaultJson.encodeToString(body)
        logger.debug(
            "KtorClient",
            "post body: $contentJson"
        )
        val headerMap = KtorApiClient.buildPostHeaders(url, contentJson)
        val httpResponse = KtorApiClient.client.request(url) {
            method = HttpMethod.Post
            headers(HttpPostHeadersAppender(headerMap))
            setBody(body)
        }
        val jsonString = httpResponse.bodyAsText()
        // A blank reply, or one that does not decode, becomes null here instead of raising an
        // exception, so it falls through to the default response below.
        val parsedApi = if (!jsonString.isNullOrBlank()) {
            try {
                JsonConfig.defaultJson.decodeFromString<ApiResponse<AccompanyBgModel?>>(
                    jsonString
                )
            } catch (e: Exception) {
                null
            }
        } else null
        // 如果解析失败，使用默认空ApiResponse
        val apiResponse = parsedApi ?: ApiResponse<AccompanyBgModel?>()
        KtorApiClient.checkApiError(apiResponse)
        Result.success(apiResponse.data)
    } catch (e: Exception) {
        Logger.warning(
            "KtorClient",
            "Http Post error: ${e.message}"
        )
        Result.failure(e)
    }
}
