package com.example.chatbird.ui.activity

import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import startup.StubServerRule

/** C3: in the chat screen a typed text goes out (sensitive check, then the socket) and the character's reply shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatSendTextTest {

    @get:Rule
    val server = StubServerRule()

    @After
    fun stopAppKoin() {
        stopKoin()
    }

    @Test
    fun typedTextIsSentAndTheReplyShows() {
        val pid = ChatScreens.signIn().virtualPersonId!!
        val chat = ChatScreens.chat(pid).get()
        val binding = chat.viewDataBinding

        binding.inputEditText.setText("hello there")
        binding.sendButton.performClick()

        assertTrue("no reply", waitUntil { messages(chat).any { it.role == 1 && it.content == "hello there" } })
        val mine = messages(chat).single { it.role == 0 }
        assertEquals("hello there", mine.content)
        assertEquals(2, mine.status)
        assertEquals("", binding.inputEditText.text.toString())
    }
}
