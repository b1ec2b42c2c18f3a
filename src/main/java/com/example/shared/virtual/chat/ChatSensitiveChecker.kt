/*
 * Sends chat text, optionally tagged with a pid, to the checkSensitive endpoint and returns the
 * decoded payload wrapped in a Result. checkSensitive builds the JSON body and runs
 * postRequestCoroutine on the IO dispatcher. That helper encodes the body, derives request headers
 * from the full URL and the encoded text, posts the request, decodes the ApiResponse envelope and
 * has KtorApiClient check it before returning its data. Exceptions in the helper are logged and
 * returned as failures, which checkSensitive unwraps and rewraps so that only cancellation
 * escapes.
 */
package com.example.shared.virtual.chat

import com.example.shared.accompany.ExceptionUtils
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import com.example.shared.accompany.CheckSensitiveModel as SensitiveResponse
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.imageutils.Logger

/**
 * ChatSensitiveChecker
 *
 * 发起敏感词检测请求。
 *
 * 注意：这个方法是 suspend 函数，内部自行用 withContext(Dispatchers.IO) 执行网络请求。
 */
object ChatSensitiveChecker {

    /**
     * 发起敏感词检测请求。
     *
     * @param pid      虚拟人员ID（可为 null）
     * @param content  待检测的文本内容
     * @return         成功：SensitiveResponse；失败：包含异常的 Result.failure
     */
    suspend fun checkSensitive(pid: String? = null, content: String): Result<SensitiveResponse?> {
        // Callers receive every error as Result.failure; only cancellation is rethrown.
        return try {
            val body = buildJsonObject {
                // A null pid is left out of the body rather than sent as JSON null, so
                // checkSensitive(null, "hi") sends {"content":"hi"}.
                if (pid != null) put("pid", pid)
                put("content", content)
            }

            // 在 IO 调度器上执行请求
            val result = withContext(Dispatchers.IO) {
                postRequestCoroutine("/virtual-person-api/chat/checkSensitive", body)
            }
            // 失败时 getOrThrow 抛出的异常由下方 catch 转换为 Result.failure
            Result.success(result.getOrThrow())
        } catch (e: CancellationException) {
            // A cancellation caught inside postRequestCoroutine comes back as a failure;
            // getOrThrow rethrows it, and this branch lets it propagate instead of turning it into
            // a result.
            throw e
        } catch (e: Throwable) {
            // withContext 抛出的其他异常由这里捕获并转换为 Result.failure
            Result.failure(e)
        }
    }

    // 发送 POST 请求并解析响应
    private suspend fun postRequestCoroutine(url: String, body: JsonObject): Result<SensitiveResponse?> {
        return try {
            val fullUrl = KtorApiClient.buildUrl(url, null)
            Logger.debug("KtorClient", "post url: $fullUrl")
            val jsonBody = JsonConfig.defaultJson.encodeToString(
                JsonObject.serializer(),
                body
            )
            Logger.debug("KtorClient", "post body: $jsonBody")
            // The headers are computed from the full URL and the encoded body string, so they can
            // only be built after encoding.
            val headers = KtorApiClient.buildPostHeaders(fullUrl, jsonBody)
            val response = KtorApiClient.client
                .post(fullUrl) {
                    headers {
                        headers.forEach { (key, value) -> append(key, value) }
                    }
                    setBody(body)
                }.bodyAsText()

            // 反序列化为 ApiResponse 再返回 data
            val apiResponse = run {
                val jsonBody = response
                // An empty or blank response skips decoding and falls through to the default
                // ApiResponse.
                if (jsonBody.isNullOrBlank()) return@run null
                try {
                    JsonConfig.defaultJson.decodeFromString(
                        ApiResponse.serializer(SensitiveResponse.serializer().nullable),
                        jsonBody
                    )
                } catch (_: Exception) {
                    // 解析失败时返回 null，使用默认的 ApiResponse
                    null
                }
            } ?: ApiResponse<SensitiveResponse?>()

            // Any exception thrown by this check is caught below and returned as a failure instead
            // of the data.
            KtorApiClient.checkApiError(apiResponse)

            // Success can carry null when the envelope has no data.
            Result.success(apiResponse.data)
        } catch (e: Exception) {
            val errorMsg = "Http Post error: "
            Logger.warning("KtorClient", ExceptionUtils.appendExceptionMessage(e, StringBuilder(errorMsg)))
            Result.failure(e)
        }
    }

}
