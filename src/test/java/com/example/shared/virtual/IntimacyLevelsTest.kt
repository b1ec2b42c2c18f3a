package com.example.shared.virtual

import android.app.Application
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.GuestKoinSession

/**
 * The intimacy level page's data (IntimacyLevelListActivity's KMPVirtualViewModel): a friend's
 * intimacy detail with its achievements, and the character detail that gives the page its picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntimacyLevelsTest {

    private lateinit var session: GuestKoinSession

    @Before
    fun signIn() {
        session = GuestKoinSession("intimacy-device")
    }

    @After
    fun end() {
        session.end()
    }

    private fun pid(): String = session.getData("/virtual-person-api/user/getUserInfo").get("virtualPersonId").asString

    private fun waitFor(done: () -> Boolean) = session.waitFor(done)

    @Test
    fun friendsIntimacyDetailAndPicture() {
        val pid = pid()
        val viewModel = KMPVirtualViewModel()
        viewModel.fetchIntimacyDetail(pid)
        viewModel.fetchVirtualDetail(pid)
        waitFor { viewModel.intimacyDetailFlow.value != null && viewModel.virtualDetailFlow.value != null }

        val detail = viewModel.intimacyDetailFlow.value
        assertNotNull(detail)
        assertTrue(detail!!.intimacyLevel >= 1)
        assertTrue(detail.intimacyValue <= detail.levelMaxValue)
        assertEquals((1..5).toList(), detail.achievements.map { it.intimacyLevel })
        // The first level unlocks the stories (thresholds under 100) and its picture.
        assertEquals(listOf(1, 3), detail.achievements.first().achievementItems.map { it.type })
        assertTrue(detail.achievements.all { it.intimacyMin < it.intimacyMax })
        assertEquals(detail.personName, viewModel.virtualDetailFlow.value!!.name)
    }
}
