package com.example.shared.virtual

import android.app.Application
import android.os.Looper
import com.example.shared.platform.PlatformContextProvider
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import statusbar.StatusBarConfig
import stubserver.StubServer

/**
 * The intimacy level page's data (IntimacyLevelListActivity's KMPVirtualViewModel): a friend's
 * intimacy detail with its achievements, and the character detail that gives the page its picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntimacyLevelsTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start(0)
        System.setProperty("chatbird.api.host", server.httpBase())
        PlatformContextProvider.setContext(RuntimeEnvironment.getApplication())
        val login = call("/virtual-person-api/user/guestSignIn", "{\"deviceId\":\"intimacy-device\"}")
        StatusBarConfig.userId = login.get("userId").asString
        StatusBarConfig.userToken = login.get("userToken").asString
    }

    @After
    fun stopServer() {
        System.clearProperty("chatbird.api.host")
        StatusBarConfig.userId = ""
        StatusBarConfig.userToken = ""
        server.stop()
    }

    private fun call(path: String, body: String?): com.google.gson.JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.httpBase() + path))
            .header("Content-Type", "application/json")
            .header("user-id", StatusBarConfig.userId).header("user-token", StatusBarConfig.userToken)
        if (body != null) request.POST(HttpRequest.BodyPublishers.ofString(body)) else request.GET()
        val text = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun friendsIntimacyDetailAndPicture() {
        val pid = call("/virtual-person-api/user/getUserInfo", null).get("virtualPersonId").asString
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
