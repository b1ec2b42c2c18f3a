/*
 * Fetches one page of messages for a voice call with an HTTP GET, using callId and offset as query
 * parameters. On the IO dispatcher, it builds the URL, derives headers from it, decodes the body
 * as an ApiResponse envelope, passes that to KtorApiClient.handleResponse and returns the
 * envelope's data. Any exception inside is logged and turned into a failure. getOrThrow rethrows
 * it and the outer runCatching catches it again, so callers receive a failed Result rather than an
 * exception.
 */
package com.example.shared.voicecall.repository

import app.imageutils.Logger
import app.voicecall.model.VoiceCallRecordModel
import com.example.shared.config.DefaultJson as appJson
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

class VoiceCallRepository {

    suspend fun getVoiceCallMessages(
        callId: Long,
        offset: Long
    ): Result<List<VoiceCallRecordModel>> = runCatching {
        val params = mapOf(
            "callId" to callId,
            "offset" to offset
        )
        val path = "/virtual-person-api/voiceCall/getVoiceCallMessages"
        withContext(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl(path, params)
                Logger.d("KtorClient", "get url: $url")
                // Headers are computed from the complete URL, query included, so this has to
                // follow buildUrl.
                val headerMap = KtorApiClient.buildGetHeaders(url)
                val response = KtorApiClient.client.request(url) {
                    method = HttpMethod.Get
                    headers {
                        headerMap.forEach { (key, value) -> append(key, value) }
                    }
                }
                val body = response.bodyAsText()
                // A blank or unparsable body falls back to an empty response
                val apiResponse = if (!body.isNullOrBlank()) {
                    try {
                        appJson.decodeFromString<ApiResponse<List<VoiceCallRecordModel>?>>(body)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // When decoding fails, a default envelope still goes through handleResponse.
                val result = apiResponse ?: ApiResponse()
                KtorApiClient.handleResponse(result)
                // Missing data is reported as a failure
                @Suppress("UNCHECKED_CAST")
                Result.success(result.data ?: throw IllegalStateException("No data in response")) as Result<List<VoiceCallRecordModel>>
            } catch (e: Exception) {
                Logger.e("KtorClient", "Http Get error: ${e.message}")
                Result.failure(e)
            }
        }.getOrThrow()
    }
}
