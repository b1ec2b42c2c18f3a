/*
 * Holds one shared Ktor HttpClient and the request path built around it: post and get build the
 * URL from the host setting, attach signed headers, send, and then turn the body text into the
 * envelope's data through parseData and checkApiError. The client is created once, when the object
 * initializes. It decodes JSON, logs every exchange with the user token hidden, applies timeouts
 * and throws HttpStatusException for any status of 400 or more. Post and get fold their
 * exceptions, thrown API errors included, into a Result, except coroutine cancellation, which is
 * rethrown.
 */
package com.example.shared.config.http

import com.example.shared.config.JsonConfig
import com.example.shared.platform.createHttpClient
import app.imageutils.Logger
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.JsonElement
import kotlin.coroutines.cancellation.CancellationException
import statusbar.StatusBarConfig

object KtorApiClient {
    @JvmField
    val defaultClient = createClient(StatusBarConfig.isDebug())
    /**
     * 统一API客户端
     */
        @PublishedApi
        internal val client: HttpClient
            get() = defaultClient

        /**
         * With debug on, the client comes from the platform's createHttpClient; otherwise it comes
         * from Ktor's HttpClient with no engine named. Either way installPlugins gives both the
         * same plugin set.
         */
        private fun createClient(useUnsafeHttpClients: Boolean): HttpClient {
            return if (useUnsafeHttpClients) {
                createHttpClient {
                    installPlugins(this)
                }
            } else {
                HttpClient {
                    installPlugins(this)
                }
            }
        }

        private fun installPlugins(config: HttpClientConfig<*>) {
            config.install(ContentNegotiation) {
                json(JsonConfig.defaultJson)
            }
            config.install(Logging) {
                logger = KtorLogger()
                // ALL logs the headers and bodies of each request and response, which is why the
                // user-token header is sanitized below.
                level = LogLevel.ALL
                // 日志中隐藏用户令牌
                sanitizeHeader { header -> header.equals("user-token", ignoreCase = true) }
            }
            config.install(HttpTimeout) {
                // Allows 60 s for the whole request but only 15 s to connect.
                requestTimeoutMillis = 60000
                connectTimeoutMillis = 15000
            }
            config.HttpResponseValidator {
                // Runs on every response. A status of 400 or more reads the whole body as text and
                // throws HttpStatusException, so post and get return it as a failure and parseData
                // never sees that body.
                validateResponse { response ->
                    if (response.status.value >= 400) {
                        val statusCode = response.status.value
                        val body = response.call.body<String>()
                        throw HttpStatusException(statusCode, body)
                    }
                }
            }
        }


        /**
         * 构建完整URL
         * @param path 接口路径（如/user/info）
         * @param params 可选查询参数
         * @return 完整URL
         */
        fun buildUrl(path: String, params: Map<String, Any?>?): String {
            val host = StatusBarConfig.getHost()

            // Each entry whose value is a String, a number, a Boolean or a Char becomes an encoded
            // k=v& pair; any other value, null included, is skipped. The last character is then
            // dropped: {page=1, q=cat} gives ?page=1&q=cat& and then ?page=1&q=cat, while a map
            // with only skipped values leaves ? and then the empty string.
            val queryString =
                if (params.isNullOrEmpty()) ""
                else params.entries.fold("?") { acc, entry ->
                    val k = entry.key
                    when (val v = entry.value) {
                        is String, is Int, is Long, is Double, is Float, is Boolean, is Char, is Short ->
                            acc + "${k.encodeURLParameter()}=${v.toString().encodeURLParameter()}&"

                        else -> acc
                    }
                }.dropLast(1)

            // The path is appended right after the host, so it must start with "/". The setting
            // chatbird.api.host (scheme and host) stands in for "https://" + the host.
            return (System.getProperty("chatbird.api.host") ?: "https://$host") + "$path$queryString"
        }


        /**
         * 检查API错误码
         * @param apiResponse API响应对象
         * @throws ApiErrorException 如果错误码不为空
         */
        fun checkApiError(apiResponse: ApiResponse<*>) {
            // Only a null or empty errorCode passes. Any other errorCode throws, whatever the
            // statusCode, and the envelope's status, data and message go into the exception.
            val errorCode = apiResponse.errorCode
            if (!errorCode.isNullOrEmpty()) {
                throw ApiErrorException(
                    statusCode = apiResponse.statusCode,
                    errorCode = errorCode,
                    data = apiResponse.data,
                    message = apiResponse.message
                )
            }
        }

        /**
         * Plain identity headers, unsigned and without Content-Type; the signed builders add these
         * same two entries themselves.
         */
        fun buildAuthHeaders(): Map<String, String> = mapOf(
            "user-id" to StatusBarConfig.getUserId(),
            "user-token" to StatusBarConfig.getUserToken()
        )

