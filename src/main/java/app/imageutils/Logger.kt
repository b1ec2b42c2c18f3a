/*
 * Routes leveled log messages to a platform logger, joining each call's message parts with commas.
 * One enabled flag gates all output and starts false, so every call does nothing until
 * setEnabled(true). The short aliases and the instance field all lead back to the same four level
 * methods.
 */
package app.imageutils

import com.example.shared.platform.PlatformLogger
import com.example.shared.platform.PlatformLoggerFactory

object Logger {

    private var logger: PlatformLogger = PlatformLoggerFactory.create()
    /**
     * Shared by every level and changed only through setEnabled.
     */
    private var enabled = false

    fun warning(tag: String?, vararg msg: String) {
        if (enabled) {
            this.logger.w(
                tag,
                msg.joinToString()
            )
        }
    }

    fun info(tag: String?, vararg msg: String) {
        if (enabled) {
            this.logger.i(
                tag,
                msg.joinToString()
            )
        }
    }

    /**
     * An empty msg array logs an empty string.
     */
    fun debug(tag: String?, vararg msg: String) {
        if (enabled) {
            this.logger.d(
                tag,
                msg.joinToString()
            )
        }
    }

    fun error(tag: String?, vararg msg: String) {
        if (enabled) {
            this.logger.e(
                tag,
                msg.joinToString()
            )
        }
    }

    /** The other forms that callers use: Logger.instance, d/w/e, warn and log (debug level). */
    @JvmField val instance: Logger = this
    fun d(tag: String?, vararg msg: String) = debug(tag, *msg)
    fun w(tag: String?, vararg msg: String) = warning(tag, *msg)
    fun warn(tag: String?, vararg msg: String) = warning(tag, *msg)
    fun e(tag: String?, vararg msg: String) = error(tag, *msg)
    fun log(tag: String?, vararg msg: String) = debug(tag, *msg)

    fun setEnabled(value: Boolean) {
        this.enabled = value
    }
}
