/*
 * Sends JSON POST requests through the shared ApiClient and unwraps the server's ApiResponse
 * envelope into a Kotlin Result. Each nested call class stores a path and a request body. Invoking
 * one builds the URL, encodes the body once for logging and header building, posts the request and
 * decodes the envelope with a data type specific to that class. Any exception along the way is
 * logged and returned as a failure rather than thrown, so callers branch on the Result.
 */
package com.example.shared.accompany

import app.kmp.util.KmpLogger
import com.example.shared.accompany.chat.ChatMessage
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiClient
import com.example.shared.config.http.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.encodeToString
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.HttpHeaders
import io.ktor.http.headersOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.core.AccountManager as LoginRepository

/**
 * Only groups the call classes and holds no state itself, so each call object carries everything
 * its request needs.
 */
class AccompanyRepository {
    /**
     * Decodes the envelope's data as a ResponseItem. The same object can be invoked more than
     * once, and each invocation sends a new request.
     */
    class PostBodyResultCall(private val path: String, private val body: JsonObject) {
        /**
         * A success can still hold null when the envelope's data is null, so callers must handle a
         * failure, a null success and a filled success.
         */
        suspend operator fun invoke(): Result<ResponseItem?> {
            return try {
                val url = ApiClient.buildUrl(path, null)
                KmpLogger.logInfo("KtorClient", "post url: $url")
                // The shared Json configuration encodes the body only for the log line and the
                // header builder. The request itself is sent from the body object below.
                val requestBodyStr = JsonConfig.json.encodeToString(body)
                KmpLogger.logInfo("KtorClient", "post body: $requestBodyStr")
                // Headers depend on both the final URL and the encoded body text, so they can only
                // be built after both are known.
                val headerMap = ApiClient.buildHeaders(url, requestBodyStr)
                val client = ApiClient.client()
                val response = client.post(url) {
                    headers {
                        headerMap.forEach { (k, v) -> append(k, v) }
                    }
                    setBody(this@PostBodyResultCall.body)
                }
                // Decodes the whole envelope before anything else. A reply whose JSON does not fit
                // ApiResponse of this type throws here and ends up as a failure.
                val apiResponse = response.body<ApiResponse<ResponseItem?>>()
                // Runs the shared envelope check before the data is returned. Anything it throws
                // is caught below, so such a response never reaches Result.success.
                ApiClient.checkResponse(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                // Logs only the exception message and passes the exception itself to the caller
                // through Result.failure.
                KmpLogger.logError("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }
    }

    /**
     * Follows the same request flow as the call above, but reads the envelope's data as a plain
     * string.
     */
    class PostBodyStringCall(private val path: String, private val body: JsonObject) {
        suspend operator fun invoke(): Result<String?> {
            return try {
                val url = ApiClient.buildUrl(path, null)
                KmpLogger.logInfo("KtorClient", "post url: $url")
                val requestBodyStr = JsonConfig.json.encodeToString(body)
                KmpLogger.logInfo("KtorClient", "post body: $requestBodyStr")
                val headerMap = ApiClient.buildHeaders(url, requestBodyStr)
                val client = ApiClient.client()
                val response = client.post(url) {
                    headers {
                        headerMap.forEach { (k, v) -> append(k, v) }
                    }
                    setBody(this@PostBodyStringCall.body)
                }
                val apiResponse = response.body<ApiResponse<String?>>()
                ApiClient.checkResponse(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                KmpLogger.logError("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }
    }

    /**
     * Follows the same request flow, decoding the data as a list of ChatMessage. A null list stays
     * null and does not become an empty list.
     */
    class PostBodyListCall(private val path: String, private val body: JsonObject) {
        suspend operator fun invoke(): Result<List<ChatMessage>?> {
            return try {
                val url = ApiClient.buildUrl(path, null)
                KmpLogger.logInfo("KtorClient", "post url: $url")
                val requestBodyStr = JsonConfig.json.encodeToString(body)
                KmpLogger.logInfo("KtorClient", "post body: $requestBodyStr")
                val headerMap = ApiClient.buildHeaders(url, requestBodyStr)
                val client = ApiClient.client()
                val response = client.post(url) {
                    headers {
                        headerMap.forEach { (k, v) -> append(k, v) }
                    }
                    setBody(this@PostBodyListCall.body)
                }
                val apiResponse = response.body<ApiResponse<List<ChatMessage>?>>()
                ApiClient.checkResponse(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                KmpLogger.logError("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }
    }

    /**
     * Follows the same request flow, decoding the data as an AccompanyBgModel, which may also
     * arrive as null.
     */
    class PostBodyCall(private val path: String, private val body: JsonObject) {
        suspend operator fun invoke(): Result<AccompanyBgModel?> {
            return try {
                val url = ApiClient.buildUrl(path, null)
                KmpLogger.logInfo("KtorClient", "post url: $url")
                val requestBodyStr = JsonConfig.json.encodeToString(body)
                KmpLogger.logInfo("KtorClient", "post body: $requestBodyStr")
                val headerMap = ApiClient.buildHeaders(url, requestBodyStr)
                val client = ApiClient.client()
                val response = client.post(url) {
                    headers {
                        headerMap.forEach { (k, v) -> append(k, v) }
                    }
                    setBody(this@PostBodyCall.body)
                }
                val apiResponse = response.body<ApiResponse<AccompanyBgModel?>>()
                ApiClient.checkResponse(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                KmpLogger.logError("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }
    }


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
