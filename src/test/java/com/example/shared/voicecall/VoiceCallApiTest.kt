package com.example.shared.voicecall

import android.app.Application
import com.example.shared.config.http.ApiErrorException
import com.google.gson.JsonParser
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import statusbar.StatusBarConfig
import stubserver.StubServer

/**
 * A voice call started through VoiceCallApi (the shared Ktor client, signed headers, the envelope
 * checked) against the server stand-in; without the user's token the server's AuthFailure comes
 * back as a failed Result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceCallApiTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("chatbird.api.host", server.httpBase())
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

    @Test
    fun startCallReturnsTheCallAndAnUnsignedCallFails() = runBlocking {
        val api = VoiceCallApi()
        val refused = api.startCall("any").exceptionOrNull()
        assertEquals("AuthFailure", (refused as ApiErrorException).errorCode)

        // Signed in as the activities leave it: the login's id and token in StatusBarConfig.
        val login = call("/virtual-person-api/user/guestSignIn", "{\"deviceId\":\"test-device\"}")
        StatusBarConfig.userId = login.get("userId").asString
        StatusBarConfig.userToken = login.get("userToken").asString
        val pid = call("/virtual-person-api/user/getUserInfo", null).get("virtualPersonId").asString

        val started = api.startCall(pid).getOrThrow()
        assertNotNull(started.callId)
        assertEquals(pid, started.pid)
    }

    @Test
    fun postRequestSendsNoBodyAndPreparedContent() = runBlocking {
        val login = call("/virtual-person-api/user/guestSignIn", "{\"deviceId\":\"post-device\"}")
        StatusBarConfig.userId = login.get("userId").asString
        StatusBarConfig.userToken = login.get("userToken").asString
        val pid = call("/virtual-person-api/user/getUserInfo", null).get("virtualPersonId").asString

        val times = postRequestCoroutine("/virtual-person-api/voiceCall/getVoiceCallDuration").getOrThrow()
        assertNotNull(times!!.freeDuration)
        val content = TextContent("{\"pid\":\"$pid\"}", ContentType.Application.Json)
        val started = postRequestCoroutine("/virtual-person-api/voiceCall/startCall", content).getOrThrow()
        assertEquals(pid, started!!.pid)
    }
}
