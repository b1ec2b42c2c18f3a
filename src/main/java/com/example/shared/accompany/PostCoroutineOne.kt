/*
 * Sends one JSON POST and returns the decoded list of PauseResumeAccompanyModel wrapped in a
 * Result. Headers are computed from the URL and the encoded body string, so encoding comes before
 * the request. The reply is decoded leniently and checked for API errors, and any exception
 * becomes a failure.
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
class PostCoroutineOne(private val path: String,private val body: JsonObject){
    suspend fun invoke(): Result<List<PauseResumeAccompanyModel>?> {
        return try {
            val fullUrl = KtorApiClient.buildUrl(path, null)
            Logger.debug("KtorClient", "post url: $fullUrl")

            // This string feeds the logging and the header computation, while setBody below still
            // sends the JsonObject itself.
            val bodyStr = defaultJson.encodeToString(JsonObject.serializer(), body)
            Logger.debug("KtorClient", "post body: $bodyStr")

            val headers = KtorApiClient.buildPostHeaders(fullUrl, bodyStr)
            val httpResponse = KtorApiClient.defaultClient.preparePost(fullUrl) {
                headers { headers.forEach { (k, v) -> append(k, v) } }
                setBody(body)
            }.execute()

            val text = httpResponse.bodyAsText()
            // Blank text and text that fails to decode both yield null, which the elvis replaces
            // with a default ApiResponse.
            val apiResponse = if (text.isNotBlank()) {
                try {
                    defaultJson.decodeFromString(
                        ApiResponse.serializer(
                            ListSerializer(
                                PauseResumeAccompanyModel.serializer()
                            )
                        ),
                        text
                    )
                } catch (_: Exception) { null }
            } else { null } ?: ApiResponse()
            // This check runs even on that fallback, and anything it throws lands in the outer
            // catch as a failed Result.
            KtorApiClient.checkApiError(apiResponse)

            // The data may itself be null, so a success can carry null.
            Result.success(apiResponse.data)
        } catch (e: Exception) {
            Logger.error("KtorClient", "Http Post error: ${e.message}")
            Result.failure(e)
        }
    }
}
