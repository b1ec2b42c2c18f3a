/*
 * Posts a JsonObject to one API path and returns the reply's data field, typed as
 * AccompanyStopModel, inside a Result. The body is encoded to a string only to log it and to pass
 * to buildHeaders with the URL, while the request itself carries the JsonObject. Any exception
 * from building the URL through checkResponse is logged and returned as a failure instead of being
 * thrown.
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

class AccompanyStopPostRequest( private val path: String, private val body: JsonObject
) {
    suspend operator fun invoke(): Result<AccompanyStopModel?> {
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
            val response: ApiResponse<AccompanyStopModel?> = httpResponse.body()
            // This runs before data is returned, so an exception thrown by the check turns into
            // Result.failure below.
            ApiClient.checkResponse(response)
            // The data field is nullable, so a success can hold null, and callers must not read
            // null as a failure.
            return Result.success(response.data)
        } catch (e: Exception) {
            KmpLogger.logError("KtorClient", "Http Post error: ${e.message}")
            return Result.failure(e)
        }
    }
}
