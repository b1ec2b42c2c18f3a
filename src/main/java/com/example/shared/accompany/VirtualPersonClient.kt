/*
 * Wraps three POST calls to the virtual-person service, each switching to the IO dispatcher and
 * going through the shared KtorApiClient for URL building, headers and the HTTP client. The
 * response body is decoded into ApiResponse<String?>, passed to KtorApiClient.handleResponse, and
 * its data is returned inside a Result. audioToText uploads audio as multipart form data with
 * default headers, while the other two send a small JSON object with headers built from the URL
 * and the encoded body text.
 */
package com.example.shared.accompany

import com.example.shared.config.DefaultJson as appJson
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.headersOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.imageutils.Logger
import statusbar.StatusBarConfig

class VirtualPersonClient {

    /**
     * Returns the response's data field on success. Any exception, whether raised while building
     * the request, during the call or by handleResponse, ends up as a failure Result rather than
     * being thrown to the caller.
     */
    suspend fun audioToText(bytes: ByteArray, fileName: String): Result<String?> = runCatching {
        val multipartBody = MultiPartFormDataContent(
            formData {
                // The raw bytes go in one form part keyed "audioFile", with the caller's file name
                // placed in the part's Content-Disposition header.
                append(
                    "audioFile",
                    bytes,
                    headersOf(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                )
            }
        )
        // The inner block already yields a Result, so getOrThrow rethrows a caught failure and the
        // outer runCatching wraps the same exception again.
        withContext(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl("/virtual-person-api/chatMessage/audioToText", null)
                Logger.d("KtorClient", "post url: $url")
                // No body text is passed here, unlike the JSON calls, which hand the encoded body
                // to buildHeaders.
                val headerMap: Map<String, String> = KtorApiClient.defaultHeaders()
                val client = KtorApiClient.client
                val response = client.request(url) {
                    method = HttpMethod.Post
                    headers {
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                    setBody(multipartBody)
                }
                val text = response.bodyAsText()
                var parsed: ApiResponse<String?>? = null
                // A blank body skips decoding, and a body that fails to decode is ignored, so in
                // both cases parsed stays null.
                if (!text.isNullOrBlank()) {
                    try {
                        parsed = appJson.decodeFromString<ApiResponse<String?>>(text)
                    } catch (e: Exception) {
                        // an unparsable body falls back to an empty response
                    }
                }
                // With no parsed body, a default-constructed ApiResponse still goes through
                // handleResponse, and its data becomes the returned value.
                val apiResponse = parsed ?: ApiResponse()
                KtorApiClient.handleResponse(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                Logger.e("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }.getOrThrow()
    }

    suspend fun setVoiceSwitch(voiceSwitch: Boolean): Result<String?> = runCatching {
        // The user id is read from StatusBarConfig at call time, so it must be set before this is
        // called.
        val userId = StatusBarConfig.userId
        val body = buildJsonObject {
            put("userId", userId)
            // The flag travels as a number: true becomes 1 and false becomes 0.
            put("voiceSwitch", if (voiceSwitch) 1 else 0)
        }
        withContext(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl("/virtual-person-api/user/setVoiceSwitch", null)
                Logger.d("KtorClient", "post url: $url")
                // The same encoded text is both logged and used to build the headers.
                val bodyText = appJson.encodeToString(body)
                Logger.d("KtorClient", "post body: $bodyText")
                // Headers depend on the URL and this exact body text, while setBody below is given
                // the JsonObject itself.
                val headerMap: Map<String, String> = KtorApiClient.buildHeaders(url, bodyText)
                val client = KtorApiClient.client
                val response = client.request(url) {
                    method = HttpMethod.Post
                    headers {
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                    setBody(body)
                }
                val text = response.bodyAsText()
                var parsed: ApiResponse<String?>? = null
                if (!text.isNullOrBlank()) {
                    try {
                        parsed = appJson.decodeFromString<ApiResponse<String?>>(text)
                    } catch (e: Exception) {
                        // an unparsable body falls back to an empty response
                    }
                }
                val apiResponse = parsed ?: ApiResponse()
                KtorApiClient.handleResponse(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                Logger.e("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }.getOrThrow()
    }

    /**
     * Sends the text together with pid and returns the response's data field, which is null when
     * the body is blank or cannot be decoded.
     */
    suspend fun textToAudio(text: String, pid: String): Result<String?> = runCatching {
        val body = buildJsonObject {
            put("text", text)
            put("pid", pid)
        }
        withContext(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl("/virtual-person-api/chatMessage/textToAudio", null)
                Logger.d("KtorClient", "post url: $url")
                val bodyText = appJson.encodeToString(body)
                Logger.d("KtorClient", "post body: $bodyText")
                val headerMap: Map<String, String> = KtorApiClient.buildHeaders(url, bodyText)
                val client = KtorApiClient.client
                val response = client.request(url) {
                    method = HttpMethod.Post
                    headers {
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                    setBody(body)
                }
                // Named responseText because the parameter text is still in scope.
                val responseText = response.bodyAsText()
                var parsed: ApiResponse<String?>? = null
                if (!responseText.isNullOrBlank()) {
                    try {
                        parsed = appJson.decodeFromString<ApiResponse<String?>>(responseText)
                    } catch (e: Exception) {
                        // an unparsable body falls back to an empty response
                    }
                }
                val apiResponse = parsed ?: ApiResponse()
                KtorApiClient.handleResponse(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                Logger.e("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }.getOrThrow()
    }

}
