package com.example.shared.virtual.memory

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
import org.junit.Assert.assertFalse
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
 * A character's memories of me (the memory page ChatActivity opens, on VirtualMemoryApiImpl):
 * turning memory off and on is kept by the server, and a new nickname is saved, an unchanged one
 * succeeds without a request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemorySettingsTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start(0)
        System.setProperty("chatbird.api.host", server.httpBase())
        PlatformContextProvider.setContext(RuntimeEnvironment.getApplication())
        val login = call("/virtual-person-api/user/guestSignIn", "{\"deviceId\":\"memory-device\"}")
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
    fun memorySwitchAndNickname() {
        val pid = call("/virtual-person-api/user/getUserInfo", null).get("virtualPersonId").asString
        val memory = MemoryVisualViewModel(VirtualMemoryApiImpl())
        memory.setPidValue(pid)
        memory.fetchImpressionStatus(null)
        waitFor { memory.userInfoFlow.value != null }
        val enabledAtStart = memory.memoryEnabledFlow.value

        memory.setChatMemoryEnable(!enabledAtStart)
        waitFor { memory.memoryEnabledFlow.value != enabledAtStart && !memory.switchLoadingFlow.value }
        // A fresh page reads the switch back from the server.
        val reread = MemoryVisualViewModel(VirtualMemoryApiImpl()).apply { setPidValue(pid); fetchImpressionStatus(null) }
        waitFor { reread.userInfoFlow.value != null }
        assertEquals(!enabledAtStart, reread.memoryEnabledFlow.value)

        var saved = false
        memory.setNickname("Little Star", { saved = true }, null)
        waitFor { saved }
        assertEquals("Little Star", memory.userInfoFlow.value?.userNickname)
        reread.fetchImpressionStatus(null)
        waitFor { reread.userInfoFlow.value?.userNickname == "Little Star" }
        assertEquals("Little Star", reread.userInfoFlow.value?.userNickname)

        var unchanged = false
        memory.setNickname("Little Star", { unchanged = true }, null)
        assertTrue(unchanged)
        var refused = false
        memory.setNickname("", null) { refused = true }
        assertTrue(refused)
        assertFalse(memory.switchLoadingFlow.value)
    }
}
