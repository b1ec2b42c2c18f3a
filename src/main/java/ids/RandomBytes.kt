package ids

import java.security.SecureRandom

/** Random bytes, as a message id: 16 bytes give 32 hex characters. */
class RandomBytes private constructor(private val bytes: ByteArray) {

    fun toHexString(): String = bytes.joinToString("") { "%02x".format(it) }

    companion object {
        private val random = SecureRandom()

        fun create(): RandomBytes = RandomBytes(ByteArray(16).also { random.nextBytes(it) })
    }
}
