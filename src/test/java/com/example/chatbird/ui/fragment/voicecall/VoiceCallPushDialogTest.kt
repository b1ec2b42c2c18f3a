package com.example.chatbird.ui.fragment.voicecall

import androidx.fragment.app.FragmentActivity
import com.example.chatbird.ui.activity.ComposeScreens
import com.example.chatbird.ui.activity.ComposeScreens.screen
import com.example.chatbird.ui.activity.ComposeScreens.shows
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import startup.AppOnStubServerTest

/**
 * The incoming-call banner as ChatActivity shows it on a VOICE_CALL push (status 1): answering
 * reports "confirm" under the result key ChatActivity listens to, which starts the call.
 */
class VoiceCallPushDialogTest : AppOnStubServerTest() {

    @Test
    fun incomingCallAnswered() {
        ComposeScreens.signIn()
        val chat = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String?>()
        chat.supportFragmentManager.setFragmentResultListener("voice_call_push_request", chat) { _, result ->
            results += result.getString("voice_call_push_result")
        }
        VoiceCallPushDialogFragment.newInstance("", "Mia", "每日完成10轮对话解锁随机来电奖励")
            .show(chat.supportFragmentManager, "voice_call_push_dialog")
        waitUntil("the incoming call") { shows(screen(), "来电") && shows(screen(), "Mia") }

        // Two round buttons: hang up, then answer.
        ComposeScreens.tap(ComposeScreens.iconButtons(screen()).maxBy { it.boundsInRoot.right })
        assertEquals(listOf("confirm"), results)
    }
}
