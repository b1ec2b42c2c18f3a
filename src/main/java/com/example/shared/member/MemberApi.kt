/*
 * Wraps four backend calls for member products, equipment purchases and the diamond balance, all
 * sent through the shared KtorApiClient. Each method follows the same path on Dispatchers.IO: it
 * builds the URL with buildUrl, gets headers from buildGetHeaders or buildPostHeaders, sends the
 * request, decodes the text body into ApiResponse and passes it to checkResponse before returning
 * its data. Exceptions thrown inside that block are logged and returned as Result.failure rather
 * than propagated. The class keeps no state of its own, so calls may be made in any order.
 */
package com.example.shared.member

import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import com.example.shared.config.DefaultJson as json
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.imageutils.Logger

/**
 * Holds no fields; every request goes through the KtorApiClient.client singleton, so each call
 * here stands alone.
 */
class MemberApi() {

    /**
     * Posts {"productCode": productCode}. The inner catch turns errors into Result.failure,
     * getOrThrow rethrows them, and the outer runCatching wraps them again, so callers always
     * receive a Result and never an exception.
     */
    suspend fun getProductByCode(productCode: String): Result<ProductItemModel?> = runCatching {
        val params = buildJsonObject { put("productCode", productCode) }
        withContext<Result<ProductItemModel?>>(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl("/virtual-person-api/userMember/getProductByCode", null)
                Logger.debug("KtorClient", "post url: $url")
                // buildPostHeaders receives this encoded string, while the request body below is
                // set from params itself rather than from bodyJson.
                val bodyJson = json.encodeToString(params)
                Logger.debug("KtorClient", "post body: $bodyJson")
                val headerMap = KtorApiClient.buildPostHeaders(url, bodyJson)
                val response = KtorApiClient.client.request(url) {
                    method = HttpMethod.Post
                    headers {
                        // Copies every entry of the computed header map onto the request; a Map
                        // holds each key once, so each header is appended once.
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                    setBody(params)
                }
                val text = response.bodyAsText()
                // Starts as null so that a blank body and an unparsable body both fall through to
                // the same default below.
                var apiResponse: ApiResponse<ProductItemModel?>? = null
                if (!text.isNullOrBlank()) {
                    try {
                        apiResponse = json.decodeFromString<ApiResponse<ProductItemModel?>>(text)
                    } catch (ignored: Exception) {
                        // an unparsable body falls back to an empty response below
                    }
                }
                // A missing response becomes a default ApiResponse(), so checkResponse is still
                // called and decides whether an empty reply counts as an error.
                val checked = apiResponse ?: ApiResponse()
                KtorApiClient.checkResponse(checked)
                // data can be null even when checkResponse passes, hence the nullable result type.
                Result.success(checked.data)
            } catch (e: Exception) {
                Logger.error("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }.getOrThrow()
    }

    /**
     * Unlike the other three methods, this one has no runCatching wrapper; failures inside the IO
     * block still come back as Result.failure.
     */
    suspend fun getProductList(type: MemberType): Result<ProductDTO?> {
        // Sends the enum's value, not its name, as the "type" query parameter; for example, a
        // value of 1 is passed as type=1.
        val queryParams = mapOf("type" to type.value)
        return withContext<Result<ProductDTO?>>(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl("/virtual-person-api/userMember/getProductList", queryParams)
                Logger.debug("KtorClient", "get url: $url")
                val headerMap = KtorApiClient.buildGetHeaders(url)
                val response = KtorApiClient.client.request(url) {
                    method = HttpMethod.Get
                    headers {
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                }
                val text = response.bodyAsText()
                var apiResponse: ApiResponse<ProductDTO?>? = null
                if (!text.isNullOrBlank()) {
                    try {
                        apiResponse = json.decodeFromString<ApiResponse<ProductDTO?>>(text)
                    } catch (ignored: Exception) {
                        // an unparsable body falls back to an empty response below
                    }
                }
                val checked = apiResponse ?: ApiResponse()
                KtorApiClient.checkResponse(checked)
                Result.success(checked.data)
            } catch (e: Exception) {
                // GET failures are logged at warn level, POST failures at error level.
                Logger.warn("KtorClient", "Http Get error: ${e.message}")
                Result.failure(e)
            }
        }
    }

    /**
     * Posts a PurchaseEquipmentModel built from the three arguments. The count is passed through
     * without checks, so a zero or negative count reaches the server unchanged.
     */
    suspend fun purchaseEquipment(userId: String, equipmentId: Int, count: Int): Result<String?> = runCatching {
        val params = PurchaseEquipmentModel(userId, equipmentId, count)
        withContext<Result<String?>>(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl("/virtual-person-api/equipment/purchaseEquipment", null)
                Logger.debug("KtorClient", "post url: $url")
                val bodyJson = json.encodeToString(params)
                Logger.debug("KtorClient", "post body: $bodyJson")
                val headerMap = KtorApiClient.buildPostHeaders(url, bodyJson)
                val response = KtorApiClient.client.request(url) {
                    method = HttpMethod.Post
                    headers {
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                    setBody(params)
                }
                val text = response.bodyAsText()
                var apiResponse: ApiResponse<String?>? = null
                if (!text.isNullOrBlank()) {
                    try {
                        apiResponse = json.decodeFromString<ApiResponse<String?>>(text)
                    } catch (ignored: Exception) {
                        // an unparsable body falls back to an empty response below
                    }
                }
                val checked = apiResponse ?: ApiResponse()
                KtorApiClient.checkResponse(checked)
                // Returns the server's string payload, or null when the reply carried no data.
                Result.success(checked.data)
            } catch (e: Exception) {
                Logger.error("KtorClient", "Http Post error: ${e.message}")
                Result.failure(e)
            }
        }.getOrThrow()
    }

    /**
     * Takes no parameters. The GET headers are built from the URL alone, and the result is the
     * diamond count, or null when the reply had no data.
     */
    suspend fun queryDiamond(): Result<Int?> = runCatching {
        withContext<Result<Int?>>(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl("/virtual-person-api/userMember/queryDiamond", null)
                Logger.debug("KtorClient", "get url: $url")
                val headerMap = KtorApiClient.buildGetHeaders(url)
                val response = KtorApiClient.client.request(url) {
                    method = HttpMethod.Get
                    headers {
                        for ((key, value) in headerMap) {
                            append(key, value)
                        }
                    }
                }
                val text = response.bodyAsText()
                var apiResponse: ApiResponse<Int?>? = null
                if (!text.isNullOrBlank()) {
                    try {
                        apiResponse = json.decodeFromString<ApiResponse<Int?>>(text)
                    } catch (ignored: Exception) {
                        // an unparsable body falls back to an empty response below
                    }
                }
                val checked = apiResponse ?: ApiResponse()
                KtorApiClient.checkResponse(checked)
                Result.success(checked.data)
            } catch (e: Exception) {
                Logger.warn("KtorClient", "Http Get error: ${e.message}")
                Result.failure(e)
            }
        }.getOrThrow()
    }

    companion object

}
