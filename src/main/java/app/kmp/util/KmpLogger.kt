package app.kmp.util

import logging.LogSink

object KmpLogger {

    /**
     * Off by default, so every log call is dropped until this is set true.
     */
    var enabled = false
    private var logger: LogSink = LogSink()

    fun logInfo(s: String, vararg msg: String) {
        if (enabled) {
            // The messages are joined with ", " into one string under tag s.
            logger.info(s, msg.joinToString())
        }
    }

    fun logDebug(s: String, vararg msg: String) {
        if (enabled) {

            logger.debug(s, msg.joinToString())
        }
    }

    fun logWarn(s: String, vararg msg: String) {
        if (enabled) {

            logger.warn(s, msg.joinToString())
        }
    }

    fun logError(s: String, vararg msg: String) {
        if (enabled) {
            logger.error(s, msg.joinToString())
        }
    }
}
