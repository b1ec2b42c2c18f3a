/*
 * Fetches the banner list for a circle with an HTTP GET and wraps the outcome in a Result.
 * loadBanners builds the URL and headers through KtorApiClient helpers, runs the request on the IO
 * dispatcher, decodes the JSON envelope, passes it to checkApiError, then returns its data.
 */
package com.example.shared.data.remote.datasource

import app.imageutils.Logger
import app.model.BannerPlanModel
import com.example.shared.config.JsonConfig
import com.example.shared.config.http.ApiResponse
import com.example.shared.config.http.KtorApiClient
import com.example.shared.platform.PlatformProvider
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerRemoteDataSource(private val ktorClient: KtorApiClient) : com.example.shared.data.datasource.BannerSource {
    override suspend fun loadBanners(circleId: Int): Result<List<BannerPlanModel>?> {
        val path = "/virtual-person-api/virtualActivity/getBannerList"
        // Platform name, the given circle id and a fixed position of 2 are sent as query
        // parameters.
        val queryParams =
            mapOf(
                "platform" to PlatformProvider.platformName(),
                "circleId" to circleId,
                "position" to 2,
            )
        return withContext(Dispatchers.IO) {
            try {
                val url = KtorApiClient.buildUrl(path, queryParams)
                Logger.debug("KtorClient", "get url: " + url)
                // Headers are built from the finished URL, so this step has to follow buildUrl.
                val httpHeaders = KtorApiClient.buildGetHeaders(url)
                val httpResponse =
                    KtorApiClient.defaultClient.prepareRequest {
                        url(url)
                        method = HttpMethod.Get
                        headers {
                            httpHeaders.forEach { (name, value) -> append(name, value) }
                        }
                    }.execute()
                // An empty or unparsable body falls back to an empty response
                val apiResponse =
                    (
                        httpResponse.bodyAsText().takeIf { it.isNotBlank() }?.let { try { JsonConfig.defaultJson.decodeFromString<ApiResponse<List<BannerPlanModel>?>>(it) } catch (_: Exception) { null } }
                    ) ?: ApiResponse()
                // This also runs on the empty fallback response; anything it throws reaches the
                // catch below.
                KtorApiClient.checkApiError(apiResponse)
                // The envelope's data may be null, so a success can carry null.
                Result.success(apiResponse.data)
            } catch (e: Exception) {
                // Exceptions are logged by message and returned as a failure, not rethrown.
                Logger.error("KtorClient", "Http Get error: " + e.message)
                Result.failure(e)
            }
        }
    }
}
