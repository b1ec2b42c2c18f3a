/*
 * Implements the chat-memory operations of MemoryRepository against the virtual-person HTTP API.
 * Each public method builds query parameters or a JSON body and passes it to one of two private
 * helpers, getJson or postJson. The helpers switch to the IO dispatcher, get the URL and headers
 * from KtorApiClient, send the request, decode the body into ApiResponse and run checkApiError on
 * it before returning its data. Write calls read the user id from StatusBarConfig at call time.
 * Errors travel as Result values rather than thrown exceptions.
 */
package com.example.shared.virtual.memory

import statusbar.StatusBarConfig
import com.example.shared.accompany.ExceptionUtils
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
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
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import app.imageutils.Logger

class VirtualMemoryApiImpl : MemoryRepository {

    /**
     * Sends pid and offset as GET query parameters; the Int offset goes into a Map<String, Any>,
     * so KtorApiClient.buildUrl decides how it is written into the URL.
     */
    override suspend fun getMemoryList(pid: String, offset: Int): Result<List<MemoryBean>?> {
        return runCatching {
            val api = getJson<List<MemoryBean>>(
            "/virtual-person-api/chatMemory/getMemoryList",
              mapOf("pid" to pid, "offset" to offset))
            // getOrThrow rethrows the helper's stored exception, and the enclosing runCatching
            // catches it again, so the caller's Result holds the same exception the helper caught.
            api.getOrThrow()
        }
    }

    override suspend fun updateUserNickname(pid:String,userNickName:String): Result<String?> {
        return runCatching {
            val api = postJson<String>(
            "/virtual-person-api/chatMemory/updateUserNickName",
            buildJsonObject {
                put("pid", pid)
                // The user id is read when the call runs, so it is whatever StatusBarConfig holds
                // at that moment.
                put("userId", StatusBarConfig.instance.userId)
                put("userNickName", userNickName)
            })
            api.getOrThrow()
        }
    }

    override suspend fun getUserImpression(pid: String): Result<NickNameImpressionBean?> {
        return runCatching {
            val api = getJson<NickNameImpressionBean>(
            "/virtual-person-api/chatMemory/getUserImpression",
                mapOf("pid" to pid)
            )
            api.getOrThrow()
        }
    }

    override suspend fun clearNewFlag(pid: String, ids: List<Int>): Result<String?> {
        return runCatching {
            val api = postJson<String>(
            "/virtual-person-api/chatMemory/clearNewFlag",
            buildJsonObject {
                put("userId", StatusBarConfig.instance.userId)
                put("pid", pid)
                // The ids keep their list order in the JSON array; an empty list sends "ids": [].
                putJsonArray("ids") {
                    putIntIds(ids,this)
                }
            })
            api.getOrThrow()
        }
    }

    override suspend fun deleteMemory(pid: String, ids: List<Int>): Result<String?> {
        return runCatching {
            val api = postJson<String>(
                  "/virtual-person-api/chatMemory/deleteMemory",
                  buildJsonObject {
                      put("userId", StatusBarConfig.instance.userId)
                      put("pid", pid)
                      putJsonArray("ids") {
                          putIntIdList(ids, this)
                      }
                  })
            api.getOrThrow()
        }
    }

    override suspend fun setMemorySwitch(pid: String, enableMemory: Boolean): Result<String?> {
        return runCatching {
            val api = postJson<String>(
            "/virtual-person-api/chatMemory/setMemorySwitch",
            buildJsonObject {
                put("userId", StatusBarConfig.instance.userId)
                put("pid", pid)
                // The flag goes over the wire as a number, not a JSON boolean: true sends 1 and
                // false sends 0.
                put("enableMemory", if(enableMemory) 1 else 0)
            })
            api.getOrThrow()
        }
    }

    /**
     * Adds each id to the array being built in list order, so [3, 7] becomes [3,7].
     */
    private fun putIntIds(ids: List<Int>, builder: JsonArrayBuilder) {
        ids.forEach { id ->
            builder.add(id)
        }
    }

