/*
 * Posts a body and decodes the reply's data as a CheckSensitiveModel, returned in a Result. The
 * request is built as in postJsonElementRequest: the body is encoded to a string for logging and
 * headers, and the object itself, raw OutgoingContent or NullBody is sent. Only the response
 * typing differs. The reply is decoded as an ApiResponse of a nullable CheckSensitiveModel, and
 * checkApiError runs on it before its data is returned.
 */
package com.example.shared.data.remote.datasource

import app.imageutils.Logger
import com.example.shared.accompany.CheckSensitiveModel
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
internal suspend fun postListRequest(
    path: String,
    body: Any?,
): Result<CheckSensitiveModel?> {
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
                    // NullBody still records a JsonObject type, so a missing body goes out with no
                    // content rather than as an encoded JSON null.
                    this.body = NullBody
                    bodyType = typeInfo<JsonObject>()
                }
                is OutgoingContent -> {
                    this.body = body
                    bodyType = null
                }
                else -> {
                    // Other bodies are set as objects with a recorded type and serialized by the
                    // client, not sent as the jsonBody string.
                    this.body = body
                    bodyType = typeInfo<JsonObject>()
                }
            }
        }
        val response = httpStatement.execute()
        val responseBody: String? = response.bodyAsText()
        // A blank reply, or one that doesn't match CheckSensitiveModel, becomes a default
        // ApiResponse instead of raising a decoding error.
        val apiResponse: ApiResponse<CheckSensitiveModel?> = if (responseBody.isNullOrBlank()) {
            ApiResponse<CheckSensitiveModel?>()
        } else {
            try {
                JsonConfig.defaultJson.decodeFromString(ApiResponse.serializer(CheckSensitiveModel.serializer().nullable), responseBody)
            } catch (_: Exception) {
                ApiResponse<CheckSensitiveModel?>()
            }
        }
        // Any exception thrown by checkApiError skips the success line and is turned into a
        // failure by the catch below.
        KtorApiClient.checkApiError(apiResponse)
        // The data serializer is nullable, so a successful result can still hold a null CheckSensitiveModel.
        Result.success(apiResponse.data)
    } catch (e: Exception) {
        // Every exception from this function is logged and returned as Result.failure; the caller
        // never sees it thrown.
        Logger.warning("KtorClient", "Http Post error: ${e.message}")
        Result.failure(e)
    }
}
