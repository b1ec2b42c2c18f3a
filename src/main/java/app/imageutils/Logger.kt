package app.imageutils

import com.example.shared.platform.PlatformLogger
import com.example.shared.platform.PlatformLoggerFactory

object Logger {

    private var logger: PlatformLogger = PlatformLoggerFactory.create()
    /**
     * Logging is off by default, so every method does nothing until setEnabled(true) is called.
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
     * Messages are joined with ", ". String templates at call sites are still built while logging
     * is off.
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

    fun setEnabled(value: Boolean) {
        this.enabled = value
    }
}
