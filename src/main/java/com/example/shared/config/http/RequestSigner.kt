package com.example.shared.config.http

import app.kmp.util.CryptoUtils

/**
 * Signs an API request: the method, the path (with its query), a timestamp in seconds, a random
 * nonce and the SHA-256 of the body are joined by new lines and HMAC-SHA256'd with the
 * environment's key. The EasyHttp side (ApiSignUtil) and the Ktor side sign alike.
 */
object RequestSigner {
    const val HEADER_TIMESTAMP = "x-timestamp"
    const val HEADER_NONCE = "x-nonce"
    const val HEADER_SIGNATURE = "x-signature"

    // The real keys are not in the tree; these stand for them.
    private const val API_KEY = "chatbird-api"
    private const val API_KEY_GRAY = "chatbird-api-gray"
    private const val FILE_SERVICE_KEY = "chatbird-file-service"

    @JvmStatic
    fun apiKey(isDebug: Boolean): String = if (isDebug) API_KEY_GRAY else API_KEY

    @JvmStatic
    fun fileServiceKey(): String = FILE_SERVICE_KEY

    fun signForEnvironment(isDebug: Boolean, httpMethod: String, apiPath: String, body: String): Map<String, String> =
        sign(apiKey(isDebug), httpMethod, apiPath, null, body)

    @JvmStatic
    fun sign(key: String, httpMethod: String, apiPath: String, timestamp: Long?, body: String): MutableMap<String, String> {
        val time = (timestamp ?: CryptoUtils.currentEpochSeconds()).toString()
        val nonce = CryptoUtils.generateRandomHex()
        val text = listOf(httpMethod.uppercase(), apiPath, time, nonce, CryptoUtils.hashString(body)).joinToString("\n")
        return linkedMapOf(
            HEADER_TIMESTAMP to time,
            HEADER_NONCE to nonce,
            HEADER_SIGNATURE to CryptoUtils.computeHmac(key, text)
        )
    }
}
