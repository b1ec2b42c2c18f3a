package com.example.feature.start

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
}
