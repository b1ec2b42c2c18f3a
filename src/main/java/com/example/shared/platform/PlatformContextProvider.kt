/*
 * Process-wide holder for the application Context; setContext must run before getContext, which
 * otherwise throws IllegalStateException.
 */
package com.example.shared.platform

import android.content.Context

object PlatformContextProvider {
    private var context: Context? = null

    fun getContext(): Context {
        return context ?: throw IllegalStateException("PlatformContextProvider not initialized")
    }

    fun setContext(context: Context) {
        this.context = context.applicationContext
    }
}
