/*
 * Helpers for a random hex key and a Base64 digest of a string. Others give a Base64 HMAC-SHA1 of
 * a string keyed by a secret, and the current time in whole seconds. Strings are turned into bytes
 * as UTF-8 before hashing.
 */
package app.imageutils

import java.security.InvalidKeyException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object TotpGenerator {
    fun randomHexKey(): String {
        return CryptoRandom.generate().toHexString()
    }

    fun digestBase64(str: String): String {
        val hasher = CryptoProvider.get().provider(HmacAlgorithm.SHA1).hasher()
        return encodeBase64(hasher.hash(str.encodeToByteArray()))
    }


    @Throws(InvalidKeyException::class)
    fun hmacSha1Base64(secret: String, str: String): String {
        // The secret's UTF-8 bytes are used directly as the raw HMAC key. @Throws exposes
        // InvalidKeyException to Java callers.
        val smk = CryptoProvider.get().provider(SecretKey.HMAC).provider(HmacAlgorithm.SHA1)
        val mac = smk.key(
                KeyFormat.RAW,
                secret.encodeToByteArray()
            ).build()
        return encodeBase64(mac.doFinal(str.encodeToByteArray()))
    }

    @OptIn(ExperimentalEncodingApi::class)
    fun encodeBase64(data: ByteArray): String {
        return Base64.Default.encode(data)
    }

    fun currentTimeStep(): Long {
        val now = SystemClock2.now()
        // Integer division truncates milliseconds to whole epoch seconds. No step length is
        // applied here.
        return now.toEpochMilliseconds() / 1000
    }
}
