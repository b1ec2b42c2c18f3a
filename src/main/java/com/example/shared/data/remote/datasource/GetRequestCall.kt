/*
 * Performs a GET on a path built by KtorApiClient and decodes the reply as an ApiResponse wrapping
 * a nullable list of PictureAlbumGroupModel. Any exception during URL building, sending or error
 * checking is logged and returned as a failed Result. Otherwise the Result holds the wrapper's
 * data.
 */
package com.example.shared.data.remote.datasource

import app.imageutils.Logger
import app.model.PictureAlbumGroupModel
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString

/**
 * 发送 GET 请求并反序列化
 */
suspend fun getRequestCall(
    path: String,
    queryParams: Map<String, String>?,
): Result<Any?> {
    return try {
        val url = KtorApiClient.buildUrl(path, queryParams)
        Logger.debug("KtorClient", "get url: $url")
        // Headers are computed from the fully built URL, so query parameters must already be in it
        // before this call.
        val headers = KtorApiClient.buildGetHeaders(url)
        val client = KtorApiClient.defaultClient


        val response =  HttpStatement(HttpRequestBuilder().apply {
            url(url)
            method = HttpMethod.Get
            headers {
                for ((key, value) in headers) {
                    append(key, value)
                }
            }
        }, client).execute()

        val bodyStr = response.bodyAsText()
        // A blank body, or one that fails to decode, becomes a default ApiResponse instead of an
        // exception, and that value still goes through checkApiError.
        val result = (if (bodyStr.isNotBlank()) {
            try { JsonConfig.defaultJson.decodeFromString<ApiResponse<List<PictureAlbumGroupModel>?>>(bodyStr) } catch (e: Exception) { null }
        } else null) ?: ApiResponse()
        KtorApiClient.checkApiError(result)
        // The return type is Result<Any?>, so callers cast it back to the list type they expect.
        Result.success(result.data)
    } catch (e: Exception) {
        Logger.error("KtorClient", "Http Get error: ${e.message}")
        return Result.failure(e)
    }


}
