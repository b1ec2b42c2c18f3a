/*
 * Posts a JSON body to an endpoint and returns the decoded AccompanyModel wrapped in a Result.
 * Headers are built from the final URL and the serialized body string. The response text is
 * decoded into an ApiResponse and passed to KtorApiClient.checkApiError. Any exception on the way,
 * including one from checkApiError, is logged and becomes Result.failure.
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
import kotlinx.serialization.json.JsonElement
import app.imageutils.Logger

internal suspend fun postAccompanyModelRequest(endpoint: String, body: JsonElement): Result<AccompanyModel?> {
    return try {
        val url = KtorApiClient.buildUrl(endpoint, null)
        Logger.debug("KtorClient", "post url: $url")
        val json = JsonConfig.defaultJson
        // The string is used only for logging and header building.
        val bodyStr = json.encodeToString<JsonElement>(body)
        Logger.debug("KtorClient", "post body: $bodyStr")
        val requestHeaders = KtorApiClient.buildPostHeaders(url, bodyStr)
        val httpClient = KtorApiClient.getDefaultClient()
        val response = httpClient.request(url) {
            method = HttpMethod.Post
            headers {
                requestHeaders.forEach { (key, value) ->
                    set(key, value)
                }
            }
            // Sends the JsonElement, not bodyStr, so the client's serializer produces the bytes on
            // the wire.
            setBody(body)
        }.bodyAsText()
        // An empty or unparsable response falls back to an empty ApiResponse
        val appConfig: ApiResponse<AccompanyModel?> =
            (if (!response.isNullOrBlank()) try {
                // A decode failure is swallowed here rather than failing the Result.
                JsonConfig.defaultJson.decodeFromString<ApiResponse<AccompanyModel?>>(response)
            } catch (e: Exception) {
                null
            } else {
                null
            })
                ?: ApiResponse<AccompanyModel?>()
        KtorApiClient.checkApiError(appConfig)
        // Null data still counts as success.
        Result.success<AccompanyModel?>(appConfig.data)
    } catch (e: Exception) {
        Logger.error("KtorClient", "Http Post error: $e")
        Result.failure(e)
    }
}
