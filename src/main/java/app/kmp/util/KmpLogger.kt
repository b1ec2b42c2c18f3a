package app.kmp.util

import com.example.shared.platform.PlatformLogger

object KmpLogger {

    /**
     * Off by default, so every log call is dropped until this is set true.
     */
    var enabled = false
    private var logger: PlatformLogger = PlatformLogger()

    fun logInfo(s: String, vararg msg: String) {
        if (enabled) {
            // The messages are joined with ", " into one string under tag s.
            logger.i(s, msg.joinToString())
        }
    }

    fun logDebug(s: String, vararg msg: String) {
        if (enabled) {

            logger.d(s, msg.joinToString())
        }
    }

    fun logWarn(s: String, vararg msg: String) {
        if (enabled) {

            logger.w(s, msg.joinToString())
        }
    }

    fun logError(s: String, vararg msg: String) {
        if (enabled) {
            logger.e(s, msg.joinToString())
        }
    }
}
