/*
 * Posts a body to a path and returns the data of the decoded ApiResponse, which holds a list of
 * AccompanyMsgModel, as a Result. It follows the same steps as httpPostCall. The logged JSON and
 * the URL go to buildPostHeaders, and HttpPostRecordsHeadersAppender copies that map onto the
 * request. Exceptions, including any from checkApiError, are logged and returned as a failure.
 */
package com.example.shared.accompany

import com.example.shared.accompany.record.AccompanyMsgModel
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

suspend inline fun <reified BodyDto> httpPostRecordsCall(
    path: String,
    body: BodyDto
): Result<List<AccompanyMsgModel>?> {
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
            // The headers are built from the JSON string encoded above, while setBody receives the
            // original object, not that string.
            headers(HttpPostRecordsHeadersAppender(headerMap))
            setBody(body)
        }
        val jsonString = httpResponse.bodyAsText()
        val parsedApi = if (!jsonString.isNullOrBlank()) {
            try {
                JsonConfig.defaultJson.decodeFromString<ApiResponse<List<AccompanyMsgModel>?>>(
                    jsonString
                )
            } catch (e: Exception) {
                null
            }
        } else null
        // 如果解析失败，使用默认空ApiResponse
        val apiResponse = parsedApi ?: ApiResponse<List<AccompanyMsgModel>?>()
        // This runs even on the empty fallback response, so its outcome decides whether a reply
        // that failed to parse still counts as a success.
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
