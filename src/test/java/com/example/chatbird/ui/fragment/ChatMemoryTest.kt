package com.example.chatbird.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.ui.activity.ChatScreens
import com.example.chatbird.ui.activity.ChatScreens.replied
import com.example.chatbird.ui.activity.ChatScreens.tapRow
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import com.example.shared.virtual.memory.MemoryVisualViewModel
import com.example.shared.virtual.memory.VirtualMemoryApiImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest
import startup.Touch

/**
 * The chat's memory page: what the user told a character in the chat shows on the memory page,
 * opened by its tab in the chat's bottom panel, and a deleted memory leaves the page and the server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatMemoryTest : AppOnStubServerTest() {

    @Test
    fun whatTheUserSaidIsRememberedThenDeleted() {
        val pid = ChatScreens.signIn().virtualPersonId!!
        val chat = ChatScreens.chat(pid).get()
        val binding = chat.viewDataBinding
        binding.inputEditText.setText("I like tea")
        Touch.tap(binding.sendButton)
        assertTrue("no reply", replied(chat) { it == "I like tea" })

        Touch.tap(binding.dialogueMoreView)
        tapRow(1) { binding.dialogueLayout }
        val page = chat.supportFragmentManager.fragments.filterIsInstance<MemoryFragment>().single()
        assertTrue("memory page not shown", waitUntil { page.view?.isShown == true })
        val memory = ViewModelProvider(chat).get(MemoryVisualViewModel::class.java)
        assertTrue("no memory", waitUntil { memory.memoryListFlow.value.size == 1 })
        val said = memory.memoryListFlow.value.single()
        assertEquals("You told me: I like tea", said.memoryContent)

        memory.deleteMemory(said.id)
        assertTrue("memory not deleted", waitUntil { memory.memoryListFlow.value.isEmpty() })
        assertTrue(runBlocking { VirtualMemoryApiImpl().getMemoryList(pid, 0) }.getOrThrow().isNullOrEmpty())
    }
}
