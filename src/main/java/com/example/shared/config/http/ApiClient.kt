package com.example.shared.config.http

import io.ktor.client.HttpClient

/**
 * The shared Ktor client under the names the companion-mode and character repositories call;
 * each member hands on to KtorApiClient.
 */
object ApiClient {
    val httpClient: HttpClient
        get() = KtorApiClient.client

    fun httpClient(): HttpClient = KtorApiClient.client

    fun client(): HttpClient = KtorApiClient.client

    fun get(): HttpClient = KtorApiClient.client

    fun buildUrl(path: String, params: Map<String, Any?>?): String = KtorApiClient.buildUrl(path, params)

    fun getUrl(path: String, params: Map<String, Any?>?): String = KtorApiClient.buildUrl(path, params)

    /** Signed headers of a POST with this JSON body. */
    fun buildHeaders(url: String, body: String): Map<String, String> = KtorApiClient.buildPostHeaders(url, body)

    fun signedHeaders(url: String, body: String): Map<String, String> = KtorApiClient.buildPostHeaders(url, body)

    /** Signed headers of a GET. */
    fun getSignHeader(url: String): Map<String, String> = KtorApiClient.buildGetHeaders(url)

    /** Only user-id and user-token (multipart uploads). */
    fun commonHeaders(): Map<String, String> = KtorApiClient.getAuthHeaders()

    /** Throws ApiErrorException when the envelope has an errorCode. */
    fun checkResponse(response: ApiResponse<*>) = KtorApiClient.checkApiError(response)

    fun checkSuccess(response: ApiResponse<*>) = KtorApiClient.checkApiError(response)
}
