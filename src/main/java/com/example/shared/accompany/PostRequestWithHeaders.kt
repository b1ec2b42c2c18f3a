/*
 * Posts a JsonObject to one API path and returns the reply's data field as AccompanyModel inside a
 * Result, using the same steps as AccompanyStopPostRequest. The JSON string is built for logging
 * and buildHeaders, and the request sends the JsonObject itself.
 */
package com.example.shared.accompany

import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiClient
import com.example.shared.config.http.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.encodeToString
import app.kmp.util.KmpLogger

class PostRequestWithHeaders( private val path: String, private val body: JsonObject
) {
    suspend operator fun invoke(): Result<AccompanyModel?> {
        try {
            val url = ApiClient.buildUrl(path, null)
            KmpLogger.logInfo("KtorClient", "post url: $url")
            val requestBody = JsonConfig.json.encodeToString(body)
            KmpLogger.logInfo("KtorClient", "post body: $requestBody")
            val headerMap = ApiClient.buildHeaders(url, requestBody)
            val httpClient = ApiClient.httpClient()
            val httpResponse: HttpResponse = httpClient.request(url) {
                method = HttpMethod.Post
                headers {
                    headerMap.forEach { (k, v) -> append(k, v) }
                }
                setBody(body)
            }
            // The body is read as the ApiResponse envelope, and a decoding error thrown here is
            // caught below.
            val response: ApiResponse<AccompanyModel?> = httpResponse.body()
            ApiClient.checkResponse(response)
            // A null data field gives a success holding null, not a failure.
            return Result.success(response.data)
        } catch (e: Exception) {
            KmpLogger.logError("KtorClient", "Http Post error: ${e.message}")
            // Every exception in the try block, including any from checkResponse, ends here, and
            // the caller receives it inside the Result.
            return Result.failure(e)
        }
    }
}
