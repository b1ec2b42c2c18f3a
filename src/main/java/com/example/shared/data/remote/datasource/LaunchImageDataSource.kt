/*
 * Fetches the launch image with a GET request on the IO dispatcher, using KtorApiClient's shared
 * client, URL builder and header builder. The body is decoded as an ApiResponse wrapping a string
 * and passed to KtorApiClient.handleResponse. Its data is then wrapped in a StartModel. An
 * exception thrown while building, sending, reading or handling the request is logged and returned
 * as a failed Result.
 */
package com.example.shared.data.remote.datasource

import app.imageutils.Logger
import app.model.StartModel
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import com.example.shared.config.DefaultJson as json
import com.example.shared.domain.repository.LaunchImageRepository
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取启动图数据源
 */
class LaunchImageDataSource(private val ktorClient: KtorApiClient) : LaunchImageRepository {
    override suspend fun getLaunchImage(): Result<StartModel?> {
        val path = "/virtual-person-api/app/getLaunchImage"
        val queryParams: Map<String, String>? = null
        // The try covers every step except the inner decode, which has its own catch, so anything
        // else that throws ends as Result.failure instead of reaching the caller.
        val result: Result<String?> = withContext(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl(path, queryParams)
                Logger.debug("KtorClient", "get url: $url")
                // Headers are computed from the finished URL, so the URL has to be built first;
                // each header entry is then copied into the request.
                val headerMap = KtorApiClient.buildGetHeaders(url)
                val client = KtorApiClient.client
                val builder = HttpRequestBuilder()
                builder.url(url)
                builder.method = HttpMethod.Get
                builder.headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                val response = HttpStatement(builder, client).execute()
                val text = response.bodyAsText()
                var parsed: ApiResponse<String?>? = null
                // A null or blank body skips decoding, and an undecodable body is swallowed; both
                // leave parsed null and produce a default ApiResponse.
                if (!text.isNullOrBlank()) {
                    try {
                        parsed = json.decodeFromString<ApiResponse<String?>>(text)
                    } catch (e: Exception) {
                        // A malformed body falls back to an empty response
                    }
                }
                val apiResponse = parsed ?: ApiResponse()
                // This runs before the data is read, so any exception it throws makes the whole
                // call a failure.
                KtorApiClient.handleResponse(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                Logger.error("KtorClient", "Http Get error: ${e.message}")
                Result.failure(e)
            }
        }
        // Null data stays a success holding null, a non-null string becomes StartModel(it), and a
        // failure passes through unchanged.
        return result.map { str -> str?.let { StartModel(it) } }
    }
}
