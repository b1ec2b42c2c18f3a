package com.example.chatbird.ui.activity

import android.view.View
import com.example.chatbird.R
import com.example.chatbird.ui.activity.ComposeScreens.screen
import com.example.chatbird.ui.activity.ComposeScreens.shows
import com.example.chatbird.ui.activity.ComposeScreens.texts
import com.example.chatbird.ui.activity.ComposeScreens.api
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import startup.AppOnStubServerTest

/**
 * A past companion chat as the chat opens it: the session's card (the server's ACCOMPANY card,
 * pushed to the open chat when the session ends) is tapped, and the record page loads what was said.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccompanyRecordTest : AppOnStubServerTest() {

    @Test
    fun pastCompanionChatShowsWhatWasSaid() {
        val pid = ComposeScreens.signIn().virtualPersonId!!
        api("/accompany/startAccompany", """{"pid":"$pid","accompanyMode":1}""")
        ComposeScreens.say(pid, "Stay with me tonight")
        val chat = ChatScreens.chat(pid).get()
        api("/accompany/stopAccompany", """{"pid":"$pid","accompanyMode":1}""")
        ChatScreens.tap { chat.findViewById<View>(R.id.accompany_record) }

        Robolectric.buildActivity(AccompanyRecordActivity::class.java, shadowOf(chat).nextStartedActivity).setup()
        waitUntil("the companion record") { shows(screen(), "Stay with me tonight") }
        assertTrue(shows(screen(), "回顾"))
        // The time over today's lines is a time of day (other days show their date).
        assertTrue(texts(screen()).toString(), texts(screen()).any { Regex("\\d{2}:\\d{2}:\\d{2}").matches(it) })
        // Its last row pages on after the last line: the footer ends the record and no line comes twice
        // (the session is two lines of that text: what was said and the character's reply, which repeats it).
        waitUntil("the record's end") { shows(screen(), "没有更多了！") || texts(screen()).count { it == "Stay with me tonight" } > 2 }
        assertEquals(texts(screen()).toString(), 2, texts(screen()).count { it == "Stay with me tonight" })
    }
}
