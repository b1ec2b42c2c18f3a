/*
 * Performs a GET through the shared Ktor client and returns the data field of the server's
 * ApiResponse envelope as a nullable string. The path and query map become a URL, and the header
 * builder is given that same URL. The response text is decoded leniently, so blank or undecodable
 * text becomes a default ApiResponse rather than an error. Any exception from URL building, the
 * request or checkApiError is logged and returned as Result.failure.
 */
package com.example.shared.voicecall

import app.imageutils.Logger
import com.example.shared.accompany.ExceptionUtils
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString

/**
 * GET 请求便捷方法
 */
suspend fun getRequestCoroutine(
    path: String,
    queryParams: Map<String, String> = emptyMap()
): Result<String?> {
    return try {
        // 1. 构建完整的请求 URL
        val urlString = KtorApiClient.buildUrl(path, queryParams)

        Logger.debug("KtorClient", "get url: $urlString")
        // 2. 构建 GET 请求头
        val defaultHeaders = KtorApiClient.buildGetHeaders(urlString)

        val response: HttpResponse = KtorApiClient.client.request(urlString) {
            method = HttpMethod.Get
            headers {
                defaultHeaders.forEach { (key, value) ->
                    append(key, value)
                }
            }
        }

        val responseText: String = response.bodyAsText()

        // A blank body, such as an empty reply, skips decoding. Both this case and a parse error
        // fall back to an empty envelope below, so checkApiError still runs on every response.
        val decodedResponse = if (responseText.isNotBlank()) {
            try {
                JsonConfig.defaultJson.decodeFromString<ApiResponse<String?>>(responseText)
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }

        val apiResponse = decodedResponse ?: ApiResponse<String?>()

        //检测是否错误信息
        KtorApiClient.checkApiError(apiResponse)

        // 7. 返回数据（如果有）
        Result.success(apiResponse.data)
    } catch (e: Exception) {
        Logger.error("KtorClient", ExceptionUtils.appendExceptionMessage(e, StringBuilder("Http Get error: ")))
        Result.failure(e)
    }
}
