package com.example.chatbird.ui.activity

import androidx.fragment.app.FragmentActivity
import com.example.chatbird.ui.activity.ComposeScreens.screen
import com.example.chatbird.ui.activity.ComposeScreens.shows
import com.example.chatbird.ui.activity.ComposeScreens.texts
import com.example.chatbird.ui.activity.ComposeScreens.api
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import startup.AppOnStubServerTest

/**
 * A past companion chat as the chat opens it: the session's card id (the server's ACCOMPANY card
 * when the session ends) starts AccompanyRecordActivity, whose page loads what was said.
 */
class AccompanyRecordTest : AppOnStubServerTest() {

    @Test
    fun pastCompanionChatShowsWhatWasSaid() {
        val pid = ComposeScreens.signIn().virtualPersonId!!
        api("/accompany/startAccompany", """{"pid":"$pid","accompanyMode":1}""")
        ComposeScreens.say(pid, "Stay with me tonight")
        api("/accompany/stopAccompany", """{"pid":"$pid","accompanyMode":1}""")
        // The chat gets the session's card; its id opens the record.
        val card = api("/chatMessage/getHistoryMessages?virtualPersonId=$pid").toString()
            .let { Regex("\\{\\\\\"id\\\\\":(\\d+)").find(it)!!.groupValues[1].toLong() }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccompanyRecordActivity.start(host, pid, card)
        Robolectric.buildActivity(AccompanyRecordActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        waitUntil("the companion record") { shows(screen(), "Stay with me tonight") }
        assertTrue(shows(screen(), "回顾"))
        // The time over today's lines is a time of day (other days show their date).
        assertTrue(texts(screen()).toString(), texts(screen()).any { Regex("\\d{2}:\\d{2}:\\d{2}").matches(it) })
    }
}
