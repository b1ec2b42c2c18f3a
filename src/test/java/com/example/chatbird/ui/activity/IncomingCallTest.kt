package com.example.chatbird.ui.activity

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.example.chatbird.R
import com.example.chatbird.ui.activity.ChatScreens.replied
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The day's tenth line to a character brings its call (the server's VOICE_CALL, status 1): the user hangs
 * up the incoming-call banner, the chat keeps a missed-call card, and a tap on it calls back that call.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class IncomingCallTest {

    // A guest is asked to sign in before calling back: the user signs in by phone.
    @get:Rule
    val session = PhoneSignInRule("13800001357")

    @Test
    fun tenLinesBringACallThatIsCalledBack() {
        session.signIn()
        val pid = ChatScreens.signIn().virtualPersonId!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = ChatScreens.chat(pid).get()
        for (i in 1..10) {
            chat.viewDataBinding.inputEditText.setText("line $i")
            ChatScreens.tap { chat.viewDataBinding.sendButton }
            assertTrue("no reply to line $i", replied(chat) { it == "line $i" })
        }
        val banner = { (chat.supportFragmentManager.findFragmentByTag("voice_call_push_dialog") as DialogFragment?)?.dialog?.window?.decorView }
        assertTrue("no incoming call", waitUntil { banner()?.let { ComposeScreens.iconButtons(it).size == 2 } == true })

        // A finger on the banner's hang-up button, the left of its two round buttons.
        val hangUp = ComposeScreens.iconButtons(banner()!!).minBy { it.boundsInRoot.left }
        val root = ComposeScreens.composeRoots(banner()!!).single().view
        val at = hangUp.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))

        val missed = { ChatScreens.messages(chat).firstOrNull { it.messageType == 9 } }
        assertTrue("no missed-call card", waitUntil { missed() != null })
        ChatScreens.tap { chat.findViewById<View>(R.id.miss_call_layout) }
        assertTrue("no call back", waitUntil { shadowOf(chat).peekNextStartedActivity() != null })
        val call = shadowOf(chat).nextStartedActivity
        assertEquals(VoiceCallActivity::class.java.name, call.component!!.className)
        assertEquals(missed()!!.voiceCallContent!!.id, call.getIntExtra("voice_call_id", -1))
        assertEquals(3, call.getIntExtra("voice_call_mode", -1)) // CallAnswerType.FreeCallBack
    }
}
