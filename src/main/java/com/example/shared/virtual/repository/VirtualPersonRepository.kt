/*
 * Fetches a virtual person's detail and intimacy detail through the shared Ktor client, each time
 * on Dispatchers.IO. Both calls build a URL from an endpoint path and a query map, then derive GET
 * headers from that finished URL, so the URL must exist first. They copy those headers into the
 * request and wrap the outcome in a Result, logging the message on any exception. Only the
 * person-detail call unwraps an ApiResponse envelope and runs checkApiError on it.
 */
package com.example.shared.virtual.repository

import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import com.example.shared.config.DefaultJson as json
import statusbar.StatusBarConfig
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.imageutils.Logger

class VirtualPersonRepository {
    /**
     * A success can carry null data, for instance when the body is blank or unparseable and
     * checkApiError accepts the empty envelope.
     */
    suspend fun fetchPersonDetail(pid: String?): Result<VirtualDetailBean?> {
        // userId is read from StatusBarConfig at call time, before switching to the IO dispatcher.
        val result = mapOf(
            "pid" to pid,
            "userId" to StatusBarConfig.getUserId(),
        )
        return withContext(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl("/virtual-person-api/chatPerson/getPersonDetail", result)
                Logger.debug("KtorClient", "get url: $url")

                val headers = KtorApiClient.buildGetHeaders(url)

                val response = KtorApiClient.getDefaultClient().request {
                    url(url)
                    method = HttpMethod.Get
                    headers {
                        headers.forEach { (key, value) ->
                            append(key, value)
                        }
                    }
                }

                // 尝试解析 JSON 响应；响应为空或解析失败时使用空的 ApiResponse（data=null）
                val text = response.bodyAsText()
                // Blank text and decode exceptions both yield null here, so malformed JSON never
                // reaches the outer catch.
                val raw: ApiResponse<VirtualDetailBean?>? = try {
                    if (text.isBlank()) null else json.decodeFromString<ApiResponse<VirtualDetailBean?>>(text)
                } catch (e: Exception) {
                    null
                }
                val bean = raw ?: ApiResponse<VirtualDetailBean?>()

                // This also runs on the fallback envelope, so whether an empty body fails is
                // decided here.
                KtorApiClient.checkApiError(bean)
                Result.success(bean.data)
            } catch (e: Exception) {
                Logger.error("KtorClient", "Http Get error: ${e.message}")
                Result.failure(e)
            }
        }
    }

    suspend fun fetchIntimacyDetail(pid: String?): Result<IntimacyDetailBean> {
        // Only pid is sent here, with no userId.
        val result = mapOf("pid" to pid)
        return withContext(Dispatchers.IO) {
            try {
                val url =
                    KtorApiClient.buildUrl("/virtual-person-api/chatPerson/getIntimacyDetail", result)
                Logger.debug("KtorClient", "get url: $url")

                val headers = KtorApiClient.buildGetHeaders(url)
                val httpClient = com.example.shared.config.http.KtorApiClient.getDefaultClient()
                // This result shadows the query map, which is no longer used after buildUrl. The
                // body is decoded straight into IntimacyDetailBean, with no envelope or
                // checkApiError, so a decode error lands in the catch.
                val result = httpClient.request {
                    url(url)
                    method = HttpMethod.Get
                    headers {
                        headers.forEach { (key, value) ->
                            append(key, value)
                        }
                    }
                }.body<IntimacyDetailBean>()
                Result.success(result)
            } catch (e: Exception) {
                Logger.error("KtorClient", "Http Get error: ${e.message}")
                Result.failure(e)
            }
        }

    }

}
