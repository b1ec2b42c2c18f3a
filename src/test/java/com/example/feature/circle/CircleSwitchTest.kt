package com.example.feature.circle

import android.os.Looper
import app.model2.Role
import com.example.shared.config.SessionConfig
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.platform.PlatformContextProvider
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.StartupInitializer
import statusbar.StatusBarConfig
import stubserver.StubServer

/** Switching the home's circle (circle row / pager) makes it the session's circle and its first role the NPC. */
// A plain Application until AppApplication (the manifest's) is in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CircleSwitchTest {

    private var server: StubServer? = null

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("chatbird.api.host")
        StatusBarConfig.userId = ""
        StatusBarConfig.userToken = ""
        server?.stop()
    }

    @Test
    fun switchingCircleSetsTheSessionCircleAndItsFirstRole() {
        val stub = StubServer.start(0).also { server = it }
        System.setProperty("chatbird.api.host", stub.httpBase())
        val request = HttpRequest.newBuilder(URI.create(stub.httpBase() + "/virtual-person-api/user/guestSignIn"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{\"deviceId\":\"circle-device\"}")).build()
        val login = JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
            .asJsonObject.getAsJsonObject("data")
        StatusBarConfig.userId = login.get("userId").asString
        StatusBarConfig.userToken = login.get("userToken").asString
        PlatformContextProvider.setContext(RuntimeEnvironment.getApplication())
        StartupInitializer.initialize()
        val koin = GlobalContext.get()

        val circleViewModel = koin.get<CircleViewModel>()
        val circles = runBlocking { koin.get<GetCirclesUseCase>()() }.getOrThrow()!!
        assertTrue(circles.size > 1)
        circleViewModel.updateCircles(circles)
        val target = circles.last()
        circleViewModel.selectCircle(target)
        val deadline = System.currentTimeMillis() + 10_000
        while (SessionConfig.currentCircleId != target.id && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(target, circleViewModel.selectedCircle.value)
        assertEquals(target.id, SessionConfig.currentCircleId)
        assertEquals(target.circleName, SessionConfig.currentCircleName)
        val firstRole = target.roleList.first() as Role
        assertEquals(firstRole.rolePid, SessionConfig.currentNpcId)
        assertEquals(firstRole.roleName, SessionConfig.currentNpcName)
    }
}
