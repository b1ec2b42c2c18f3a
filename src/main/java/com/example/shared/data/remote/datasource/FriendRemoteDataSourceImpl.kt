/*
 * Calls four friend-list endpoints of a remote API over HTTP and wraps each outcome in a Result.
 * Pin, delete and unpin send userId and pid as a JSON POST body, while listing sends a GET with an
 * optional circleId query. Each method builds its URL and headers through KtorApiClient helpers
 * and sends with KtorApiClient.defaultClient on the IO dispatcher. It then decodes the reply into
 * an ApiResponse and passes it to KtorApiClient.checkApiError before returning its data field. Any
 * exception is logged, rethrown and then captured by runCatching as a failed Result.
 */
package com.example.shared.data.remote.datasource

import com.example.shared.config.DefaultJson as defaultJson
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.imageutils.Logger
import app.model.ListFriendsModel
import remote.FriendRemoteDataSource

/**
 * Implementation of FriendRemoteDataSource: pin/list/delete/unpin(好友列表 API).
 */
class FriendRemoteDataSourceImpl(
    @Suppress("UNUSED_PARAMETER") private val ktorClient: KtorApiClient,
) : FriendRemoteDataSource {

    /**
     * Pins the friend identified by pid for userId. It succeeds with the response's data string,
     * which may be null, or fails with whatever the request, decoding step or error check threw.
     */
    override suspend fun pinFriend(userId: String, pid: String): Result<String?> = runCatching {
        // Runs the network and JSON work on the IO dispatcher; the coroutine resumes on the
        // caller's context once the block returns.
        withContext(Dispatchers.IO) {
            try{
                // The request body has exactly two string fields, for example
                // {"userId":"u1","pid":"p9"}.
                val postData = buildJsonObject { put("userId", userId); put("pid", pid) }
                val url = KtorApiClient.buildUrl("/virtual-person-api/user/pinFriend", null)
                Logger.debug("KtorClient", "post url: $url")
                val bodyJson = defaultJson.encodeToString(JsonObject.serializer(), postData)
                Logger.debug("KtorClient", "post body: $bodyJson")
                // Headers are derived from both the URL and the encoded body text, so they are
                // built after encoding and before sending.
                val headers = KtorApiClient.buildPostHeaders(url, bodyJson)
                val response: io.ktor.client.statement.HttpResponse = KtorApiClient.defaultClient.post {
                    url(url)
                    headers { for ((key, value) in headers) append(key, value) }
                    setBody(postData)
                }
                val responseBodyJson = response.bodyAsText()
                // A blank body yields null without attempting to decode, and a body that does not
                // decode as an ApiResponse is also turned into null rather than failing here.
                val parsed = if (responseBodyJson.isBlank()) null else try {
                    defaultJson.decodeFromString(
                        ApiResponse.serializer(String.serializer().nullable),
                        responseBodyJson,
                    )
                } catch (_: Exception) { null }
                // Falls back to a default ApiResponse when nothing was decoded, so checkApiError
                // still runs and decides whether an empty or malformed reply counts as an error.
                val result = parsed ?: ApiResponse()
                KtorApiClient.checkApiError(result)
                result.data
            }catch (e: Exception){
                // Logs and rethrows so that runCatching turns the exception into Result.failure;
                // nothing is swallowed here.
                Logger.warning("KtorClient", "Http Post error: ${e.message}")
                throw e
            }
        }
    }

    /**
     * Fetches the friend list, optionally restricted to one circle; data may be null when the
     * response carries none.
     */
    override suspend fun listFriends(circleId: Int?): Result<List<ListFriendsModel>?> = runCatching {
        withContext(Dispatchers.IO) {
            try{
                // A null circleId gives a null query, so no circleId parameter is added; circleId
                // 3 gives mapOf("circleId" to 3).
                val query = circleId?.let { mapOf("circleId" to it) }
                val url = KtorApiClient.buildUrl("/virtual-person-api/user/listFriends", query)
                Logger.debug("KtorClient", "get url: $url")
                // GET headers depend only on the URL, since there is no body to include.
                val headers = KtorApiClient.buildGetHeaders(url)
                val response: io.ktor.client.statement.HttpResponse = KtorApiClient.defaultClient.get {
                    url(url)
                    headers { for ((key, value) in headers) append(key, value) }
                }
                val responseBodyJson = response.bodyAsText()
                // Decodes data as a nullable list of ListFriendsModel; decode failures fall back
                // to the default response at the next step.
                val parsed = if (responseBodyJson.isBlank()) null else try {
                    defaultJson.decodeFromString(
                        ApiResponse.serializer(ListSerializer(ListFriendsModel.serializer()).nullable),
                        responseBodyJson,
                    )
                } catch (_: Exception) { null }
                val result = parsed ?: ApiResponse()
                KtorApiClient.checkApiError(result)
                result.data
            }catch (e: Exception){
                // Unlike the POST methods, failures here are logged at error level rather than
                // warning.
                Logger.error("KtorClient", "Http Get error: ${e.message}")
                throw e
            }
        }
    }

    /**
     * Deletes the friend pid for userId with the same body shape, decoding, error check and Result
     * wrapping as pinFriend; only the endpoint path differs.
     */
    override suspend fun deleteFriend(userId: String, pid: String): Result<String?> = runCatching {
        withContext(Dispatchers.IO) {
            try{
                val postData = buildJsonObject { put("userId", userId); put("pid", pid) }
                val url = KtorApiClient.buildUrl("/virtual-person-api/user/deleteFriend", null)
                Logger.debug("KtorClient", "post url: $url")
                val bodyJson = defaultJson.encodeToString(JsonObject.serializer(), postData)
                Logger.debug("KtorClient", "post body: $bodyJson")
                val headers = KtorApiClient.buildPostHeaders(url, bodyJson)
                val response: io.ktor.client.statement.HttpResponse = KtorApiClient.defaultClient.post {
                    url(url)
                    headers { for ((key, value) in headers) append(key, value) }
                    setBody(postData)
                }
                val responseBodyJson = response.bodyAsText()
                val parsed = if (responseBodyJson.isBlank()) null else try {
                    defaultJson.decodeFromString(
                        ApiResponse.serializer(String.serializer().nullable),
                        responseBodyJson,
                    )
                } catch (_: Exception) { null }
                val result = parsed ?: ApiResponse()
                KtorApiClient.checkApiError(result)
                result.data
            }catch (e: Exception){
                Logger.warning("KtorClient", "Http Post error: ${e.message}")
                throw e
            }
        }
    }

    /**
     * Reverses a pin through the unpinFriend endpoint, following the same request and response
     * handling as pinFriend.
     */
    override suspend fun unpinFriend(userId: String, pid: String): Result<String?> = runCatching {
        withContext(Dispatchers.IO) {
            try{
                val postData = buildJsonObject { put("userId", userId); put("pid", pid) }
                val url = KtorApiClient.buildUrl("/virtual-person-api/user/unpinFriend", null)
                Logger.debug("KtorClient", "post url: $url")
                val bodyJson = defaultJson.encodeToString(JsonObject.serializer(), postData)
                Logger.debug("KtorClient", "post body: $bodyJson")
                val headers = KtorApiClient.buildPostHeaders(url, bodyJson)
                val response: io.ktor.client.statement.HttpResponse = KtorApiClient.defaultClient.post {
                    url(url)
                    headers { for ((key, value) in headers) append(key, value) }
                    setBody(postData)
                }
                val responseBodyJson = response.bodyAsText()
                val parsed = if (responseBodyJson.isBlank()) null else try {
                    defaultJson.decodeFromString(
                        ApiResponse.serializer(String.serializer().nullable),
                        responseBodyJson,
                    )
                } catch (_: Exception) { null }
                val result = parsed ?: ApiResponse()
                KtorApiClient.checkApiError(result)
                // Returns whatever string the server placed in data, or null when it is absent or
                // when the default response was used.
                result.data
            }catch (e: Exception){
                Logger.warning("KtorClient", "Http Post error: ${e.message}")
                throw e
            }
        }
    }

}
