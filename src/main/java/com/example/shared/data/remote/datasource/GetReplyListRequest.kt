/*
 * Fetches a list of moment replies with a GET request and returns it wrapped in a Result.
 * KtorApiClient supplies the URL, the headers and the client. The response text is decoded into an
 * ApiResponse holding a nullable list, checked by checkApiError, and its data is handed back.
 */
package com.example.shared.data.remote.datasource

import app.imageutils.Logger
import app.model.MomentReplyItemModel
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import io.ktor.client.request.headers
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

internal suspend fun getReplyListRequest(
    path: String,
    queryParams: Map<String, String>,
): Result<Any?> {
    return try {
        val requestUrl = KtorApiClient.buildUrl(path, queryParams)
        Logger.debug("KtorClient", "get url: $requestUrl")
        // Headers are built from the finished URL, query string included, so this step has to
        // follow buildUrl.
        val headers = KtorApiClient.buildGetHeaders(requestUrl)
        val client = KtorApiClient.getDefaultClient()
        val httpStatement = client.prepareGet {
            url(requestUrl)
            headers { headers.forEach { (k, v) -> append(k, v) } }
        }
        val response = httpStatement.execute()
        val responseBody: String? = response.bodyAsText()
        // Blank or undecodable text gives a default ApiResponse instead of a failure, and that
        // default still goes through checkApiError.
        val apiResponse: ApiResponse<List<MomentReplyItemModel>?> = if (responseBody.isNullOrBlank()) {
            ApiResponse<List<MomentReplyItemModel>?>()
        } else {
            try {
                JsonConfig.defaultJson.decodeFromString(ApiResponse.serializer(ListSerializer(MomentReplyItemModel.serializer()).nullable), responseBody)
            } catch (_: Exception) {
                ApiResponse<List<MomentReplyItemModel>?>()
            }
        }
        KtorApiClient.checkApiError(apiResponse)
        Result.success(apiResponse.data)
    } catch (e: Exception) {
        // Any exception from building, sending, decoding or checkApiError is logged and returned
        // as Result.failure; nothing is rethrown to the caller.
        Logger.error("KtorClient", "Http Get error: ${e.message}")
        Result.failure(e)
    }
}
