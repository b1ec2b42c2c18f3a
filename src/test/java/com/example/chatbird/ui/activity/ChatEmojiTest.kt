package com.example.chatbird.ui.activity

import com.example.chatbird.R
import com.example.chatbird.adapter.EmojiPackAdapter
import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.replied
import com.example.chatbird.ui.activity.ChatScreens.tapRow
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest

/** C5: from the chat's panel a built-in emoji goes into the input, and a picture emoji is sent and answered. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatEmojiTest : AppOnStubServerTest() {

    @Test
    fun emojiGoesIntoTheInputAndPictureEmojiIsSent() {
        val chat = ChatScreens.chat(ChatScreens.signIn().virtualPersonId!!).get()
        val binding = chat.viewDataBinding
        binding.dialogueMoreView.performClick()

        binding.homePager.currentItem = 2
        val pack = { chat.findViewById<RecyclerView>(R.id.rc_emoji_view)?.findViewHolderForAdapterPosition(0) as EmojiPackAdapter.EmojiViewHolder? }
        waitUntil { pack() != null }
        pack()!!.textView.performClick()
        assertTrue("emoji in the input", waitUntil { binding.inputEditText.text.toString() == pack()!!.textView.text.toString() })

        binding.homePager.currentItem = 3
        tapRow(0) { chat.findViewById<RecyclerView>(R.id.rc_view) }
        assertTrue("no reply", replied(chat) { it.endsWith("/files/emoji-1.png") })
        assertEquals(1, messages(chat).count { it.role == 0 })
    }
}
