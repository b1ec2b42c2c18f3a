/*
 * Posts a JSON object and returns the response data as PauseResumeAccompanyModel items, in a fixed
 * sequence: build the URL, encode and log the body, derive POST headers from the URL and encoded
 * text, send, decode, then check for an API error. A blank or undecodable reply is replaced by a
 * default ApiResponse rather than thrown, while network errors and anything thrown by
 * checkApiError end in the catch.
 */
package com.example.shared.accompany

import kotlinx.serialization.json.JsonObject
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import app.imageutils.Logger

/**
 * Same flow as postCheckSensitiveRequest, but decodes the data as a list of PauseResumeAccompanyModel. Data may
 * be null on success.
 */
suspend fun postItemsRequest(path: String, body: JsonObject): Result<List<PauseResumeAccompanyModel>?> {
    return try {
        // Build full URL from endpoint path
        val url = KtorApiClient.buildUrl(path, null)
        Logger.instance.debug("KtorClient", "post url: $url")

        // Serialize the request object to JSON string
        val json = JsonConfig.defaultJson
        // The encoded string is used only for logging and header building, and it must exist
        // before buildPostHeaders runs.
        val jsonBody = json.encodeToString<JsonObject>(body)
        Logger.instance.debug("KtorClient", "post body: $jsonBody")
        // Build request headers
        val headers = KtorApiClient.buildPostHeaders(url, jsonBody)
        val client = KtorApiClient.getDefaultClient()
        val statement = client.request {
            url(url)
            method = HttpMethod.Post
            headers {
                for ((key, value) in headers) {
                    append(key, value)
                }
            }
            setBody(body)
        }
        val responseText = statement.bodyAsText()
        // ApiResponse.serializer takes the element serializer for data, so the same envelope
        // decodes here as a list of PauseResumeAccompanyModel.
        val apiResponse = (if (!responseText.isNullOrBlank()) {
            try { JsonConfig.defaultJson.decodeFromString(ApiResponse.serializer(ListSerializer(PauseResumeAccompanyModel.serializer())), responseText) } catch (e: Exception) { null }
        } else null) ?: ApiResponse<List<PauseResumeAccompanyModel>>()
        KtorApiClient.checkApiError(apiResponse)
        Result.success(apiResponse.data)
    } catch (e: Exception) {
        Logger.instance.warning("KtorClient", "Http Post error: ${e.message}")
        Result.failure(e)
    }
}
