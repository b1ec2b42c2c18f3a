/*
 * Wraps the default cryptography provider for HMAC-SHA256 signing and SHA-256 hashing, both
 * returned as standard Base64 text, plus epoch-seconds and random-hex helpers. Every crypto call
 * uses the blocking API, so it runs on the caller's thread.
 */
package app.kmp.util

import dev.whyoleg.cryptography.CryptographyProvider
import dev.whyoleg.cryptography.algorithms.HMAC
import dev.whyoleg.cryptography.algorithms.SHA256
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

object CryptoUtils {

    @OptIn(ExperimentalEncodingApi::class)
    private fun encode(data: ByteArray): String {
        return Base64.encode(data)
    }

    @OptIn(ExperimentalTime::class)
    fun currentEpochSeconds(): Long = (Clock.System.now().toEpochMilliseconds() / 1000)

    fun computeHmac(secret: String, message: String): String {
        val keyFactory =
            CryptographyProvider.Default.get(HMAC)
        // The secret's UTF-8 bytes are used directly as the raw HMAC key.
        val hmacKey = keyFactory.keyDecoder(SHA256).decodeFromByteArrayBlocking(
            HMAC.Key.Format.RAW,
            secret.encodeToByteArray()
        )
        val mac = hmacKey.signatureGenerator()
        val hmac = mac.generateSignatureBlocking(message.encodeToByteArray())
        return encode(hmac)
    }

    /**
     * Gives 32 lowercase hex characters with no dashes.
     */
    @OptIn(ExperimentalUuidApi::class)
    fun generateRandomHex(): String = Uuid.random().toHexString()

    fun hashString(text: String): String {
        val resultFactory =
            CryptographyProvider.Default.get(SHA256)
        val digest = resultFactory.hasher()
        val digestBytes = digest.hashBlocking(text.encodeToByteArray())
        // A 32-byte digest encodes to 44 Base64 characters ending in one '='.
        return encode(digestBytes)
    }
}
