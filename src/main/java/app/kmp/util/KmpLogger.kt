/*
 * Forwards log messages to a PlatformLogger at info, debug, warn or error level, but only while
 * the shared enabled flag is true.
 */
package app.kmp.util

import com.example.shared.platform.PlatformLogger

object KmpLogger {

    /**
     * Starts false, so every log call is dropped until something turns this on.
     */
    var enabled = false
    private var logger: PlatformLogger = PlatformLogger()

    fun logInfo(tag: String, vararg msg: String) {
        if (enabled) {
            // The messages are joined with ", " into one string under the tag.
            logger.i(tag, msg.joinToString())
        }
    }

    fun logDebug(tag: String, vararg msg: String) {
        if (enabled) {

            logger.d(tag, msg.joinToString())
        }
    }

    fun logWarn(tag: String, vararg msg: String) {
        if (enabled) {

            logger.w(tag, msg.joinToString())
        }
    }

    fun logError(tag: String, vararg msg: String) {
        if (enabled) {
            logger.e(tag, msg.joinToString())
        }
    }
}
