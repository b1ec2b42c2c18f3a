package com.example.chatbird.ui.activity

import com.example.chatbird.R
import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.replied
import com.example.chatbird.ui.activity.ChatScreens.tapRow
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest
import startup.Touch

/** A story fragment picked in the chat's story panel comes back as a story card in the chat. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatStoryTest : AppOnStubServerTest() {

    @Test
    fun pickedStoryFragmentShowsAsACard() {
        val chat = ChatScreens.chat(ChatScreens.signIn().virtualPersonId!!).get()
        Touch.tap(chat.viewDataBinding.dialogueMoreView)

        tapRow(0) { chat.findViewById<RecyclerView>(R.id.rv_story) }
        assertTrue("no story card", waitUntil { messages(chat).any { it.messageType == 6 } })
    }
}
