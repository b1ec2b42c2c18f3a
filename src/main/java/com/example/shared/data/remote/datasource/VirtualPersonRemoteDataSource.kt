/*
 * Implements VirtualPersonDataSource over HTTP through a shared KtorApiClient: addFriend sends a
 * POST with a JSON body, and searchByCircle sends a GET with a query parameter. Both build the
 * URL, derive headers from it, send the request on Dispatchers.IO, decode the body text into
 * ApiResponse, pass it to checkResponse and return its data. Exceptions in that block are logged
 * and turned into Result.failure, then rethrown by getOrThrow so that the outer runCatching
 * reports them as a failed Result.
 */
package com.example.shared.data.remote.datasource

import com.example.shared.config.DefaultJson as appJson
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import app.model.DiscoveryListModel
import app.imageutils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import datasource.VirtualPersonDataSource

class VirtualPersonRemoteDataSource(
    private val ktorClient: KtorApiClient
) : VirtualPersonDataSource {

    /**
     *
     * @param userId 用户id
     */
    override suspend fun addFriend(userId: String, pid: String): Result<String?> {
        // The outer runCatching also catches anything thrown outside the inner try, so callers get
        // a Result and not an exception.
        return runCatching {
            val body = buildJsonObject {
                put("userId", userId)
                put("pid", pid)
            }
            val path = "/virtual-person-api/user/addFriend"
            withContext(Dispatchers.IO) {
                try {
                    val url = ktorClient.buildUrl(path, null)
                    Logger.debug("KtorClient", "post url: $url")
                    val bodyText = appJson.encodeToString(body)
                    Logger.debug("KtorClient", "post body: $bodyText")
                    // The POST headers are computed from both the final URL and the encoded body
                    // text, so they must be built after both are fixed.
                    val headerMap = ktorClient.buildPostHeaders(url, bodyText)
                    val response = ktorClient.client.request(url) {
                        method = HttpMethod.Post
                        headers {
                            for ((key, value) in headerMap) {
                                append(key, value)
                            }
                        }
                        setBody(body)
                    }
                    val text = response.bodyAsText()
                    var parsed: ApiResponse<String?>? = null
                    // A blank or unparseable body leaves parsed null here.
                    if (!text.isNullOrBlank()) {
                        try {
                            parsed = appJson.decodeFromString<ApiResponse<String?>>(text)
                        } catch (e: Exception) {
                            // an unparseable body falls back to an empty response below
                        }
                    }
                    // A null parse falls back to a default ApiResponse, so checkResponse still
                    // runs on an empty response.
                    val apiResponse = parsed ?: ApiResponse()
                    ktorClient.checkResponse(apiResponse)
                    Result.success(apiResponse.data)
                } catch (e: Exception) {
                    Logger.error("KtorClient", "Http Post error: ${e.message}")
                    // This failure is unwrapped by getOrThrow after withContext and then caught
                    // again by the outer runCatching, so the caller receives the same exception.
                    Result.failure(e)
                }
            }.getOrThrow()
        }
    }

    /**
     * 查询角色列表
     *
     * @param circleId 圈子id
     */
    override suspend fun searchByCircle(circleId: String): Result<List<DiscoveryListModel>?> {
        return runCatching {
            val path = "/virtual-person-api/chatPerson/searchByCircle"
            // A non-numeric circleId such as "abc" throws NumberFormatException here, before the
            // logged try block, so it returns as a failure without a log entry.
            val params = mapOf("circleId" to circleId.toInt())
            withContext(Dispatchers.IO) {
                try {
                    val url = ktorClient.buildUrl(path, params)
                    Logger.debug("KtorClient", "get url: $url")
                    // GET headers depend only on the URL, including its query parameters.
                    val headerMap = ktorClient.buildGetHeaders(url)
                    val response = ktorClient.client.request(url) {
                        method = HttpMethod.Get
                        headers {
                            for ((key, value) in headerMap) {
                                append(key, value)
                            }
                        }
                    }
                    val text = response.bodyAsText()
                    var parsed: ApiResponse<List<DiscoveryListModel>?>? = null
                    if (!text.isNullOrBlank()) {
                        try {
                            parsed = appJson.decodeFromString<ApiResponse<List<DiscoveryListModel>?>>(text)
                        } catch (e: Exception) {
                            // an unparseable body falls back to an empty response below
                        }
                    }
                    // As in addFriend, an empty or undecodable body becomes a default ApiResponse
                    // before checkResponse.
                    val apiResponse = parsed ?: ApiResponse()
                    ktorClient.checkResponse(apiResponse)
                    Result.success(apiResponse.data)
                } catch (e: Exception) {
                    // GET failures are logged at warn level, while POST failures are logged at
                    // error level.
                    Logger.warn("KtorClient", "Http Get error: ${e.message}")
                    Result.failure(e)
                }
            }.getOrThrow()
        }
    }

}
