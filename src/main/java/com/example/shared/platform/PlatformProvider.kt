package com.example.shared.platform

/** The platform the shared code runs on, as the server's platform parameter names it. */
object PlatformProvider {
    fun platformName(): String = "android"
}
