/*
 * Fetches the current user's info over HTTP and returns it as a Result. getUserInfo moves to the
 * IO dispatcher and runs a one-shot FetchUserInfoCall. That call builds the URL, builds headers
 * from that URL and sends a GET with the shared default client. It then decodes the body as an
 * ApiResponse and passes it to checkApiError before unwrapping its data.
 */
package com.example.shared.data.remote.datasource

import app.imageutils.Logger
import app.model.UserInfoModel
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import datasource.RemoteSourceI
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 创建 'user/getUserInfo' 接口的远程数据源
 */
internal class UserInfoDataSource(
    private val ktorClient: KtorApiClient,
) : RemoteSourceI {

    /**
     * The query parameters are null, so the URL comes from the path alone.
     */
    override suspend fun getUserInfo(): Result<UserInfoModel?> = withContext(Dispatchers.IO) {
        FetchUserInfoCall(
            path = "/virtual-person-api/user/getUserInfo",
            queryParams = null
        ).invoke()
    }

    private class FetchUserInfoCall(
        private val path: String,
        private val queryParams: Map<String, String>?
    ) {
        suspend operator fun invoke(): Result<UserInfoModel?> {
            return try {
                val url = KtorApiClient.buildUrl(path, queryParams)
                Logger.d("KtorClient", "get url: $url")

                // The headers are derived from the finished URL, so they must be built after
                // buildUrl.
                val headers = KtorApiClient.buildGetHeaders(url)
                val client = (KtorApiClient.defaultClient)

                val response: HttpResponse = client.get {
                    url(url)
                    // Each header entry is appended to the request, so a key that appears in both
                    // maps is sent twice rather than replaced.
                    headers.applyHeaders(this)
                }

                val body = response.bodyAsText()

                // 解析 ApiResponse<T> 并映射到 data
                val api = if (body.isNotBlank()) {
                    // A body that fails to decode is treated the same as an empty body and does
                    // not raise an error.
                    try {
                        JsonConfig.defaultJson.decodeFromString(
                           ApiResponse.serializer(UserInfoModel.serializer()),
                            body
                        )
                    } catch (_: Exception) {
                        null
                    }
                } else null

                // With no decoded response, an empty ApiResponse is checked instead, so an empty
                // body still reaches checkApiError.
                val parsed = api ?: ApiResponse<UserInfoModel?>()

                // 错误统一处理
                KtorApiClient.checkApiError(parsed)

                // A response with no data gives a successful null, not a failure.
                Result.success(parsed.data)
            } catch (e: Exception) {
                // Any exception from building, sending, decoding or checking ends here and is
                // returned as a failure with its message logged.
                Logger.e("KtorClient", "Http Get error: ${e.message}")
                Result.failure(e)
            }
        }

        private fun Map<String, String>.applyHeaders(builder: HttpRequestBuilder) {
            // The receiver is qualified because, inside the headers block, this refers to the
            // header builder.
            builder.headers { this@applyHeaders.forEach { (k, v) -> this.append(k, v) } }
        }
    }

}