        /**
         * 构建签名Header
         * 自动剥离完整URL前缀，只传递业务路径参与签名
         */
        private fun buildSignedHeaders(
            method: String,
            url: String,
            body: String
        ): Map<String, String> {
            // 剥离路径前缀和域名，只保留业务路径
            val config = StatusBarConfig
            // The debug flag also chooses which signing environment RequestSigner uses.
            val isGrayscale = config.isDebug()

            // Strips every occurrence of the path prefix first, then of the host, wherever they
            // appear in the URL; what remains is the path that gets signed.
            fun extractRelativePath(fullUrl: String): String {
                return fullUrl
                    .replace(config.getPathPrefix(), "")
                    .replace(config.getHost(), "")
            }

            val relativePath = extractRelativePath(url)
            val signData = RequestSigner.signForEnvironment(
                isDebug = isGrayscale,
                httpMethod = method,
                apiPath = relativePath,
                body = body
            )
            // With map plus, the right side wins on duplicate keys, so these three entries
            // override any Content-Type, user-id or user-token the signer returns.
            return signData + mapOf(
                "Content-Type" to "application/json",
                "user-id" to config.getUserId(),
                "user-token" to config.getUserToken()
            )
        }

        /**
         * A GET is signed over an empty body string.
         */
        fun buildGetHeaders(url: String): Map<String, String> =
            buildSignedHeaders("GET", url, "")

        fun buildPostHeaders(url: String, body: String): Map<String, String> =
            buildSignedHeaders("POST", url, body)

        fun getAuthHeaders(): Map<String, String> = buildAuthHeaders()

        /**
         * POSTs [body] as JSON to [path] (joined to the host by buildUrl), signed, and returns the
         * envelope's data; a blank or unparsable body counts as an empty envelope, and every
         * error, checkApiError's included, comes back as a failure.
         */
        suspend inline fun <reified T> post(path: String, body: JsonElement): Result<T> = try {
            val url = buildUrl(path, null)
            Logger.instance.debug("KtorClient", "post url: $url")
            // The body is encoded to text here so the signature is computed over this exact
            // string, while setBody hands the JsonElement itself to ContentNegotiation.
            val bodyText = JsonConfig.defaultJson.encodeToString(JsonElement.serializer(), body)
            Logger.instance.debug("KtorClient", "post body: $bodyText")
            val headerMap = buildPostHeaders(url, bodyText)
            // The client getter is @PublishedApi, which lets this public inline function reach an
            // internal member once it is inlined into callers.
            val response = client.request(url) {
                method = HttpMethod.Post
                headers { headerMap.forEach { (k, v) -> append(k, v) } }
                setBody(body)
            }
            Result.success(parseData<T>(response.bodyAsText()))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine cancels this call instead of
            // turning into a failed Result.
            throw e
        } catch (e: Exception) {
            Logger.instance.warning("KtorClient", "Http Post error: ${e.message}")
            Result.failure(e)
        }

        /** GET of [path] with [params] as its query, signed; the same result rules as post. */
        suspend inline fun <reified T> get(path: String, params: Map<String, Any?>? = null): Result<T> = try {
            // The signed URL includes the query string, so extractRelativePath and the signature
            // see the parameters too.
            val url = buildUrl(path, params)
            Logger.instance.debug("KtorClient", "get url: $url")
            val headerMap = buildGetHeaders(url)
            val response = client.request(url) {
                method = HttpMethod.Get
                headers { headerMap.forEach { (k, v) -> append(k, v) } }
            }
            Result.success(parseData<T>(response.bodyAsText()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unlike post, which logs a warning, a failed get is logged at error level.
            Logger.instance.error("KtorClient", "Http Get error: ${e.message}")
            Result.failure(e)
        }

        /** The data of an envelope; throws ApiErrorException when it carries an errorCode. */
        @PublishedApi
        internal inline fun <reified T> parseData(text: String): T {
            // A blank body or any decoding exception falls back to ApiResponse<T>() built with its
            // defaults, so what an empty or malformed reply returns depends on those defaults.
            val parsed = if (text.isBlank()) null else try {
                JsonConfig.defaultJson.decodeFromString<ApiResponse<T>>(text)
            } catch (e: Exception) {
                null
            }
            val apiResponse = parsed ?: ApiResponse<T>()
            checkApiError(apiResponse)
            return apiResponse.data as T
        }

        // The names other callers use for the members above.
        fun getDefaultClient(): HttpClient = defaultClient
        /**
         * Java callers see this function as getSharedClient.
         */
        @JvmName("getSharedClient")
        fun getClient(): HttpClient = defaultClient
        fun httpClient(): HttpClient = defaultClient
        fun checkResponse(apiResponse: ApiResponse<*>) = checkApiError(apiResponse)
        fun handleResponse(apiResponse: ApiResponse<*>) = checkApiError(apiResponse)
        fun buildHeaders(url: String, body: String): Map<String, String> = buildPostHeaders(url, body)
        fun postHeaders(url: String, body: String): Map<String, String> = buildPostHeaders(url, body)
        fun getHeaders(url: String): Map<String, String> = buildGetHeaders(url)
        fun defaultHeaders(): Map<String, String> = buildAuthHeaders()

        /**
         * Sends Ktor's logging output to the app Logger under the KtorClient tag at debug level.
         */
        private class KtorLogger : io.ktor.client.plugins.logging.Logger {
            override fun log(message: String) {
                Logger.instance.debug("KtorClient",message)
            }
        }

    }
