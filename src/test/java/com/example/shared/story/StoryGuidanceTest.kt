package com.example.shared.story

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import startup.GuestKoinSession

/** The story intro page (StoryBgActivity's StoryPage): its view model loads the character's guidance texts and images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoryGuidanceTest {

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        session?.end()
    }

    @Test
    fun characterGuidanceLoads() {
        val session = GuestKoinSession("story-device").also { this.session = it }
        val pid = session.getData("/virtual-person-api/user/getUserInfo").get("virtualPersonId").asString
        val viewModel = NPCViewModel()
        viewModel.loadVirtualPerson(pid, RuntimeEnvironment.getApplication())
        session.waitFor { !viewModel.uiState.value.isLoading }

        val detail = viewModel.uiState.value.virtualDetail
        assertFalse(viewModel.uiState.value.isLoading)
        assertEquals(pid, detail?.pid)
        val guidance = detail!!.guidance!!
        assertTrue(!guidance.desc1.isNullOrEmpty() && !guidance.guideTitle.isNullOrEmpty())
        assertTrue(!guidance.baseImage.isNullOrEmpty() && !guidance.cutoutImage.isNullOrEmpty())
    }
}
