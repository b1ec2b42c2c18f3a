package com.example.chatbird.ui.activity

import androidx.fragment.app.FragmentActivity
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import startup.AppOnStubServerTest

/**
 * A call from VoiceCallActivity.startByPid (as the chat's call button starts it) under the real
 * AppApplication: the page starts the call on the server, back hangs up and closes the page, and
 * the server's call ends.
 */
class VoiceCallTest : AppOnStubServerTest() {

    /** Whether the server takes what is said to [pid] as said inside a call (the reply's chatMode). */
    private fun inCall(pid: String) = ComposeScreens.say(pid, "Are you there").contains("\"chatMode\":1")

    @Test
    fun callStartsAndBackHangsUp() {
        val pid = ComposeScreens.signIn().virtualPersonId!!
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        VoiceCallActivity.startByPid(host, pid)
        val call = Robolectric.buildActivity(VoiceCallActivity::class.java, shadowOf(host).nextStartedActivity).setup()

        // The page rings for five seconds, then the server opens the call.
        ComposeScreens.settle(120)
        waitUntil("the call on the server") { inCall(pid) }

        call.get().onBackPressedDispatcher.onBackPressed()
        waitUntil("the page closing") { call.get().isFinishing }
        call.pause().stop().destroy()
        waitUntil("the call ended on the server") { !inCall(pid) }
    }
}
