/*
 * Fetches the current user's circles and submits a circle selection over HTTP through the shared
 * Ktor client wrapper, reporting each outcome as a Result. Both methods run on the IO dispatcher
 * and follow the same path: build the URL, derive headers from it (and, for the POST, from the
 * encoded body), send the request, decode the text into an ApiResponse, pass that to
 * handleResponse, then return its data. Any exception thrown inside the try block is logged and
 * returned as Result.failure rather than rethrown.
 */
package com.example.shared.data.remote.datasource

import app.model.CircleInfo
import app.model.SelectCircleModel
import datasource.CircleDataSource
import app.imageutils.Logger
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import com.example.shared.config.DefaultJson as json
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import statusbar.StatusBarConfig

class CircleRemoteDataSource(
    private val client: KtorApiClient
) : CircleDataSource {
    /**
     * A blank or malformed body still yields Result.success, because the fallback response is
     * handled and its data returned like a real one.
     */
    override suspend fun getUserCircles(): Result<List<CircleInfo>?> = withContext(Dispatchers.IO) {
        try {
            val requestUrl = client.buildUrl("/virtual-person-api/circle/getUserCircles", null)
            Logger.d("KtorClient", "get url: $requestUrl")
            // Headers are derived from requestUrl, so the same value is passed to url() below to
            // keep the two in step.
            val headerMap = client.buildGetHeaders(requestUrl)
            val text = client.httpClient().request {
                url(requestUrl)
                method = HttpMethod.Get
                headers {
                    for ((key, value) in headerMap) append(key, value)
                }
            }.bodyAsText()
            // An empty or unparsable body falls back to an empty response
            val parsed = if (text.isNotBlank()) {
                try {
                    json.decodeFromString<ApiResponse<List<CircleInfo>?>>(text)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            val response = parsed ?: ApiResponse()
            // This runs before the data is returned, so anything it throws becomes Result.failure
            // through the outer catch.
            client.handleResponse(response)
            Result.success(response.data)
        } catch (e: Exception) {
            Logger.w("KtorClient", "Http Get error: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * The parameters, including StatusBarConfig.userId, are read on the calling thread before
     * switching to IO.
     */
    override suspend fun selectCircle(circleId: Int): Result<SelectCircleModel?> {
        val params = buildJsonObject {
            put("circleId", circleId)
            put("userId", StatusBarConfig.userId)
        }
        return withContext(Dispatchers.IO) {
            try {
                val requestUrl = client.buildUrl("/virtual-person-api/circle/selectCircle", null)
                Logger.d("KtorClient", "post url: $requestUrl")
                // This string feeds only logging and buildPostHeaders; setBody serializes params
                // separately for the actual request.
                val body = json.encodeToString<JsonObject>(params)
                Logger.d("KtorClient", "post body: $body")
                val headerMap = client.buildPostHeaders(requestUrl, body)
                val text = client.httpClient().request {
                    url(requestUrl)
                    method = HttpMethod.Post
                    headers {
                        for ((key, value) in headerMap) append(key, value)
                    }
                    setBody(params)
                }.bodyAsText()
                // An empty or unparsable body falls back to an empty response
                val parsed = if (text.isNotBlank()) {
                    try {
                        json.decodeFromString<ApiResponse<SelectCircleModel?>>(text)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                val response = parsed ?: ApiResponse()
                client.handleResponse(response)
                Result.success(response.data)
            } catch (e: Exception) {
                Logger.e("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }
    }
}
