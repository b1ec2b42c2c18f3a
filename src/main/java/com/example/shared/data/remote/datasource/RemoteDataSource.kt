/*
 * Performs GET and POST calls against the app's API through the shared Ktor client and wraps each
 * outcome in a Result. Every method runs the same pipeline: build the URL with KtorApiClient,
 * build headers from that URL (plus the body string for POST), send the request, read the body as
 * text and decode it into an ApiResponse envelope. The envelope is passed to
 * KtorApiClient.checkApiError before its data field is returned. Any exception along the way is
 * logged and returned as Result.failure instead of being thrown.
 */
package com.example.shared.data.remote.datasource

import kotlinx.serialization.json.JsonObject
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import app.imageutils.Logger
import app.model.CircleRedDotStateInfoModel
import app.model.MomentItemModel

/**
 * 远程数据源类 - Ktor 版本
 */
class RemoteDataSource {
    /**
     * A getter rather than a stored value, so JsonConfig.defaultJson is read again on every
     * access.
     */
    private val jsonConfig get() = JsonConfig.defaultJson

    /**
     * 执行 HTTP GET 请求
     */
    suspend fun httpGetCall(
        path: String,
        queryParams: Map<String, String>,
    ): Result<List<MomentItemModel>?> {
        try {
            val url = KtorApiClient.buildUrl(path, queryParams)
            Logger.instance.debug("KtorClient", "get url: $url")

            // Headers are computed from the finished URL, query string included, so this step must
            // follow buildUrl.
            val headerMap = KtorApiClient.buildGetHeaders(url)

            val client = KtorApiClient.defaultClient
            val response = client.request(url) {
                method = HttpMethod.Get
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
            }

            // The whole response body is read as text no matter the HTTP status; status handling
            // is left to the decode and checkApiError steps.
            val responseBody = response.bodyAsText()

            // 响应为空或解析失败时使用空的 ApiResponse
            val apiResponse = if (!responseBody.isNullOrBlank()) {
                try {
                    jsonConfig.decodeFromString<ApiResponse<List<MomentItemModel>?>>(responseBody)
                } catch (e: Exception) {
                    // A malformed body is swallowed here instead of reaching the outer catch, so
                    // it falls through to the default ApiResponse() and checkApiError.
                    null
                }
            } else {
                null
            } ?: ApiResponse()

            // If checkApiError throws, the outer catch turns that exception into Result.failure.
            KtorApiClient.checkApiError(apiResponse)

            // A successful envelope whose data is absent yields Result.success(null), not a
            // failure.
            return Result.success(apiResponse.data)
        } catch (e: Exception) {
            Logger.instance.error("KtorClient", "Http Get error: ${e.message}")
            return Result.failure(e)
        }
    }

    /**
     * Same pipeline as httpGetCall; only the decoded payload type differs, a list of
     * CircleRedDotStateInfoModel.
     */
    suspend fun httpGetRawCall(
        path: String,
        queryParams: Map<String, String>,
    ): Result<List<CircleRedDotStateInfoModel>?> {
        try {
            val url = KtorApiClient.buildUrl(path, queryParams)
            Logger.instance.debug("KtorClient", "get url: $url")

            val headerMap = KtorApiClient.buildGetHeaders(url)

            val client = KtorApiClient.defaultClient
            val response = client.request(url) {
                method = HttpMethod.Get
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
            }

            val responseBody = response.bodyAsText()

            // 响应为空或解析失败时使用空的 ApiResponse
            val apiResponse = if (!responseBody.isNullOrBlank()) {
                try {
                    jsonConfig.decodeFromString<ApiResponse<List<CircleRedDotStateInfoModel>?>>(
                        responseBody
                    )
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            } ?: ApiResponse()

            KtorApiClient.checkApiError(apiResponse)

            return Result.success(apiResponse.data)
        } catch (e: Exception) {
            Logger.instance.error("KtorClient", "Http Get error: ${e.message}")
            return Result.failure(e)
        }
    }

    /**
     * 执行 HTTP POST 请求
     */
    suspend fun httpPostCall(path: String, body: JsonObject): Result<Int?> {
        try {
            // POST sends no query parameters, so null is passed where GET passes its map.
            val url = KtorApiClient.buildUrl(path, null)
            Logger.instance.debug("KtorClient", "post url: $url")

            // This string is used for the debug log and for building the headers, while setBody
            // below receives the JsonObject itself.
            val bodyJsonString = jsonConfig.encodeToString(body)
            Logger.instance.debug("KtorClient", "post body: $bodyJsonString")

            val headerMap = KtorApiClient.buildPostHeaders(url, bodyJsonString)

            val client = KtorApiClient.defaultClient
            val response = client.request(url) {
                method = HttpMethod.Post
                headers {
                    for ((key, value) in headerMap) {
                        append(key, value)
                    }
                }
                setBody(body)
            }

            val responseBody = response.bodyAsText()

            // 响应为空或解析失败时使用空的 ApiResponse
            val utils = if (!responseBody.isNullOrBlank()) {
                try {
                    // The payload is decoded as a nullable Int carried in the envelope's data
                    // field.
                    jsonConfig.decodeFromString<ApiResponse<Int?>>(responseBody)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            } ?: ApiResponse()

            KtorApiClient.checkApiError(utils)

            return Result.success(utils.data)
        } catch (e: Exception) {
            // POST failures are logged at warning level, whereas both GET methods log at error
            // level.
            Logger.instance.warning("KtorClient", "Http Post error: ${e.message}")
            return Result.failure(e)
        }
    }
}
