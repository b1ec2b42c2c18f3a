package com.example.feature.moments

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.model2.MomentItem
import app.model2.MomentReplyItem
import com.example.chatbird.util.MMKVUtils
import com.example.feature.main.ComposeHomeTest
import com.example.feature.main.tag
import com.example.feature.main.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The moments tab from the app's start: a comment typed under a moment, then a reply to the character's answer. */
class MomentCommentTabTest : ComposeHomeTest() {

    @Test
    fun commentThenReplyUnderAMoment() {
        // A returning guest: this device signed in before (on a first sign-in the tab sends to the tourist dialog).
        MMKVUtils.getMMKV().putString("DEVICE_ID", "moments-tab-device")
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.running!!.httpBase() + "/user/guestSignIn"))
            .POST(HttpRequest.BodyPublishers.ofString("{\"deviceId\":\"moments-tab-device\"}")).build(), HttpResponse.BodyHandlers.discarding())
        home.openTabs()
        home.click(home.waitForNode("tab_moments") { it.tag() == "tab_moments" })
        send(home.waitForNode("a moment's comment row") { it.tag() == "moment_comment" }, "Nice photo")
        home.waitForNode("the comment under its moment") { it.text() == "Nice photo" }
        // The character's answer comes over the socket, addressed to the user: reply through its row.
        home.waitForNode("the character's answer") { it.text()?.endsWith(":Nice photo") == true }
        val nodes = home.nodes()
        send(nodes.drop(nodes.indexOfFirst { it.text()?.endsWith(":Nice photo") == true }).first { it.tag() == "moment_comment" }, "Thanks")
        home.waitForNode("the reply under its moment") { it.text()?.endsWith(":Thanks") == true }

        var moments: List<MomentItem>? = null
        GlobalContext.get().get<MomentViewModel>().fetchMomentList(1, -1, 1) { _, list, _ -> moments = list }
        home.waitFor("the stand-in's moments") { moments != null }
        val comments = moments!!.first().comments!!.filterIsInstance<MomentReplyItem>().filter { it.role == 0 }
        assertEquals(listOf("Nice photo" to null, "Thanks" to moments!!.first().pid), comments.map { it.content to it.replyToId })
    }

    /** Taps a comment row, types into the input page that opens and sends. */
    private fun send(row: SemanticsNode, text: String) {
        home.click(row)
        val input = home.waitForNode("the comment input") { it.config.getOrNull(SemanticsActions.SetText) != null }
        input.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        home.step()
        input.config[SemanticsActions.OnImeAction].action!!()
        home.waitFor("the input page closed") { home.nodes().none { it.config.getOrNull(SemanticsActions.SetText) != null } }
    }
}
