package com.example.chatbird.ui.activity

import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest

/** The chat screen shows the last page of the history; a pull for older messages adds only the older ones. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        chat.onRefresh(chat.viewDataBinding.statusRefreshLayout)
        assertTrue("no older page", waitUntil { messages(chat).size > 20 })
        val ids = messages(chat).map { it.messageId }
        assertEquals(22, ids.size)
        assertEquals(ids.distinct(), ids)
        assertEquals((0..10).map { "line $it" }, messages(chat).filter { it.role == 0 }.map { it.content })
    }
}
