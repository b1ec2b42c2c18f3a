package com.example.chatbird.repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AccountManager
import com.example.chatbird.http.api.LoginConfirmCodeApi
import com.example.chatbird.http.api.virtual.RewriteStoryApi
import com.example.chatbird.http.interceptor.AuthInterceptor
import com.example.chatbird.http.interceptor.TokenInterceptor
import com.example.chatbird.http.model.RequestHandler
import com.example.chatbird.http.model.RequestServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.http.EasyConfig
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The story rewrite streams its answer: VirtualRepository opens PostSSERequest's event source
 * (the request built from RewriteStorySSEApi's fields, the user's token added by TokenInterceptor)
 * on the server stand-in, and each "data:" event reaches the subscriber parsed, on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryRewriteSseTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("chatbird.api.host", server.httpBase())
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().init(app)
        val client = OkHttpClient.Builder().addInterceptor(TokenInterceptor()).addInterceptor(AuthInterceptor()).build()
        EasyConfig.with(client).setServer(RequestServer()).setHandler(RequestHandler(app)).into()
    }

    @After
    fun stop() {
        AccountManager.setLoginInfo(null)
        System.clearProperty("chatbird.api.host")
        server.stop()
    }

    private fun call(path: String, body: String?): JsonObject {
        val login = AccountManager.getLoginInfo()
        val request = HttpRequest.newBuilder(URI.create(server.httpBase() + "/virtual-person-api" + path))
            .header("Content-Type", "application/json")
        if (login != null) request.header("user-id", login.userId).header("user-token", login.userToken)
        if (body != null) request.POST(HttpRequest.BodyPublishers.ofString(body)) else request.GET()
        val text = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
    }

    @Test
    fun rewriteEventsReachTheSubscriber() {
        val login = call("/user/guestSignIn", "{\"deviceId\":\"sse-device\"}")
        AccountManager.setLoginInfo(Gson().fromJson(login, LoginConfirmCodeApi.Bean.DataDTO::class.java))
        val pid = call("/user/getUserInfo", null).get("virtualPersonId").asString
        val storyId = call("/story/getStoryLineByPid?pid=$pid", null).getAsJsonArray("stories")[0].asJsonObject.get("id").asInt

        val events = mutableListOf<RewriteStoryApi.EventBean>()
        val errors = mutableListOf<Throwable>()
        var done = false
        VirtualRepository().fetchRewriteStorySSE(ProcessLifecycleOwner.get(), pid, storyId, 1, "take the boat")
            .subscribe({ events.add(it) }, { errors.add(it) }, { done = true })
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && errors.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(errors.toString(), errors.isEmpty() && done)
        assertEquals(1, events.size)
        assertEquals(storyId, events[0].storyId)
        assertEquals(2, events[0].round)   // the reply names the round to send next
        assertTrue(events[0].content!!.endsWith("take the boat"))
    }
}
