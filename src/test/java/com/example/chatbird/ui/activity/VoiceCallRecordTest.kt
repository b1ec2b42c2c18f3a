package com.example.chatbird.ui.activity

import androidx.fragment.app.FragmentActivity
import com.example.chatbird.ui.activity.ComposeScreens.api
import com.example.chatbird.ui.activity.ComposeScreens.screen
import com.example.chatbird.ui.activity.ComposeScreens.shows
import com.example.chatbird.ui.activity.ComposeScreens.texts
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import startup.AppOnStubServerTest

/**
 * A finished call's transcript as the chat opens it: VoiceCallRecordActivity.startRecord with the
 * call's id and duration loads what was said in the call.
 */
class VoiceCallRecordTest : AppOnStubServerTest() {

    @Test
    fun callTranscriptShowsWhatWasSaid() {
        val pid = ComposeScreens.signIn().virtualPersonId!!
        val callId = api("/voiceCall/startCall", """{"pid":"$pid"}""").asJsonObject.get("callId").asInt
        ComposeScreens.say(pid, "Can you hear me")
        val duration = api("/voiceCall/stopCall", """{"pid":"$pid","callId":$callId,"duration":65}""").asJsonObject.get("duration").asInt

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        VoiceCallRecordActivity.startRecord(host, pid, callId, duration)
        Robolectric.buildActivity(VoiceCallRecordActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        waitUntil("the call transcript") { shows(screen(), "Can you hear me") }
        assertTrue(shows(screen(), "通话记录"))
        // The time over today's lines is a time of day (other days show their date).
        assertTrue(texts(screen()).toString(), texts(screen()).any { Regex("\\d{2}:\\d{2}:\\d{2}").matches(it) })
        assertTrue(shows(screen(), "01:05") || shows(screen(), "1分"))
    }
}
