package com.example.feature.navigation

import android.os.Looper
import androidx.navigation.NavHostController
import org.robolectric.RuntimeEnvironment
import app.navigation.destination.FriendDelete
import app.navigation.destination.FriendDetail
import app.navigation.destination.SettingsPage
import app.navigation.page.NativePage
import com.example.feature.navigation.compose.DestinationCollector
import com.example.feature.navigation.controller.NavEventControllerImpl
import event.OnDelete
import event.OnItemClick
import event.SettingClick
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scope.AppCoroutineScope

/**
 * The pages' events go through the navigation controller to the collector the home installs, and
 * those that name a View screen reach the host (KmpActivity.handleNativePage) as native pages.
 */
@RunWith(RobolectricTestRunner::class)
class NativePageEventsTest {

    @Test
    fun pageEventsReachTheHostAsNativePages() {
        val scope = AppCoroutineScope()
        val controller = NavEventControllerImpl(scope)
        val navHost = NavHostController(RuntimeEnvironment.getApplication())
        val received = mutableListOf<NativePage>()
        scope.launch { controller.eventFlow.collect(DestinationCollector(navHost) { received += it }) }
        shadowOf(Looper.getMainLooper()).idle()

        controller.sendEvent(OnItemClick("p1"))
        controller.sendEvent(OnDelete("p2"))
        controller.sendEvent(SettingClick())
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(3, received.size)
        assertEquals(FriendDetail("p1"), received[0])
        assertEquals(FriendDelete("p2"), received[1])
        assertTrue(received[2] is SettingsPage)
    }
}
