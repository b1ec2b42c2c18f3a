/*
 * Fetches person data over HTTP on the IO dispatcher and wraps the outcome in a Result instead of
 * throwing. Each call builds a URL from a path and a query map, logs it, gets headers derived from
 * that URL, issues a GET and decodes the body. Any exception raised along the way is logged at
 * debug level and returned as Result.failure.
 */
package com.example.shared.virtual.repository

import app.core.AccountManager as UserAccount
import com.example.shared.config.http.ApiClient
import com.example.shared.config.http.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.kmp.util.KmpLogger

object PersonRepository {

    /**
     * 获取人物亲密度详情
     */
    suspend fun getIntimacyDetail(pid: String): Result<IntimacyDetailBean> = withContext(
        Dispatchers.IO) {

        try {
            val params = mapOf(
                "pid" to pid
            )
            val url = ApiClient.getUrl(
                "/virtual-person-api/chatPerson/getIntimacyDetail",
                params
            )
            KmpLogger.logInfo(
                "KtorClient",
                "get url: $url"
            )

            // The headers are derived from the finished URL, so they must be built after getUrl,
            // once the pid query is already part of it.
            val headers = ApiClient.getSignHeader(url)
            // This endpoint's body is decoded straight into IntimacyDetailBean, with no
            // ApiResponse envelope and no checkSuccess step.
            val response = ApiClient.get().get(url) {
                headers {
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }.body<IntimacyDetailBean>()
            Result.success(response)
        } catch (e: Exception) {
            KmpLogger.logDebug(
                "KtorClient",
                "Http Get error: ${e.message}"
            )
            Result.failure(e)
        }
    }

    /**
     * 获取人物详情
     */
    suspend fun getPersonDetail(pid: String): Result<VirtualDetailBean?> = withContext(
        Dispatchers.IO) {
        try {
            // The userId is read from the current account at call time, unlike getIntimacyDetail,
            // which sends only pid.
            val params = mapOf(
                "pid" to pid,
                "userId" to UserAccount.getUserId()
            )
            val url = ApiClient.getUrl(
                "/virtual-person-api/chatPerson/getPersonDetail",
                params
            )
            KmpLogger.logInfo(
                "KtorClient",
                "get url: $url"
            )

            val headers = ApiClient.getSignHeader(url)
            val response = ApiClient.get().get(url) {
                headers {
                    headers.forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }.body<ApiResponse<VirtualDetailBean>>().let {
                // The whole envelope goes through checkSuccess before its data is unwrapped, so
                // anything it throws lands in the catch below.
                ApiClient.checkSuccess(it)
                it
            }
            // Only the payload reaches the caller, and the envelope's other fields are dropped.
            Result.success(response.data)
        } catch (e: Exception) {
            KmpLogger.logDebug(
                "KtorClient",
                "Http Get error: ${e.message}"
            )
            Result.failure(e)
        }
    }
}
