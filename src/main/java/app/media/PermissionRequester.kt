/*
 * Requests the microphone permission through XXPermissions and reduces the library's granted and
 * denied callbacks to one boolean for a PermissionCallback.
 */
package app.media

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

@Suppress("FunctionName")
actual class PermissionRequester actual constructor(private val platformContext: Any?) {
    /**
     * The cast throws at construction if platformContext is null or not an Android Context.
     */
    private val context: Context = platformContext as Context

    actual fun requestRecordAudio(callback: PermissionCallback) {
        XXPermissions
            .with(context)
            .permission(Permission.RECORD_AUDIO)
            .request(RecordPermissionCallback(callback))
    }

    private class RecordPermissionCallback(
        private val callback: PermissionCallback
    ) : OnPermissionCallback {
        override fun onGranted(
            permissions: MutableList<String>,
            allGranted: Boolean
        ) {
            // Reports true only when every requested permission was granted. Here only
            // RECORD_AUDIO is requested.
            callback.onResult(allGranted)
        }

        override fun onDenied(
            permissions: MutableList<String>,
            doNotAskAgain: Boolean
        ) {
            // Any denial reports false, whether or not the user chose not to be asked again.
            callback.onResult(false)
        }
    }
}
