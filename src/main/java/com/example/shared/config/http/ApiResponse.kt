package com.example.shared.config.http

import kotlinx.serialization.Serializable

/**
 * The server's envelope, {statusCode, errorCode, message, data}; a non-empty errorCode is a
 * failure (KtorApiClient.checkApiError).
 */
@Serializable
data class ApiResponse<T>(
    val statusCode: Int = 0,
    val errorCode: String? = null,
    val message: String? = null,
    val data: T? = null
)
