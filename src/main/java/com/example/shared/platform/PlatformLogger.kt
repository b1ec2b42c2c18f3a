package com.example.shared.platform

import android.util.Log

/** The log backend that app.imageutils.Logger writes through: Android's Log on this platform. */
class PlatformLogger {
    fun d(tag: String?, msg: String) { Log.d(tag, msg) }
    fun i(tag: String?, msg: String) { Log.i(tag, msg) }
    fun w(tag: String?, msg: String) { Log.w(tag, msg) }
    fun e(tag: String?, msg: String) { Log.e(tag, msg) }
}

object PlatformLoggerFactory {
    fun create(): PlatformLogger = PlatformLogger()
}
