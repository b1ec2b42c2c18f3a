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

/** The chat's help button asks for reply suggestions; a picked suggestion is sent and answered. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatHelpTest : AppOnStubServerTest() {

    @Test
    fun pickedSuggestionIsSentAndAnswered() {
        val chat = ChatScreens.chat(ChatScreens.signIn().virtualPersonId!!).get()
        // Chat stamina comes with the screen; the button asks for suggestions only when some is left.
        waitUntil { (chat.chatViewModel.getChatStamina().value?.data?.chatStamina ?: 0) > 0 }
        Touch.tap(chat.viewDataBinding.chatHelpView)

        tapRow(0) { chat.findViewById<RecyclerView>(R.id.rv_chat_help) }
        val picked = chat.chatViewModel.chatHelpMessage.value!!.choices!![0]
        assertTrue("no reply", replied(chat) { it == picked })
        assertEquals(picked, messages(chat).single { it.role == 0 }.content)
    }
}
