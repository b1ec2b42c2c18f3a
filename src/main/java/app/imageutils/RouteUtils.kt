/*
 * Holds replaceable callbacks that the host installs for opening web views and for diamond shop
 * payment. Shared code routes its requests through this object. Each callback defaults to a no-op
 * until it is set. Web-view close handlers are kept per URL, so closeWebView can hand a result
 * string back to the caller that opened that URL.
 */
package app.imageutils

object RouteUtils {

    private var webViewCallback: (url: String, extras: Map<String, Any>) -> Unit = { _, _ -> }

    private var diamondShopDialogCallback: (onResult: (Int, String) -> Unit) -> Unit = { }

    private var diamondShopPayCallback: (pay: Int, onPayResult: (Int, String) -> Unit) -> Unit = { _, _ -> }

    private val webViewCloseCallbacks = mutableMapOf<String, (resultJson: String) -> Unit>()

    fun openWebView(url: String, extras: Map<String, Any>, onClose: (resultJson: String) -> Unit) {
        Logger.log("KMPRouteUtils", "Web url: $url")
        webViewCallback.invoke(url, extras)
        // Stored after the open callback has already run. Opening the same URL again replaces the
        // earlier handler, and closing does not remove it.
        webViewCloseCallbacks[url] = onClose
    }

    fun closeWebView(url: String, message: String) {
        // A URL with no registered handler is ignored.
        webViewCloseCallbacks[url]?.invoke(message)
    }

    /** Reset the diamond shop callbacks to no-ops. */
    fun resetCallbacks() {
        diamondShopDialogCallback = { }
        diamondShopPayCallback = { _, _ -> }
    }

    fun payDiamondShop(pay: Int, onPayResult: (Int, String) -> Unit) {
        diamondShopPayCallback.invoke(pay, onPayResult)
    }

    fun setDiamondShopDialogCallback(callback: (onResult: (Int, String) -> Unit) -> Unit) {
        diamondShopDialogCallback = callback
    }

    fun setWebViewCallback(callback: (url: String, extras: Map<String, Any>) -> Unit) {
        webViewCallback = callback
    }

    fun setDiamondShopDialogCallback(callback: (pay: Int, onPayResult: (Int, String) -> Unit) -> Unit) {
        diamondShopPayCallback = callback
    }
}
