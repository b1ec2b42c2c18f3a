/*
 * Posts a JSON object and returns the response data decoded as a list of CheckSensitiveModel
 * entries. The object is first encoded to a string, which is logged and passed with the URL to
 * buildPostHeaders. The request then goes out, the reply is decoded with the same blank-or-invalid
 * fallback as the GET helper, and checkApiError runs before success is returned.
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

suspend fun postCheckSensitiveRequest(path: String, body: JsonObject): Result<List<CheckSensitiveModel>?> {
    return try {
        // Build full URL from endpoint path
        val url = KtorApiClient.buildUrl(path, null)
        Logger.instance.debug("KtorClient", "post url: $url")

        // Serialize the request object to JSON string
        val json = JsonConfig.defaultJson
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
            // The JsonObject itself, not jsonBody, is passed to setBody, so its wire form comes
            // from the client's own serialization configuration.
            setBody(body)
        }
        val responseText = statement.bodyAsText()
        val apiResponse = (if (!responseText.isNullOrBlank()) {
            try { JsonConfig.defaultJson.decodeFromString(ApiResponse.serializer(ListSerializer(CheckSensitiveModel.serializer())), responseText) } catch (e: Exception) { null }
        } else null) ?: ApiResponse<List<CheckSensitiveModel>>()
        KtorApiClient.checkApiError(apiResponse)
        Result.success(apiResponse.data)
    } catch (e: Exception) {
        // Any Exception, including one thrown by checkApiError, is logged at warning level and
        // returned as a failure.
        Logger.instance.warning("KtorClient", "Http Post error: ${e.message}")
        Result.failure(e)
    }
}
