package com.example.chatbird.ui.activity

import app.core.AccountManager
import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import com.example.shared.virtual.memory.MemoryVisualViewModel
import com.example.shared.virtual.memory.VirtualMemoryApiImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest
import statusbar.StatusBarConfig

/**
 * C3: in the chat screen a typed text goes out (sensitive check, then the socket) and the character's reply
 * shows; the memory made of it reaches the character's memory page (pushed as MEMORY_NEW).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatSendTextTest : AppOnStubServerTest() {

    @Test
    fun typedTextIsSentAndTheReplyShows() {
        val pid = ChatScreens.signIn().virtualPersonId!!
        val chat = ChatScreens.chat(pid).get()
        val binding = chat.viewDataBinding
        // The memory page's model, listening as the page leaves it (MemoryFragment sets the Ktor user first).
        StatusBarConfig.setUserId(AccountManager.getUserId() ?: "")
        StatusBarConfig.setUserToken(AccountManager.getUserToken() ?: "")
        val memory = MemoryVisualViewModel(VirtualMemoryApiImpl()).apply { setPidValue(pid); registerMemoryListener() }

        binding.inputEditText.setText("hello there")
        binding.sendButton.performClick()

        assertTrue("no reply", waitUntil { messages(chat).any { it.role == 1 && it.content == "hello there" } })
        val mine = messages(chat).single { it.role == 0 }
        assertEquals("hello there", mine.content)
        assertEquals(2, mine.status)
        assertEquals("", binding.inputEditText.text.toString())
        assertTrue("no new memory", waitUntil { memory.memoryListFlow.value.isNotEmpty() })
        assertEquals("You told me: hello there", memory.memoryListFlow.value.single().memoryContent)
        memory.unregisterMemoryListener()
    }
}