    /**
     * Builds the same array as putIntIds: each id is added in list order.
     */
    private fun putIntIdList(ids: List<Int>, builder: JsonArrayBuilder) {
        ids.forEach { id ->
            builder.add(id)
        }
    }

    // Sends a GET request on the IO dispatcher and unwraps the data of the API response.
    private suspend inline fun <reified T> getJson(path: String, queryParams: Map<String, Any>?): Result<T?> =
        withContext(Dispatchers.IO) {
            try {
                // buildUrl receives the path and query map; it runs inside the try, so any
                // exception it throws becomes a failed Result.
                val requestUrl = KtorApiClient.buildUrl(path, queryParams)
                Logger.debug("KtorClient", "get url: $requestUrl")
                // Headers are derived from the final URL, so they must be computed after buildUrl
                // and from the same string passed to url().
                val headerMap = KtorApiClient.getHeaders(requestUrl)
                val response = KtorApiClient.httpClient().request {
                    url(requestUrl)
                    method = HttpMethod.Get
                    headers {
                        headerMap.forEach { (key, value) -> append(key, value) }
                    }
                }
                val text = response.bodyAsText()
                var parsed: ApiResponse<T?>? = null
                if (!text.isNullOrBlank()) {
                    try {
                        // The helper is inline with a reified T, so the concrete ApiResponse type
                        // argument is available to the decoder here.
                        parsed = JsonConfig.json.decodeFromString<ApiResponse<T?>>(text)
                    } catch (e: Exception) {
                    }
                }
                // an empty or unparsable body falls back to an empty response
                val apiResponse = parsed ?: ApiResponse()
                // Runs even on the fallback response; any exception it throws is caught below and
                // logged like a network error.
                KtorApiClient.checkApiError(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                // GET failures are logged at error level before the exception is returned inside
                // the failed Result.
                Logger.error("KtorClient", ExceptionUtils.appendExceptionMessage(e, StringBuilder("Http Get error: ")))
                Result.failure(e)
            }
        }

    // Sends a JSON POST request on the IO dispatcher and unwraps the data of the API response.
    private suspend inline fun <reified T> postJson(path: String, body: JsonObject): Result<T?> =
        withContext(Dispatchers.IO) {
            try {
                // No query map is passed, so POST parameters travel only in the body.
                val requestUrl = KtorApiClient.buildUrl(path, null)
                Logger.debug("KtorClient", "post url: $requestUrl")
                val bodyText = JsonConfig.json.encodeToString(body)
                Logger.debug("KtorClient", "post body: $bodyText")
                // postHeaders gets the text encoded just above, which is also the text written to
                // the debug log.
                val headerMap = KtorApiClient.postHeaders(requestUrl, bodyText)
                val response = KtorApiClient.httpClient().request {
                    url(requestUrl)
                    method = HttpMethod.Post
                    headers {
                        headerMap.forEach { (key, value) -> append(key, value) }
                    }
                    // The JsonObject itself is handed to setBody, not bodyText, so the bytes sent
                    // depend on the client's configured serialization.
                    setBody(body)
                }
                val text = response.bodyAsText()
                var parsed: ApiResponse<T?>? = null
                if (!text.isNullOrBlank()) {
                    try {
                        parsed = JsonConfig.json.decodeFromString<ApiResponse<T?>>(text)
                    } catch (e: Exception) {
                    }
                }
                // an empty or unparsable body falls back to an empty response
                val apiResponse = parsed ?: ApiResponse()
                KtorApiClient.checkApiError(apiResponse)
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                // POST failures are logged at warning level rather than error, and are then
                // returned the same way as GET failures.
                Logger.warning("KtorClient", ExceptionUtils.appendExceptionMessage(e, StringBuilder("Http Post error: ")))
                Result.failure(e)
            }
        }
}
