/*
 * Sends a JSON object as a POST body and returns the reply's VoiceCallStopModel, or null, wrapped
 * in a Result. KtorApiClient supplies the URL, the client and the headers, which are built from
 * the URL and the body's encoded string. The reply text is decoded as an ApiResponse around a
 * nullable model and checked by checkApiError before its data is returned. Any Exception along the
 * way is logged and returned as a failure rather than thrown.
 */
package com.example.shared.voicecall

import kotlinx.serialization.json.JsonObject
import app.imageutils.Logger
import com.example.shared.accompany.ExceptionUtils
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encodeToString

/**
 * post
 *
 */
suspend fun HttpPostCall(
    path: String,
    body: JsonObject,
): Result<VoiceCallStopModel?> {
    try {
        val url = KtorApiClient.buildUrl(path, params = null)
        Logger.debug("KtorClient", "post url: ${url}")
        val json = JsonConfig.defaultJson
        val bodyStr = json.encodeToString(body)
        Logger.debug("KtorClient", "post body: ${bodyStr}")
        // Headers are computed from the URL plus the string encoding of the body, while setBody
        // below sends the JsonObject itself.
        val headers = KtorApiClient.buildPostHeaders(url, bodyStr)

        val client = KtorApiClient.defaultClient

        val response = client.post(url) {

            headers { headers.forEach { k, v -> append(k, v) } }

            setBody(body)
        }
        val responseBodyText = response.bodyAsText()
        var apiResponse: ApiResponse<VoiceCallStopModel?>? = null

        if (responseBodyText.isNotBlank()) {
            try {
                val serializer = ApiResponse.serializer(
                    VoiceCallStopModel.serializer().nullable
                )
                apiResponse = json.decodeFromString(
                    deserializer = serializer,
                    string = responseBodyText
                )
            } catch (e: Exception) {
            }
        }
        // A blank reply, or one that fails to decode, leaves apiResponse null and falls back to a
        // default ApiResponse, whose data is then returned.
        apiResponse = if (apiResponse != null) {
            apiResponse
        } else {
            ApiResponse<VoiceCallStopModel?>()
        }

        // 检查业务错误
        KtorApiClient.checkApiError(apiResponse)

        return Result.success(apiResponse.data)
    } catch (e: Exception) {
        Logger.error("KtorClient", ExceptionUtils.appendExceptionMessage(e, StringBuilder("Http Post error: ")))
        return Result.failure(e)
    }
}
