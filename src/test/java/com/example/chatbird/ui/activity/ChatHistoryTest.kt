package com.example.chatbird.ui.activity

import android.graphics.Rect
import android.widget.TextView
import androidx.core.view.descendants
import com.example.chatbird.R
import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest

/**
 * The chat screen shows the last page of the history, each line as text under today's time and a header without
 * placeholders; a pull for older messages adds only the older ones.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatHistoryTest : AppOnStubServerTest() {

    @Test
    fun aPullForOlderMessagesAddsOnlyOlderOnes() {
        val pid = ChatScreens.signIn().virtualPersonId!!
        // One exchange, then ten more from a later second on: 22 messages, more than the chat's page of 20.
        ComposeScreens.say(pid, "line 0")
        val second = System.currentTimeMillis() / 1000
        while (System.currentTimeMillis() / 1000 == second) Thread.sleep(20)
        for (i in 1..10) ComposeScreens.say(pid, "line $i")
        val chat = ChatScreens.chat(pid).get()
        assertTrue(waitUntil { messages(chat).any { it.content == "line 10" } })
        assertEquals(20, messages(chat).size)

        // The texts shown on screen in the list, top to bottom: the header, then the page's first rows.
        val rows = chat.viewDataBinding.chatHistoryView
        fun shown() = rows.descendants.filterIsInstance<TextView>().filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.toList()
        waitUntil { shown().any { it.id == R.id.tv_msg_time } }
        val shown = shown()
        val texts = shown.map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(messages(chat).take(2).map { it.content }))
        assertFalse(texts.toString(), shown.first { it.id == R.id.tv_msg_time }.text.contains("1970"))
        assertFalse(texts.toString(), texts.any { it == "Head intro" || it == "Head name" })

        chat.onRefresh(chat.viewDataBinding.statusRefreshLayout)
        assertTrue("no older page", waitUntil { messages(chat).size > 20 })
        val ids = messages(chat).map { it.messageId }
        assertEquals(22, ids.size)
        assertEquals(ids.distinct(), ids)
        assertEquals((0..10).map { "line $it" }, messages(chat).filter { it.role == 0 }.map { it.content })
    }
}
