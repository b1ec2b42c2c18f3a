package com.example.chatbird.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.R
import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.replied
import com.example.chatbird.ui.activity.ChatScreens.tapRow
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import com.example.chatbird.views.dialogue.ChatMessageUserView
import com.example.shared.virtual.memory.MemoryVisualViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest

/**
 * In the chat screen a typed text goes out (sensitive check, then the socket) and the character's reply
 * shows; the memories made of what the user said (pushed as MEMORY_NEW) reach the chat's memory page, which
 * the chat composes, and loads, as it opens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatSendTextTest : AppOnStubServerTest() {

    @Test
    fun typedTextIsSentAndTheReplyShows() {
        val pid = ChatScreens.signIn().virtualPersonId!!
        val chat = ChatScreens.chat(pid).get()
        val binding = chat.viewDataBinding
        // The memory page's own model (ChatActivity makes it for MemoryFragment); the composed page loads it
        // (the impression, then the still empty list) before anything is said.
        val memory = ViewModelProvider(chat).get(MemoryVisualViewModel::class.java)
        assertTrue("memory page not loaded", waitUntil { memory.pidFlow.value == pid && memory.userInfoFlow.value != null })

        binding.inputEditText.setText("I like green tea")
        ChatScreens.tap { binding.sendButton }

        assertTrue("no reply", replied(chat) { it == "I like green tea" })
        val mine = messages(chat).single { it.role == 0 }
        assertEquals("I like green tea", mine.content)
        assertEquals(2, mine.status)
        val rows = { binding.chatHistoryView.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.filterIsInstance<ChatMessageUserView>() }
        assertTrue("no row", waitUntil { rows().size == 1 })
        assertFalse("audio placeholder", listOf(R.id.iv_chat_audio_play, R.id.iv_chat_audio_wave).any { rows()[0].findViewById<View>(it)!!.isShown })
        assertEquals("", binding.inputEditText.text.toString())
        assertTrue("no new memory", waitUntil { memory.memoryListFlow.value.size == 1 })

        binding.inputEditText.setText("my cat is called Mochi")
        ChatScreens.tap { binding.sendButton }
        assertTrue("no reply", replied(chat) { it == "my cat is called Mochi" })
        ChatScreens.tap { binding.dialogueMoreView }
        tapRow(1) { binding.dialogueLayout }
        assertTrue("no second memory", waitUntil { memory.memoryListFlow.value.size == 2 })
        assertEquals(setOf("You told me: I like green tea", "You told me: my cat is called Mochi"),
            memory.memoryListFlow.value.map { it.memoryContent }.toSet())
    }
}
