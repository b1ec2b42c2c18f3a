package com.example.shared.accompany

import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiClient
import com.example.shared.config.http.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.headersOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.core.AccountManager as LoginRepository
import app.kmp.util.KmpLogger

class AccompanyRepository {

    /**
     * Uploads raw audio as a multipart part named "audioFile" and returns the server's text.
     */
    suspend fun audioToText(bytes: ByteArray, fileName: String): Result<String?> {
        return runCatching {
            val body = MultiPartFormDataContent(formData {
                append(
                    "audioFile",
                    bytes,
                    headersOf(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                )
            })
            // A failure returned from this block is rethrown by getOrThrow, so the outer
            // runCatching yields the same exception; errors while building the body also end up as
            // a failure there.
            withContext<Result<String?>>(Dispatchers.IO) {
                try {
                    val url = ApiClient.buildUrl("/virtual-person-api/chatMessage/audioToText", null)
                    KmpLogger.debug("KtorClient", "post url: $url")
                    // multipart uploads are sent with the common headers only
                    val requestHeaders = ApiClient.commonHeaders()
                    val response = ApiClient.httpClient.post(url) {
                        headers {
                            requestHeaders.forEach { (key, value) -> append(key, value) }
                        }
                        setBody(body)
                    }.body<ApiResponse<String>>()
                    // A rejected response throws here, so the catch below turns it into a failure
                    // before data is read.
                    ApiClient.checkResponse(response)
                    // data may be null even when the check passes, which is why the result type is
                    // nullable.
                    Result.success(response.data)
                } catch (e: Exception) {
                    KmpLogger.error("KtorClient", "Http Post error: ${e.message}")
                    Result.failure(e)
                }
            }.getOrThrow()
        }
    }

    suspend fun setVoiceSwitch(on: Boolean): Result<String?> {
        return runCatching {
            val body = buildJsonObject {
                // The user id is read on each call, not cached in this repository.
                put("userId", LoginRepository.getUserId())
                // The switch is sent as 1 or 0, not as a JSON boolean.
                put("voiceSwitch", if (on) 1 else 0)
            }
            withContext<Result<String?>>(Dispatchers.IO) {
                try {
                    val url = ApiClient.buildUrl("/virtual-person-api/user/setVoiceSwitch", null)
                    KmpLogger.debug("KtorClient", "post url: $url")
                    // The signed headers are derived from this string, so any change to body must
                    // happen before this line.
                    val bodyJson = JsonConfig.json.encodeToString(body)
                    KmpLogger.debug("KtorClient", "post body: $bodyJson")
                    // headers depend on the url and the serialized body
                    val requestHeaders = ApiClient.signedHeaders(url, bodyJson)
                    val response = ApiClient.httpClient.post(url) {
                        headers {
                            requestHeaders.forEach { (key, value) -> append(key, value) }
                        }
                        setBody(body)
                    }.body<ApiResponse<String>>()
                    ApiClient.checkResponse(response)
                    Result.success(response.data)
                } catch (e: Exception) {
                    KmpLogger.error("KtorClient", "Http Post error: ${e.message}")
                    Result.failure(e)
                }
            }.getOrThrow()
        }
    }

    /**
     * Sends text and pid and returns the server's data string.
     */
    suspend fun textToAudio(text: String, pid: String): Result<String?> {
        return runCatching {
            val body = buildJsonObject {
                put("text", text)
                put("pid", pid)
            }
            withContext<Result<String?>>(Dispatchers.IO) {
                try {
                    val url = ApiClient.buildUrl("/virtual-person-api/chatMessage/textToAudio", null)
                    KmpLogger.debug("KtorClient", "post url: $url")
                    val bodyJson = JsonConfig.json.encodeToString(body)
                    KmpLogger.debug("KtorClient", "post body: $bodyJson")
                    val requestHeaders = ApiClient.signedHeaders(url, bodyJson)
                    val response = ApiClient.httpClient.post(url) {
                        headers {
                            requestHeaders.forEach { (key, value) -> append(key, value) }
                        }
                        setBody(body)
                    }.body<ApiResponse<String>>()
                    ApiClient.checkResponse(response)
                    Result.success(response.data)
                } catch (e: Exception) {
                    KmpLogger.error("KtorClient", "Http Post error: ${e.message}")
                    Result.failure(e)
                }
            }.getOrThrow()
        }
    }

}
