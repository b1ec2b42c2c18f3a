package com.example.chatbird.ui.activity

import android.view.View
import com.example.chatbird.R
import com.example.chatbird.ui.activity.ComposeScreens.api
import com.example.chatbird.ui.activity.ComposeScreens.screen
import com.example.chatbird.ui.activity.ComposeScreens.shows
import com.example.chatbird.ui.activity.ComposeScreens.texts
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest

/**
 * A finished call's transcript as a user reaches it: the call's record card (the server's VOICE_CALL,
 * status 4, when the call stops) shows in the chat, and a tap on it opens VoiceCallRecordActivity,
 * which loads what was said in the call.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VoiceCallRecordTest : AppOnStubServerTest() {

    @Test
    fun callTranscriptShowsWhatWasSaid() {
        val pid = ComposeScreens.signIn().virtualPersonId!!
        val chat = ChatScreens.chat(pid).get()
        val callId = api("/voiceCall/startCall", """{"pid":"$pid"}""").asJsonObject.get("callId").asInt
        ComposeScreens.say(pid, "Can you hear me")
        api("/voiceCall/stopCall", """{"pid":"$pid","callId":$callId,"duration":65}""")

        waitUntil("the call's card in the chat") { ChatScreens.messages(chat).any { it.messageType == 10 && it.voiceCallContent?.id == callId } }
        ChatScreens.tap { chat.findViewById<View>(R.id.sl_voice_call) }
        waitUntil("the record opening") { shadowOf(chat).peekNextStartedActivity() != null }
        Robolectric.buildActivity(VoiceCallRecordActivity::class.java, shadowOf(chat).nextStartedActivity).setup()
        waitUntil("the call transcript") { shows(screen(), "Can you hear me") }
        assertTrue(shows(screen(), "通话记录"))
        // The time over today's lines is a time of day (other days show their date).
        assertTrue(texts(screen()).toString(), texts(screen()).any { Regex("\\d{2}:\\d{2}:\\d{2}").matches(it) })
        assertTrue(shows(screen(), "01:05") || shows(screen(), "1分"))
    }
}
