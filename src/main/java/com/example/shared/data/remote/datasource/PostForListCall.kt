/*
 * Sends a POST with a JSON object body and decodes the reply as an ApiResponse wrapping a single
 * nullable MomentReplyItemModel. The body is first serialized to a string for logging and header
 * building, while the JsonObject itself is set as the request body. Failures at any step are
 * logged as warnings and returned as failed Results.
 */
package com.example.shared.data.remote.datasource

import kotlinx.serialization.json.JsonObject
import app.imageutils.Logger
import app.model.MomentReplyItemModel
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * 发送 POST 请求并反序列化
 */
suspend fun postForListCall(
    path: String,
    body: JsonObject,
): Result<Any?> {
    return try {
        // No query parameters are passed, so all input travels in the body.
        val url = KtorApiClient.buildUrl(path, null)
        Logger.debug("KtorClient", "post url: $url")

        val jsonParam =  JsonConfig.defaultJson.encodeToString(body)
        Logger.debug("KtorClient", "post body: $jsonParam")
        // The headers depend on both the URL and the serialized body text, so that text must be
        // produced before this call.
        val headers = KtorApiClient.buildPostHeaders(url, jsonParam)
        val client = KtorApiClient.defaultClient

        val response = HttpStatement(HttpRequestBuilder().apply {
            url(url)
            method = HttpMethod.Post
            headers {
                for ((key, value) in headers) {
                    append(key, value)
                }
            }
            setBody(body)
        }, client).execute()

        val bodyStr = response.bodyAsText()
        val result = (if (bodyStr.isNotBlank()) {
            // A blank or undecodable reply falls back to a default ApiResponse rather than
            // throwing.
            try { JsonConfig.defaultJson.decodeFromString<ApiResponse<MomentReplyItemModel?>>(bodyStr) } catch (e: Exception) { null }
        } else null) ?: ApiResponse()
        KtorApiClient.checkApiError(result)
        Result.success(result.data)
    } catch (e: Exception) {
        Logger.warning("KtorClient", "Http Post error: ${e.message}")
        return Result.failure(e)
    }
}
