package com.example.feature.friends

import com.example.feature.main.ComposeHomeTest
import com.example.feature.main.tag
import com.example.feature.main.text
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.chat_delete
import com.sybelix.generated.resources.chat_pin
import com.sybelix.generated.resources.chat_unpin
import org.junit.Assert.assertEquals
import org.junit.Test
import statusbar.StatusBarConfig
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The home's friends tab: a friend is pinned and unpinned from its long-press menu, and deleted. */
class FriendsPageTest : ComposeHomeTest() {

    @Test
    fun pinUnpinAndDeleteAFriend() {
        home.openTabs()
        val pid = home.waitForNode("a friend") { it.tag()?.startsWith("friend_") == true }.tag()!!.removePrefix("friend_")
        val friend = { home.waitForNode("the friend") { it.tag() == "friend_$pid" } }
        assertEquals(0, pinTime(pid))

        home.longPress(friend())
        home.click(home.waitForNode("the pin item") { it.text() == home.string(Res.string.chat_pin) })
        home.waitFor("pinned on the server") { pinTime(pid) > 0 }

        home.longPress(friend())
        home.click(home.waitForNode("the unpin item") { it.text() == home.string(Res.string.chat_unpin) })
        home.waitFor("unpinned on the server") { pinTime(pid) == 0 }

        home.longPress(friend())
        home.click(home.waitForNode("the delete item") { it.text() == home.string(Res.string.chat_delete) })
        home.click(home.waitForNode("the confirm button") { it.tag() == "delete_confirm" })
        home.waitFor("deleted on the server") { serverFriend(pid) == null }
        home.waitFor("gone from the list") { home.nodes().none { it.tag() == "friend_$pid" } }
    }

    private fun pinTime(pid: String) = serverFriend(pid)!!.get("pinTime")?.takeIf { !it.isJsonNull }?.asInt ?: 0

    /** The friend as the server lists it for the signed-in guest (null once deleted). */
    private fun serverFriend(pid: String): JsonObject? {
        val base = System.getProperty("chatbird.api.host")
        return listOf(1, 2).flatMap { circle ->
            val request = HttpRequest.newBuilder(URI.create("$base/virtual-person-api/user/listFriends?circleId=$circle"))
                .header("user-id", StatusBarConfig.userId).header("user-token", StatusBarConfig.userToken).GET().build()
            JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
                .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
        }.firstOrNull { it.get("pid")?.asString == pid }
    }
}
