/*
 * Posts a JSON object to a path and returns the reply's data as a list of AccompanyStopModel
 * inside a Result. The body is serialized once for logging and header building before the request
 * runs with those headers. The reply goes through a lenient decode and an API error check, and any
 * thrown exception becomes a failure.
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
class PostCoroutineThree(private val path: String,private val body: JsonObject){
    suspend fun invoke(): Result<List<AccompanyStopModel>?> {
        return try {
            val fullUrl = KtorApiClient.buildUrl(path, null)
            Logger.debug("KtorClient", "post url: $fullUrl")

            val bodyStr = defaultJson.encodeToString(JsonObject.serializer(), body)
            Logger.debug("KtorClient", "post body: $bodyStr")

            // The headers depend on the exact encoded text, so they must be built after bodyStr
            // and before the request is prepared.
            val headers = KtorApiClient.buildPostHeaders(fullUrl, bodyStr)
            val httpResponse = KtorApiClient.defaultClient.preparePost(fullUrl) {
                headers { headers.forEach { (k, v) -> append(k, v) } }
                setBody(body)
            }.execute()

            val text = httpResponse.bodyAsText()
            // A decode error is swallowed here, so a malformed reply and an empty one both end up
            // as the default ApiResponse.
            val apiResponse = if (text.isNotBlank()) {
                try {
                    defaultJson.decodeFromString(
                        ApiResponse.serializer(
                            ListSerializer(
                                AccompanyStopModel.serializer()
                            )
                        ),
                        text
                    )
                } catch (_: Exception) { null }
            } else { null } ?: ApiResponse()
            // This check sees the fallback object too, and if it throws, the catch below turns
            // that into Result.failure.
            KtorApiClient.checkApiError(apiResponse)

            // A success whose list is null is possible when the reply carried no data.
            Result.success(apiResponse.data)
        } catch (e: Exception) {
            Logger.error("KtorClient", "Http Post error: ${e.message}")
            Result.failure(e)
        }
    }
}
