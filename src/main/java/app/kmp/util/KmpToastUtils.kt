package app.kmp.util

/**
 * KMP 通用的 Toast 工具
 *
 * 通过回调桥接到具体平台，实现 UI 提示。
 */
object KmpToastUtils {
    /**
     * Until setToastCallback supplies a platform handler, toasts are only logged and never shown.
     */
    private var toastCallback: (String) -> Unit = { ignoreToast(it) }

    private fun ignoreToast(message: String): Unit {
        return Unit
    }

    fun setToastCallback(callback: (String) -> Unit) {
        toastCallback = callback
    }

    /**
     * 显示 Toast 提示
     * @param msg 显示内容
     */
    fun showToast(msg: String) {
        KmpLogger.logInfo("KMPToastUtils", "showToast: $msg")
        toastCallback(msg)
    }
}
