/*
 * Sends voice-call requests for the current user to the virtual-person API and hands each reply
 * back as a Result. Every instance method reads the user id from UserManager at call time. It
 * builds either a ParamsBuilder body or a query map and passes the path to KtorApiClient, which
 * takes the decoded type from the method's declared return type. The companion object serializes a
 * JsonElement body itself, builds headers from that exact text, posts with the shared default
 * client and decodes the reply into a nullable VoiceCallStartModel. No state is kept between
 * calls, so ids such as callId and pushId must come from the caller.
 */
package com.example.shared.voicecall

import com.example.shared.config.http.KtorApiClient
import params.ParamsBuilder
import params.put
import app.core.AccountManager as UserManager
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement
import app.imageutils.Logger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each method returns a Result. Any exception thrown while building the body or sending the
 * request, other than a cancellation, is turned into Result.failure instead of being rethrown.
 */
class VoiceCallApi {

    /**
     * Posts pid and the current user id; the reply is decoded as VoiceCallStartModel because that
     * is the Result type this method returns.
     */
    suspend fun startCall(pid: String): Result<VoiceCallStartModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("pid", pid)
                    // Reading the id here, inside try, means a failure in getUserId becomes
                    // Result.failure rather than escaping the suspend call.
                    put("userId", UserManager.getUserId())
                }
                .build()
            KtorApiClient.post("/virtual-person-api/voiceCall/startCall", body)
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; if it were swallowed into
            // Result.failure, a cancelled caller would resume as if the request had simply failed.
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * Sends duration and callId as the caller gives them, with no range check, so zero or negative
     * values reach the server unchanged.
     */
    suspend fun stopCall(
        pid: String,
        duration: Int,
        callId: Int,
    ): Result<VoiceCallStopModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("pid", pid)
                    put("userId", UserManager.getUserId())
                    put("duration", duration)
                    put("callId", callId)
                }
                .build()
            // The same post helper is used here, but the reply is decoded as VoiceCallStopModel,
            // chosen only by this method's return type.
            KtorApiClient.post("/virtual-person-api/voiceCall/stopCall", body)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * Takes the same fields as answerCall (userId, pid, callId, messageId) and decodes the same
     * model type; only the endpoint path differs.
     */
    suspend fun callback(
        pid: String,
        callId: Int,
        messageId: String,
    ): Result<VoiceCallStartModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("userId", UserManager.getUserId())
                    put("pid", pid)
                    put("callId", callId)
                    put("messageId", messageId)
                }
                .build()
            KtorApiClient.post("/virtual-person-api/voiceCall/callback", body)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
    /**
     * Answers a call identified by both callId and messageId; the reply uses the same
     * VoiceCallStartModel shape as startCall.
     */
    suspend fun answerCall(
        pid: String,
        callId: Int,
        messageId: String,
    ): Result<VoiceCallStartModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("userId", UserManager.getUserId())
                    put("pid", pid)
                    put("callId", callId)
                    put("messageId", messageId)
                }
                .build()
            KtorApiClient.post("/virtual-person-api/voiceCall/answerCall", body)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
    /**
     * Identifies the call by pushId instead of callId and messageId, so it needs no message id
     * from the caller.
     */
    suspend fun answerPushCall(
        pid: String,
        pushId: Int,
    ): Result<VoiceCallStartModel> {
        return try {
            val body = ParamsBuilder()
                .apply {
                    put("userId", UserManager.getUserId())
                    put("pid", pid)
                    put("pushId", pushId)
                }
                .build()
            KtorApiClient.post("/virtual-person-api/voiceCall/answerPushCall", body)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
    /**
     * Unlike the posts above, this sends a GET with userId and pid as request parameters, and the
     * reply is decoded directly as a String.
     */
    suspend fun getBackgroundImage(pid: String): Result<String> {
        return try {
            val params = mapOf(
                "userId" to UserManager.getUserId(),
                "pid" to pid,
            )
            KtorApiClient.get("/virtual-person-api/chatPerson/getBackgroundImage", params)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
    suspend fun getVoiceCallDuration(): Result<VoiceCallDurationModel> {
        return try {
            // Sends no user id or pid, so the result depends only on what KtorApiClient attaches
            // to every GET.
            KtorApiClient.get("/virtual-person-api/voiceCall/getVoiceCallDuration")
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * Raw HTTP layer that posts JSON bodies to the API.
     * Each method runs its own Ktor request and returns the decoded response data.
     */
    companion object {
        /**
         * Builds the full URL with no extra query parameters (null), then follows a fixed order:
         * serialize, build headers, post, read text, decode, check for an API error.
         */
        suspend fun postJsonRequest(
            path: String,
            body: JsonElement,
        ): Result<VoiceCallStartModel?> =
            try {
                // Build URL
                val url = KtorApiClient.buildUrl(path, null)
                Logger.debug("KtorClient", "post url: $url")
                val json = JsonConfig.defaultJson
                // The serialized text is needed before the request because buildPostHeaders takes
                // it as input, and it also feeds the debug log.
                val serializedBody = json.encodeToString(
                    JsonElement.serializer(),
                    body
                )
                Logger.debug("KtorClient", "post body: $serializedBody")

                // Headers are derived from the URL and the serialized body string, so both must be
                // final before this call.
                val headers = KtorApiClient.buildPostHeaders(url, serializedBody)

                val response: HttpResponse =
                    KtorApiClient.defaultClient.post {
                        url(url)
                        headers {
                            // Copies each header entry into the Ktor request one by one, so any
                            // default headers on the client are kept unless a key here overrides
                            // them.
                            headers.forEach { append(it.key, it.value) }
                        }
                        setBody(body)
                    }

                // Reads the whole reply as text first so a blank reply can be detected before
                // parsing is tried.
                val raw = response.bodyAsText()
                // An empty or unparsable response falls back to an empty ApiResponse
                val parsed = if (raw.isNotBlank()) {
                    try {
                        // The data type is nullable, so a reply such as {"data":null} decodes
                        // successfully with null data instead of throwing.
                        json.decodeFromString(
                            ApiResponse.serializer(VoiceCallStartModel.serializer().nullable),
                            raw
                        )
                    } catch (e: Exception) {
                        // For example, raw text "oops" makes decodeFromString throw, and this null
                        // falls through to the default ApiResponse below.
                        null
                    }
                } else {
                    null
                } ?: ApiResponse<VoiceCallStartModel?>()

                // If checkApiError throws, the outer catch logs the message and returns it as
                // Result.failure.
                KtorApiClient.checkApiError(parsed)
                // Success can carry null, either from a null data field or from the default
                // ApiResponse used for a blank or unparsable reply, so callers must handle a null
                // model.
                Result.success(parsed.data)
            } catch (e: Exception) {
                // Only the exception message is logged, not the stack trace or the response text.
                Logger.e("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }

        /**
         * Has the same steps, log tags and reply type as postJsonRequest, so one request gives the
         * same result through either method.
         */
        suspend fun postJsonRequestCopy(
            path: String,
            body: JsonElement,
        ): Result<VoiceCallStartModel?> =
            try {
                // Build URL
                val url = KtorApiClient.buildUrl(path, null)
                Logger.debug("KtorClient", "post url: $url")
                val json = JsonConfig.defaultJson
                val serializedBody = json.encodeToString(
                    JsonElement.serializer(),
                    body
                )
                Logger.debug("KtorClient", "post body: $serializedBody")

                val headers = KtorApiClient.buildPostHeaders(url, serializedBody)

                val response: HttpResponse =
                    KtorApiClient.defaultClient.post {
                        url(url)
                        headers {
                            headers.forEach { append(it.key, it.value) }
                        }
                        setBody(body)
                    }

                val raw = response.bodyAsText()
                // An empty or unparsable response falls back to an empty ApiResponse
                val parsed = if (raw.isNotBlank()) {
                    try {
                        json.decodeFromString(
                            ApiResponse.serializer(VoiceCallStartModel.serializer().nullable),
                            raw
                        )
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                } ?: ApiResponse<VoiceCallStartModel?>()

                KtorApiClient.checkApiError(parsed)
                Result.success(parsed.data)
            } catch (e: Exception) {
                Logger.e("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }

        /**
         * Follows the identical sequence once more: the same URL building, header derivation,
         * decoding fallback and error check, with the same Result shape.
         */
        suspend fun postJsonRequestAlt(
            path: String,
            body: JsonElement,
        ): Result<VoiceCallStartModel?> =
            try {
                // Build URL
                val url = KtorApiClient.buildUrl(path, null)
                Logger.debug("KtorClient", "post url: $url")
                val json = JsonConfig.defaultJson
                val serializedBody = json.encodeToString(
                    JsonElement.serializer(),
                    body
                )
                Logger.debug("KtorClient", "post body: $serializedBody")
            
                val headers = KtorApiClient.buildPostHeaders(url, serializedBody)

                val response: HttpResponse =
                    KtorApiClient.defaultClient.post {
                        url(url)
                        headers {
                            headers.forEach { append(it.key, it.value) }
                        }
                        setBody(body)
                    }

                val raw = response.bodyAsText()
                // An empty or unparsable response falls back to an empty ApiResponse
                val parsed = if (raw.isNotBlank()) {
                    try {
                        json.decodeFromString(
                            ApiResponse.serializer(VoiceCallStartModel.serializer().nullable),
                            raw
                        )
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                } ?: ApiResponse<VoiceCallStartModel?>()

                KtorApiClient.checkApiError(parsed)
                Result.success(parsed.data)
            } catch (e: Exception) {
                Logger.e("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
    }
}
