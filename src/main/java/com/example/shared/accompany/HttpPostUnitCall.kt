/*
 * Posts a body to a path and returns the Unit? data of the decoded ApiResponse as a Result, so
 * callers learn only whether the call went through. It repeats the flow of httpPostCall: it
 * encodes and logs the JSON, builds headers from the URL and the JSON, sends the request, decodes
 * the reply, and then calls checkApiError. Any exception is logged as a warning and returned as a
 * failure.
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
 * BodyDto is bounded by Any here, so a null body cannot be passed, unlike in the other two calls.
 */
suspend inline fun <reified BodyDto : Any> httpPostUnitCall(
    path: String, body: BodyDto
): Result<Unit?> {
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
            headers(HttpPostUnitHeadersAppender(headerMap))
            setBody(body)
        }
        val jsonString = httpResponse.bodyAsText()
        val parsedApi = if (!jsonString.isNullOrBlank()) {
            try {
                // Only the response envelope matters here; a blank or undecodable reply falls back
                // to the default ApiResponse.
                JsonConfig.defaultJson.decodeFromString<ApiResponse<Unit?>>(jsonString)
            } catch (e: Exception) {
                null
            }
        } else null
        // 如果解析失败，使用默认空ApiResponse
        val apiResponse = parsedApi ?: ApiResponse<Unit?>()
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
