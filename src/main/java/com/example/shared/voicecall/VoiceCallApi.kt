package com.example.shared.voicecall

import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement
import app.imageutils.Logger

/**
 * Raw HTTP layer that posts JSON bodies to the API.
 * Each method runs its own Ktor request and returns the decoded response data.
 */
object VoiceCallApi {
    /**
     * Returns failure only for thrown errors, including any raised by checkApiError. A blank or
     * unparsable body still gives success with null data if checkApiError accepts the empty
     * ApiResponse.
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
            val serializedBody = json.encodeToString(
                JsonElement.serializer(),
                body
            )
            Logger.debug("KtorClient", "post body: $serializedBody")

            // The headers are derived from the URL and the encoded body string, so the body has to
            // be encoded before this call.
            val headers = KtorApiClient.buildPostHeaders(url, serializedBody)

            val response: HttpResponse =
                KtorApiClient.defaultClient.post {
                    url(url)
                    headers {
                        // Here headers resolves to the local map from buildPostHeaders, because
                        // local names take precedence over the builder's members.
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
                    // Decoding errors are swallowed so that checkApiError, not the parser, decides
                    // whether the call failed.
                    null
                }
            } else {
                null
            } ?: ApiResponse<VoiceCallStartModel?>()

            KtorApiClient.checkApiError(parsed)
            // A null here means the response carried no model, was blank, or could not be decoded.
            Result.success(parsed.data)
        } catch (e: Exception) {
            // Only the message is logged. The exception itself is kept in the returned Result.
            Logger.e("KtorClient", "Http Post error: ${e.message}")
            Result.failure(e)
        }

    /**
     * This follows the same steps, header derivation and result rules as postJsonRequest.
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
     * This follows the same steps, header derivation and result rules as postJsonRequest.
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
