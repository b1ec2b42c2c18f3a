package com.example.feature.mine

import com.example.feature.main.ComposeHomeTest
import com.example.feature.main.clickable
import com.example.feature.main.tag
import com.example.feature.main.text
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.mine_backpack_title
import com.sybelix.generated.resources.mine_diamond_mall_title
import com.sybelix.generated.resources.mine_edit_profile
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home's mine tab: its rows open their View screens (a guest's profile row asks for a login), its banner a web page. */
class MinePageRowsTest : ComposeHomeTest() {

    @Test
    fun rowsOpenTheirScreens() {
        home.openTabs()
        home.click(home.waitForNode("tab_mine") { it.tag() == "tab_mine" })
        val profile = home.waitForNode("the profile row") { it.text() == home.string(Res.string.mine_edit_profile) }.boundsInWindow
        // The settings icon has no text: it is the clickable right of the profile column.
        val settings = home.nodes().first { it.clickable() && it.boundsInWindow.left >= profile.right && it.boundsInWindow.bottom > profile.top - 200 && it.boundsInWindow.top < profile.bottom }
        val rows = linkedMapOf(
            "LoginCodeActivity" to home.waitForNode("the profile row") { it.text() == home.string(Res.string.mine_edit_profile) },
            "SettingActivity" to settings,
            "ShopMallActivity" to home.waitForNode("the shop row") { it.text() == home.string(Res.string.mine_diamond_mall_title) },
            "BackPackActivity" to home.waitForNode("the backpack row") { it.text() == home.string(Res.string.mine_backpack_title) },
        )
        for ((screen, row) in rows) {
            home.click(row)
            assertEquals(screen, home.nextStarted(screen).component!!.shortClassName.substringAfterLast('.'))
        }
        // The first banner (the stand-in's jumpType 1) opens its web page, on the stand-in.
        val width = home.activity.window.decorView.width
        val shop = rows.getValue("ShopMallActivity").boundsInWindow
        home.click(home.waitForNode("the banner") { n ->
            n.clickable() && n.text() == null && n.boundsInWindow.let { it.top > profile.bottom && it.bottom < shop.top && it.width > width * 0.8f }
        })
        val page = home.nextStarted("the banner's page")
        assertEquals("WebViewActivity", page.component!!.shortClassName.substringAfterLast('.'))
        val url = page.getStringExtra("url")!!
        assertTrue(url, url.startsWith(server.running!!.httpBase()))
        val answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString())
        assertEquals(200, answer.statusCode())
        assertTrue(answer.headers().firstValue("Content-Type").get().startsWith("text/html"))
    }
}
