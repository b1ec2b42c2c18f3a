/*
 * Logs every toast request and forwards it to a host-supplied callback, with separate callbacks
 * for normal and error toasts. Until a callback is set, messages are logged and then dropped.
 */
package app.imageutils

object ToastUtils {
    private var toastCallback: (message: String) -> Unit = { }
    private var errorToastCallback: (message: String) -> Unit = { }

    fun showToast(msg: String) {
        Logger.log("KMPToastUtils", "showToast: $msg")
        toastCallback.invoke(msg)
    }

    fun showErrorToast(msg: String) {
        Logger.log("KMPToastUtils", "showErrorToast: $msg")
        errorToastCallback.invoke(msg)
    }

    fun setErrorToastCallback(callback: (message: String) -> Unit) {
        errorToastCallback = callback
    }

    fun setToastCallback(callback: (message: String) -> Unit) {
        toastCallback = callback
    }
}
