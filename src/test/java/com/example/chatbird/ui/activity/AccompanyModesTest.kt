package com.example.chatbird.ui.activity

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.example.chatbird.ui.activity.ComposeScreens.click
import com.example.chatbird.ui.activity.ComposeScreens.screen
import com.example.chatbird.ui.activity.ComposeScreens.shows
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import startup.AppOnStubServerTest
import java.time.Duration

/**
 * Companion mode from AccompanyActivity.start under the real AppApplication: talk for a minute,
 * then study and sleep chosen from the mode menu (sleep through its duration dialog); under ten
 * minutes back asks before leaving (the sleep timer pauses and continues), and leaving stops the
 * session on the server, which hands the chat its record card.
 */
class AccompanyModesTest : AppOnStubServerTest() {

    companion object {
        // The companion time counts by delays in a Compose effect; on the main looper they follow Robolectric's clock.
        @BeforeClass @JvmStatic
        fun delaysOnTheMainLooper() {
            System.setProperty("kotlinx.coroutines.main.delay", "true")
        }
    }

    @Test
    fun talkStudySleepThenLeave() {
        val pid = ComposeScreens.signIn().virtualPersonId!!
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccompanyActivity.start(host, pid)
        val page = Robolectric.buildActivity(AccompanyActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // Talk is the first mode; the menu is open on the first visit of the day.
        waitUntil("talk mode") { shows(screen(), "谈心") && shows(screen(), "陪我学习") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        page.get().onBackPressedDispatcher.onBackPressed()
        waitUntil("the exit dialog after a minute") { shows(screen(), "是否继续") }
        click(screen(), "确认")
        waitUntil("the dialog closed") { !shows(screen(), "是否继续") }

        click(screen(), "陪我学习")
        waitUntil("study mode") { shows(screen(), "全神") }

        // The round button at the bottom end opens the menu again.
        ComposeScreens.tap(ComposeScreens.iconButtons(screen()).maxBy { it.boundsInRoot.bottom + it.boundsInRoot.right })
        click(screen(), "哄我睡觉")
        waitUntil("the sleep duration dialog") { shows(screen(), "开始") }
        click(screen(), "开始")
        waitUntil("sleep mode") { shows(screen(), "夜话") && !shows(screen(), "开始") }

        page.get().onBackPressedDispatcher.onBackPressed()
        waitUntil("the exit dialog") { shows(screen(), "是否继续") }
        click(screen(), "确认")
        waitUntil("the dialog closed") { !shows(screen(), "是否继续") }
        assertFalse(page.get().isFinishing)
        assertTrue(shows(screen(), "夜话"))

        page.get().onBackPressedDispatcher.onBackPressed()
        waitUntil("the exit dialog") { shows(screen(), "离开") }
        click(screen(), "离开")
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
        waitUntil("the session's record card in the chat") {
            ComposeScreens.api("/chatMessage/getHistoryMessages?virtualPersonId=$pid").toString().contains("ACCOMPANY")
        }
    }
}
