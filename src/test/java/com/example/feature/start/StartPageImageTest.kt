package com.example.feature.start

import android.net.ConnectivityManager
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import startup.GuestKoinSession

/** The start page: its view model (from Koin, as the home's graph gets it) loads the launch image from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartPageImageTest {

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        session?.end()
    }

    @Test
    fun launchImageLoads() {
        val session = GuestKoinSession("start-device").also { this.session = it }
        val viewModel = session.koin.get<StartViewModel>()
        viewModel.loadStartImage()
        session.waitFor { viewModel.uiState.value.start != null }
        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        assertTrue(state.start!!.url!!.contains("launch"))
    }

    @Test
    fun switchingNetworksKeepsThePageOnline() {
        val session = GuestKoinSession("start-switch-device").also { this.session = it }
        val viewModel = session.koin.get<StartViewModel>()
        viewModel.startMonitoring()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)
        // Wi-Fi to mobile data: the new network comes up, then the old one is lost.
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(wifi); it.onAvailable(mobile); it.onLost(wifi) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.isLoading.value)
    }
}
