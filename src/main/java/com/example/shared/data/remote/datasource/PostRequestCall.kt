/*
 * Sends a POST with a JSON object body and decodes the reply as an ApiResponse whose data stays a
 * raw nullable JsonElement, which callers must interpret themselves. URL, header and request
 * building follow the same steps as postForListCall, and only the decoded data type differs.
 */
package com.example.shared.data.remote.datasource

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import app.imageutils.Logger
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
suspend fun postRequestCall(
    path: String,
    body: JsonObject,
): Result<Any?> {
    return try {
        val url = KtorApiClient.buildUrl(path, null)
        Logger.debug("KtorClient", "post url: $url")

        // This text is used for logging and header building. The request body itself is the
        // JsonObject set below.
        val jsonParam =  JsonConfig.defaultJson.encodeToString(body)
        Logger.debug("KtorClient", "post body: $jsonParam")
        val headers =  KtorApiClient.buildPostHeaders(url, jsonParam)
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
            // Decode errors are swallowed to null, so a malformed reply becomes a default
            // ApiResponse that only checkApiError then judges.
            try { JsonConfig.defaultJson.decodeFromString<ApiResponse<JsonElement?>>(bodyStr) } catch (e: Exception) { null }
        } else null) ?: ApiResponse()
        KtorApiClient.checkApiError(result)
        Result.success(result.data)
    } catch (e: Exception) {
        // Failures are logged at warning level here, whereas getRequestCall logs its failures at
        // error level.
        Logger.warning("KtorClient", "Http Post error: ${e.message}")
        return Result.failure(e)
    }
}
