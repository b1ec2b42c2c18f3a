package com.example.chatbird.app

import android.app.Activity
import app.core.ReportManager
import com.example.chatbird.database.AppDataBase
import com.example.chatbird.ui.activity.ChatScreens.waitUntil
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import startup.AppOnStubServerTest

/**
 * Analytics reports on the server stand-in (the report host pointed by chatbird.api.host): an exit report
 * queued in Room reportInfo is sent when the app comes back to the foreground, and leaves the queue.
 */
class ReportQueueTest : AppOnStubServerTest() {

    @Test
    fun queuedReportIsSentAndLeavesTheQueue() {
        val queue = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).reportDao()
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        // Queued as the app queues its exit report when it goes to the background.
        assertNotNull(ReportManager.getInstance().buildAppExitReport(page.get(), "normal_quit", "u1", 5L))

        // Into the background and back (ActivityLifecycleImpl): the queue is sent.
        page.pause().stop().start()
        assertTrue("still queued: " + queue.getAllReports(), waitUntil { queue.getAllReports().isEmpty() })
    }
}
