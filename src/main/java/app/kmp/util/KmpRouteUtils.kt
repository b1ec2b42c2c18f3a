/*
 * Bridges web-page and payment requests from shared code to platform handlers registered as
 * callbacks. openWebUrl passes the url to the web-view callback and stores onClose under that url;
 * dispatchWebMessage later finds it by url and invokes it. Each callback slot starts as a function
 * that does nothing, so calls made before registration are dropped.
 */
package app.kmp.util

object KmpRouteUtils {

    private val webCallbacks = mutableMapOf<String, (String) -> Unit>()

    private var webViewCallback: (String, Map<String, Any>) -> Unit = { url, params ->
        noopWebOpen(url, params)
    }
    private var diamondShopDialogCallback: ((Int, String) -> Unit) -> Unit = { handler ->
        ignoreShopDialog(handler)
    }
    private var diamondShopPayCallback: (Int, (Int, String) -> Unit) -> Unit = { amount, handler ->
        ignoreDiamondPay(amount, handler)
    }

    fun dispatchWebMessage(url: String, message: String) {
        // A url with no stored handler is ignored.
        webCallbacks[url]?.invoke(message)
    }

    private fun noopWebOpen(url: String, params: Map<String, Any>): Unit {
        return Unit
    }

    private fun ignoreShopDialog(handler: (Int, String) -> Unit): Unit {
        return Unit
    }

    private fun ignoreDiamondPay(
        amount: Int,
        handler: (Int, String) -> Unit
    ): Unit {
        return Unit
    }


    fun setWebViewCallback(callback: (String, Map<String, Any>) -> Unit) {
        webViewCallback = callback
    }

    fun openWebUrl(url: String, extras: Map<String, Any>, onClose: (String) -> Unit) {
        KmpLogger.logInfo("KMPRouteUtils", "Web url: $url")
        // The web-view callback runs before onClose is stored, so a message dispatched for this
        // url during that call reaches only a handler from an earlier open.
        webViewCallback(url, extras)
        // Opening the same url again replaces its handler; resetCallbacks leaves this map
        // unchanged.
        webCallbacks[url] = onClose
    }

    fun setDiamondShopDialogCallback(
        callback: ((Int, String) -> Unit) -> Unit
    ) {
        diamondShopDialogCallback = callback
    }

    fun setDiamondShopDialogCallback(
        callback: (Int, (Int, String) -> Unit) -> Unit
    ) {
        diamondShopPayCallback = callback
    }

    private fun ignoreShopDialogResult(
        onClose: (Int, String) -> Unit
    ): Unit {
        return Unit
    }

    private fun noopPayResult(
        amount: Int,
        onPayResult: (Int, String) -> Unit
    ): Unit {
        // No-op
        return Unit
    }

    fun resetCallbacks() {
        // Restores the do-nothing dialog and payment slots; the web-view callback keeps whatever
        // was last set.
        diamondShopDialogCallback = { don -> ignoreShopDialogResult(don) }
        diamondShopPayCallback = { size, fn -> noopPayResult(size, fn) }
    }

    fun startDiamondPay(amount: Int, onPayResult: (Int, String) -> Unit) {
        // While no platform handler is registered, onPayResult is never called.
        diamondShopPayCallback(amount, onPayResult)
    }
}
