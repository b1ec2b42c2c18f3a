/*
 * Asks at runtime for microphone recording permission through XXPermissions and reduces the
 * outcome to one Boolean for the caller's PermissionCallback: true only when everything requested
 * was granted, false on any denial.
 */
package com.example.shared.platform

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class AudioPermissionRequester(private val host: Any?) {

    /**
     * The host must be a Context, or this cast fails when the object is constructed.
     */
    private val context: Context = host as Context

    fun requestRecordAudio(callback: PermissionCallback) {
        XXPermissions.with(context)
            .permission("android.permission.RECORD_AUDIO")
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    callback.onResult(allGranted)
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    doNotAskAgain: Boolean
                ) {
                    callback.onResult(false)
                }
            })
    }
}
