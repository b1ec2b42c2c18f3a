/*
 * Fetches one person's details by pid with a GET request on the IO dispatcher, using
 * KtorApiClient's shared client, URL builder and header builder. The body is decoded directly into
 * an ApiResponse of NPCDetailModel, checked by KtorApiClient.handleResponse, and its data is
 * returned. A blank or undecodable body yields a default ApiResponse, and any exception that is
 * thrown is logged and becomes a failed Result.
 */
package com.example.shared.data.remote.datasource

import statusbar.StatusBarConfig
import app.imageutils.Logger
import app.model.NPCDetailModel
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import com.example.shared.config.DefaultJson as json
import com.example.shared.domain.repository.PersonDetailRepository
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取人设详情数据源
 */
class PersonDetailDataSource(private val ktorClient: KtorApiClient) : PersonDetailRepository {

    override suspend fun getPersonDetail(pid: String): Result<NPCDetailModel?> {
        val path = "/virtual-person-api/chatPerson/getPersonDetail"
        // The query pairs the given pid with the current StatusBarConfig.userId, which is read
        // each time the method is called.
        val queryParams = mapOf(
            "pid" to pid,
            "userId" to StatusBarConfig.userId
        )
        return withContext(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl(path, queryParams)
                Logger.debug("KtorClient", "get url: $url")
                // Headers are derived from the full URL, including these query parameters, so the
                // URL must be built before them.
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
                var parsed: ApiResponse<NPCDetailModel?>? = null
                // A null or blank body skips decoding, and a decode exception is swallowed; in
                // both cases parsed stays null and the default ApiResponse below is used.
                if (!text.isNullOrBlank()) {
                    try {
                        parsed = json.decodeFromString<ApiResponse<NPCDetailModel?>>(text)
                    } catch (e: Exception) {
                        // A malformed body falls back to an empty response
                    }
                }
                val apiResponse = parsed ?: ApiResponse()
                // This is called before the data is taken, so any exception it throws is caught
                // below and returned as a failure.
                KtorApiClient.handleResponse(apiResponse)
                // The decoded model is returned without mapping, so null data gives a success
                // holding null.
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                Logger.error("KtorClient", "Http Get error: ${e.message}")
                Result.failure(e)
            }
        }
    }
}
