package com.example.chatbird.ui.activity

import com.example.chatbird.R
import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.replied
import com.example.chatbird.ui.activity.ChatScreens.tapRow
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import androidx.recyclerview.widget.RecyclerView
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

/** C7: a story fragment picked in the chat's story panel comes back as a story card in the chat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatStoryTest {

    @get:Rule
    val server = StubServerRule()

    @After
    fun stopAppKoin() {
        stopKoin()
    }

    @Test
    fun pickedStoryFragmentShowsAsACard() {
        val chat = ChatScreens.chat(ChatScreens.signIn().virtualPersonId!!).get()
        chat.viewDataBinding.dialogueMoreView.performClick()

        tapRow(0) { chat.findViewById<RecyclerView>(R.id.rv_story) }
        assertTrue("no story card", waitUntil { messages(chat).any { it.messageType == 6 } })
    }
}
