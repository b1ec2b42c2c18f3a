package com.example.chatbird.ui.activity

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import app.imageutils.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A web page opened the way the Compose screens open one (RouteUtils.openWebView, answered by
 * AppApplication over the resumed activity): WebViewActivity loads the URL under the title bar the
 * extras ask for, the page's JavaScript closes it through the "Native" bridge, and the opener's
 * close callback hears of it.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @After
    fun stopAppKoin() {
        stopKoin()
    }

    @Test
    fun routeOpensThePageAndTheNativeBridgeClosesIt() {
        val opener = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val url = "https://www.protocol-host.example/m-app/intimacy?pid=p1"
        var closed: String? = null
        RouteUtils.openWebView(url, mapOf("color" to "16746496", "title" to "Intimacy guide", "hasTitle" to "true")) { closed = it }

        val intent = shadowOf(opener).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val page = controller.get()
        val webView = page.viewDataBinding.wvView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(0xFFFF8800.toInt(), (page.viewDataBinding.titleView.background as ColorDrawable).color)

        // The page's script calls Native.call("close") on the WebView's own thread.
        val bridge = shadowOf(webView).getJavascriptInterface("Native") as WebViewActivity.NativeBridge
        Thread { bridge.call("close") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
        controller.pause().stop().destroy()
        assertEquals("Close", closed)
    }
}
