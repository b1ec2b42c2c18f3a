package com.example.chatbird.http.socket

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The screen going off starts WebSocketService (ScreenReceiver, as MainActivity registers it),
 * which keeps the message service's notification in the foreground; the screen coming on stops it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenReceiverTest {

    @Test
    fun screenOffShowsTheServiceNotificationAndScreenOnStopsIt() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = ScreenReceiver()

        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        val start = shadowOf(app).nextStartedService
        assertEquals(WebSocketService.ACTION_UPDATE_INFO, start.action)
        val controller = Robolectric.buildService(WebSocketService::class.java, start).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertNotNull(service.lastForegroundNotification)
        assertEquals(WebSocketService.ONGOING_NOTIFICATION_ID, service.lastForegroundNotificationId)

        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_ON))
        val stop = shadowOf(app).nextStartedService
        assertEquals(WebSocketService.ACTION_STOP_SERVICE, stop.action)
        controller.withIntent(stop).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf)
    }
}
