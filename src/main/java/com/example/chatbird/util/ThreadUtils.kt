/*
 * Tells whether the calling thread is the thread that owns the main Looper.
 */
package com.example.chatbird.util

import android.os.Looper

object ThreadUtils {
    fun isMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }
}
