package com.example.chatbird.ui.activity

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.example.chatbird.ui.activity.ComposeScreens.api
import com.example.chatbird.ui.activity.ComposeScreens.iconButtons
import com.example.chatbird.ui.activity.ComposeScreens.screen
import com.example.chatbird.ui.activity.ComposeScreens.shows
import com.example.chatbird.ui.activity.ComposeScreens.tap
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import startup.AppOnStubServerTest

/**
 * Talking by voice in companion mode: the input box's voice button opens the hold-to-record
 * overlay, a press on the record button records and its release sends the recording to the
 * server's speech-to-text; the text shows as the user's line and goes to the character over the
 * chat socket.
 */
class AccompanyVoiceInputTest : AppOnStubServerTest() {

    @Test
    fun heldRecordButtonSendsWhatWasSaid() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val pid = ComposeScreens.signIn().virtualPersonId!!
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccompanyActivity.start(host, pid)
        val page = Robolectric.buildActivity(AccompanyActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitUntil("talk mode") { shows(screen(), "谈心") }

        // The round button at the bottom start opens the input box.
        tap(iconButtons(screen()).filter { it.boundsInRoot.top > 300 }.minBy { it.boundsInRoot.left })
        waitUntil("the input box") { iconButtons(screen()).count { it.boundsInRoot.top > 300 } == 4 }
        // The voice icon is the small one at the input box's start.
        tap(iconButtons(screen()).filter { it.boundsInRoot.top > 300 && it.boundsInRoot.width < 30 }.minBy { it.boundsInRoot.left })
        waitUntil("the record overlay") { shows(screen(), "松开发送") }

        // The record button sits in the middle of the 132dp area whose background image tops it.
        val area = ComposeScreens.nodes(screen()).last { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null } == listOf("") }.boundsInRoot
        val density = page.resources.displayMetrics.density
        val x = area.center.x
        val y = area.top + 66 * density
        val view = ComposeScreens.composeRoots(page.window.decorView).first().view
        val start = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        ComposeScreens.settle(20)
        // What the microphone took down (Robolectric's recorder writes nothing).
        File(page.cacheDir, "accompany_kmp_record.m4a").writeBytes(ByteArray(2048))
        view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))

        waitUntil("the transcribed line") { shows(screen(), "(voice message, 2048 bytes)") }
        waitUntil("the line sent to the character") {
            api("/chatMessage/getHistoryMessages?virtualPersonId=$pid").toString().contains("(voice message, 2048 bytes)")
        }
    }
}
