/*
 * Sends a POST through the shared Ktor client and returns the data of an ApiResponse envelope
 * decoded as a VoiceCallStartModel. The body is first turned into JSON text, which is logged and
 * passed to the POST header builder together with the URL. The same body object is then attached
 * to the request, with its type chosen by what was passed in. Response decoding is lenient as in
 * the GET helpers, and checkApiError sees the envelope before its data is returned. Exceptions are
 * logged as warnings and returned as Result.failure.
 */
package com.example.shared.voicecall

import app.imageutils.Logger
import com.example.shared.accompany.ExceptionUtils
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import kotlinx.serialization.json.JsonObject
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 *  PostRequest
 *  @param body 请求体
 */
@OptIn(InternalAPI::class)
suspend fun postRequestCoroutine(
    path: String,
    body: Any? = null
): Result<VoiceCallStartModel?> {
    return try {

        // 1. 构建完整的请求 URL
        val urlString = KtorApiClient.buildUrl(path, null)

        Logger.debug("KtorClient", "post url: $urlString")

        // 2. 构建 POST 请求体
        val json = JsonConfig.defaultJson
        // Prepared content is signed as its bytes' text, no body as the JSON null that is sent for
        // it. Any other type than a JsonObject fails this cast, so the call returns Result.failure
        // before any request is sent.
        val requestBodyJson = if (body is OutgoingContent.ByteArrayContent) body.bytes().decodeToString()
            else json.encodeToString(body as JsonObject?)

        Logger.debug("KtorClient", "post body: $requestBodyJson")
        // 3. 构建 POST 请求头
        val defaultHeaders = KtorApiClient.buildPostHeaders(urlString, requestBodyJson)

        val response: HttpResponse = KtorApiClient.client.request(urlString) {
            method = HttpMethod.Post
            headers {
                defaultHeaders.forEach { (key, value) ->
                    append(key, value)
                }
            }
            if (body == null) {
                this.body = NullBody
                this.bodyType = typeInfo<JsonObject?>()
            } else if (body is OutgoingContent) {
                this.body = body
                this.bodyType = null // OutgoingContent 不需要序列化，设为 null
            } else {
                this.body = body
                this.bodyType = typeInfo<JsonObject>()
            }
        }

        val responseText: String = response.bodyAsText()

        val decodedResponse = if (responseText.isNotBlank()) {
            try {
                JsonConfig.defaultJson.decodeFromString<ApiResponse<VoiceCallStartModel?>>(responseText)
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }

        val apiResponse = decodedResponse ?: ApiResponse<VoiceCallStartModel?>()

        //检测是否错误信息
        KtorApiClient.checkApiError(apiResponse)

        // 7. 返回数据（如果有）
        return Result.success(apiResponse.data)
    } catch (e: Exception) {
        Logger.warning("KtorClient", ExceptionUtils.appendExceptionMessage(e, StringBuilder("Http Post error: ")))
        Result.failure(e)
    }
}
