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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest
import startup.Touch

/** From the chat's panel a built-in emoji goes into the input, and a picture emoji is sent and answered; the panels show 7 emoji and 4 stickers to a row. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatEmojiTest : AppOnStubServerTest() {

    @Test
    fun emojiGoesIntoTheInputAndPictureEmojiIsSent() {
        val chat = ChatScreens.chat(ChatScreens.signIn().virtualPersonId!!).get()
        val binding = chat.viewDataBinding
        Touch.tap(binding.dialogueMoreView)

        tapRow(2) { binding.dialogueLayout }
        val pack = { chat.findViewById<RecyclerView>(R.id.rc_emoji_view)?.findViewHolderForAdapterPosition(0) as EmojiPackAdapter.EmojiViewHolder? }
        waitUntil { pack() != null }
        val tops = (0..7).map { chat.findViewById<RecyclerView>(R.id.rc_emoji_view)!!.findViewHolderForAdapterPosition(it)?.itemView?.top }
        assertTrue("seven emoji to a row: $tops", tops.take(7).all { it == tops[0] } && tops[7]!! > tops[0]!!)
        ChatScreens.tap { pack()?.textView }
        assertTrue("emoji in the input", waitUntil { binding.inputEditText.text.toString() == pack()!!.textView.text.toString() })

        tapRow(3) { binding.dialogueLayout }
        waitUntil { chat.findViewById<RecyclerView>(R.id.rc_view)?.findViewHolderForAdapterPosition(0) != null }
        val stickers = chat.findViewById<RecyclerView>(R.id.rc_view)!!
        val row = (0..3).map { stickers.findViewHolderForAdapterPosition(it)?.itemView }
        assertTrue("four stickers to a row: " + row.map { it?.run { "$left..$right@$top" } },
            row.all { it != null && it.top == row[0]!!.top && it.left >= 0 && it.right <= stickers.width } &&
                row.zipWithNext().all { (a, b) -> a!!.left < b!!.left })
        ChatScreens.tap { row[2] }
        assertTrue("no reply", replied(chat) { it.endsWith("/files/emoji-3.png") })
        assertEquals(1, messages(chat).count { it.role == 0 })
    }
}
