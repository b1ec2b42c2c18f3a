/*
 * Performs a JSON POST and wraps the reply's list of AccompanyModel in a Result. The URL is
 * resolved first, and the body is encoded to text so headers can be derived from both. The request
 * is then executed, its text decoded without throwing, and checked for API errors, and exceptions
 * are converted to a failure.
 */
package com.example.shared.accompany

import kotlinx.serialization.json.JsonObject
import com.example.shared.config.DefaultJson as defaultJson
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.builtins.ListSerializer
import app.imageutils.Logger

/**
 * Posts [body] as JSON to [path] and decodes the response data as a list.
 */
class PostCoroutineTwo(private val path: String,private val body: JsonObject){
    suspend fun invoke(): Result<List<AccompanyModel>?> {
        return try {
            val fullUrl = KtorApiClient.buildUrl(path, null)
            Logger.debug("KtorClient", "post url: $fullUrl")

            val bodyStr = defaultJson.encodeToString(JsonObject.serializer(), body)
            Logger.debug("KtorClient", "post body: $bodyStr")

            // The headers are derived from the URL and the serialized text, which is why encoding
            // happens before the request is built.
            val headers = KtorApiClient.buildPostHeaders(fullUrl, bodyStr)
            val httpResponse = KtorApiClient.defaultClient.preparePost(fullUrl) {
                headers { headers.forEach { (k, v) -> append(k, v) } }
                setBody(body)
            }.execute()

            val text = httpResponse.bodyAsText()
            // If the text is blank or does not decode, the expression is null, and the elvis
            // substitutes an empty default ApiResponse.
            val apiResponse = if (text.isNotBlank()) {
                try {
                    defaultJson.decodeFromString(
                        ApiResponse.serializer(
                            ListSerializer(
                                AccompanyModel.serializer()
                            )
                        ),
                        text
                    )
                } catch (_: Exception) { null }
            } else { null } ?: ApiResponse()
            // Even the substituted response is checked, and an exception from here is returned as
            // a failure by the catch below.
            KtorApiClient.checkApiError(apiResponse)

            // Success may hold null when the response has no data.
            Result.success(apiResponse.data)
        } catch (e: Exception) {
            Logger.error("KtorClient", "Http Post error: ${e.message}")
            Result.failure(e)
        }
    }
}
