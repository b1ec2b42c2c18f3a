package com.example.feature.circle

import app.model2.Role
import com.example.shared.config.SessionConfig
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.GuestKoinSession

/** Switching the home's circle (circle row / pager) makes it the session's circle and its first role the NPC. */
// A plain Application until AppApplication (the manifest's) is in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CircleSwitchTest {

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        session?.end()
    }

    @Test
    fun switchingCircleSetsTheSessionCircleAndItsFirstRole() {
        val session = GuestKoinSession("circle-device").also { this.session = it }
        val koin = session.koin

        val circleViewModel = koin.get<CircleViewModel>()
        val circles = runBlocking { koin.get<GetCirclesUseCase>()() }.getOrThrow()!!
        assertTrue(circles.size > 1)
        circleViewModel.updateCircles(circles)
        val target = circles.last()
        circleViewModel.selectCircle(target)
        session.waitFor { SessionConfig.currentCircleId == target.id }

        assertEquals(target, circleViewModel.selectedCircle.value)
        assertEquals(target.id, SessionConfig.currentCircleId)
        assertEquals(target.circleName, SessionConfig.currentCircleName)
        val firstRole = target.roleList.first() as Role
        assertEquals(firstRole.rolePid, SessionConfig.currentNpcId)
        assertEquals(firstRole.roleName, SessionConfig.currentNpcName)
    }
}
