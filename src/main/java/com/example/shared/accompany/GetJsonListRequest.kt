/*
 * Sends a GET through the shared Ktor client and returns the response's data list in a Result.
 * Headers are derived from the full URL built from the path and parameters, the body is decoded as
 * an ApiResponse of raw JSON elements, and checkApiError runs before the data is handed back.
 */
package com.example.shared.accompany

import kotlinx.serialization.json.JsonElement
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer
import app.imageutils.Logger

suspend fun getJsonListRequest(path: String, params: Map<String, String>): Result<List<Any?>?> {
    return try {
        // Build full URL from endpoint path
        val url = KtorApiClient.buildUrl(path, params)
        Logger.instance.debug("KtorClient", "get url: $url")

        // Build request headers
        val headers = KtorApiClient.buildGetHeaders(url)
        val client = KtorApiClient.getDefaultClient()
        val statement = client.request {
            url(url)
            method = HttpMethod.Get
            headers {
                for ((key, value) in headers) {
                    append(key, value)
                }
            }
        }
        val responseText = statement.bodyAsText()
        // A blank body and a body that fails to decode both fall back to a default ApiResponse(),
        // so bad JSON reaches checkApiError instead of throwing here.
        val apiResponse = (if (!responseText.isNullOrBlank()) {
            try { JsonConfig.defaultJson.decodeFromString(ApiResponse.serializer(ListSerializer(JsonElement.serializer())), responseText) } catch (e: Exception) { null }
        } else null) ?: ApiResponse()
        KtorApiClient.checkApiError(apiResponse)
        Result.success(apiResponse.data)
    } catch (e: Exception) {
        Logger.instance.error("KtorClient", "Http Get error: ${e.message}")
        Result.failure(e)
    }
}
