package com.example.chatbird.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.R
import com.example.chatbird.manager.prompt.PromptView
import com.example.chatbird.ui.activity.ChatScreens.messages
import com.example.chatbird.ui.activity.ChatScreens.replied
import com.example.chatbird.ui.activity.ChatScreens.tapRow
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import com.example.chatbird.util.ChatSmallPopuWindow
import com.example.chatbird.viewmodel.PageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/** A long-pressed reply in the chat can be copied, reported and deleted (the delete reaches the server); the user's own message can be copied. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ChatMessageMenuTest : AppOnStubServerTest() {

    @Test
    fun replyIsCopiedReportedAndDeleted() {
        val chat = ChatScreens.chat(ChatScreens.signIn().virtualPersonId!!).get()
        chat.viewDataBinding.inputEditText.setText("hello there")
        ChatScreens.tap { chat.viewDataBinding.sendButton }
        assertTrue("no reply", replied(chat) { it == "hello there" })
        // The reply's voice starts a moment later and sets the list again, which would cancel a press on a row.
        waitUntil { messages(chat).any { it.isPlayAudio } }
        waitUntil(300) { false }

        // 文本复制, of the user's own message, then of the reply
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        for (bubble in listOf(R.id.shape_cl_content_layout, R.id.text_bubble)) {
            clipboard.clearPrimaryClip()
            menu(chat, 0, bubble)
            assertEquals("hello there", clipboard.primaryClip!!.getItemAt(0).text.toString())
        }

        menu(chat, 2)   // 举报
        val report = ShadowDialog.getLatestDialog()
        tapRow(0) { report.findViewById<RecyclerView>(R.id.rc_help_view) }
        report.findViewById<TextView>(R.id.ed_help_view)!!.text = "not nice"
        Touch.tap(report.findViewById<View>(R.id.tv_help_ok)!!)
        assertTrue("report sent", waitUntil { !report.isShowing })

        menu(chat, 1)   // 消息删除
        ChatScreens.tap { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_menu_ok) }
        assertTrue("deleted", waitUntil { messages(chat).none { it.role == 1 } })
        // Gone on the server too: the history the chat reloads no longer holds it.
        chat.chatViewModel.clearMessages()
        chat.chatViewModel.loadMessages(chat, chat.dataDTO1.pid, PageType.RecentPage)
        assertTrue(waitUntil { messages(chat).isNotEmpty() })
        waitUntil(1000) { false }
        assertFalse(messages(chat).any { it.role == 1 })
    }

    /** Long-presses the row's bubble [id] (the reply's by default) and taps entry [item] of the menu that pops up. */
    private fun menu(chat: ChatActivity, item: Int, id: Int = R.id.text_bubble) {
        val bubble = {
            val list = chat.viewDataBinding.chatHistoryView
            (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(id) }
        }
        assertTrue(waitUntil { bubble() != null })
        ChatScreens.longPress { bubble() }
        val popup = ChatSmallPopuWindow.getInstance().pvHelper.popupWindow
        val prompt = find(popup.contentView)!!
        prompt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        prompt.layout(0, 0, prompt.measuredWidth, prompt.measuredHeight)
        prompt.draw(Canvas(Bitmap.createBitmap(prompt.measuredWidth, prompt.measuredHeight, Bitmap.Config.ARGB_8888)))
        val at = prompt.itemRects[item]
        val t = SystemClock.uptimeMillis()
        prompt.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0))
        waitUntil(300) { false }
    }

    private fun find(view: View): PromptView? = when (view) {
        is PromptView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
