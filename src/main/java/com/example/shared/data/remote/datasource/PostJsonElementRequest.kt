/*
 * Sends a POST with an optional JSON body and returns the reply's data as an untyped value inside
 * a Result. The body is encoded to a string only for logging and for buildPostHeaders. The request
 * itself carries the original object, raw OutgoingContent, or NullBody. The response is decoded as
 * an ApiResponse of nullable JsonElement and passed through checkApiError before its data is
 * returned.
 */
package com.example.shared.data.remote.datasource

import kotlinx.serialization.json.JsonElement
import app.imageutils.Logger
import kotlinx.serialization.json.JsonObject
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable

@OptIn(InternalAPI::class)
internal suspend fun postJsonElementRequest(
    path: String,
    body: Any?,
): Result<Any?> {
    return try {
        val requestUrl = KtorApiClient.buildUrl(path, null)
        Logger.debug("KtorClient", "post url: $requestUrl")
        @Suppress("UNCHECKED_CAST")
        val jsonBody = when (body) {
            null, is OutgoingContent -> ""
            else -> JsonConfig.defaultJson.encodeToString(JsonObject.serializer() as SerializationStrategy<Any?>, body)
        }
        Logger.debug("KtorClient", "post body: $jsonBody")
        val headers = KtorApiClient.buildPostHeaders(requestUrl, jsonBody)
        val client = KtorApiClient.getDefaultClient()
        val httpStatement = client.preparePost {
            url(requestUrl)
            headers { headers.forEach { (k, v) -> append(k, v) } }
            // Outgoing content is sent as is, without a recorded body type
            when (body) {
                null -> {
                    this.body = NullBody
                    bodyType = typeInfo<JsonObject>()
                }
                is OutgoingContent -> {
                    this.body = body
                    bodyType = null
                }
                else -> {
                    this.body = body
                    // The object is set here, not jsonBody, so the client serializes it again from
                    // the recorded JsonObject type.
                    bodyType = typeInfo<JsonObject>()
                }
            }
        }
        val response = httpStatement.execute()
        val responseBody: String? = response.bodyAsText()
        // A blank or undecodable reply becomes a default ApiResponse rather than a failure, so
        // checkApiError alone decides the outcome.
        val apiResponse: ApiResponse<*> = if (responseBody.isNullOrBlank()) {
            ApiResponse<Any?>()
        } else {
            try {
                JsonConfig.defaultJson.decodeFromString(ApiResponse.serializer(JsonElement.serializer().nullable), responseBody)
            } catch (_: Exception) {
                ApiResponse<Any?>()
            }
        }
        KtorApiClient.checkApiError(apiResponse)
        // The data comes back as a JsonElement or null typed as Any?, leaving callers to interpret
        // its shape.
        Result.success(apiResponse.data)
    } catch (e: Exception) {
        // Failures here are logged as warnings, while the GET request logs them as errors.
        Logger.warning("KtorClient", "Http Post error: ${e.message}")
        Result.failure(e)
    }
}
