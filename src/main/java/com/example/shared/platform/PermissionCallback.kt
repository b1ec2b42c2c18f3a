package com.example.shared.platform

/** The answer to a permission request: true when it was granted. */
interface PermissionCallback {
    fun onResult(granted: Boolean)
}
