package com.example.chatbird.ui.activity

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.chatbird.repository.UserRepository
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.URI
import java.time.Duration
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.Executors

/**
 * The server stand-in with the app's hosts pointed at it; signIn() signs a user in by phone and SMS
 * code through UserRepository (as LoginCodeActivity does), for the screens that guests cannot open.
 */
class PhoneSignInRule(private val mobile: String) : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start(0)
        System.setProperty("chatbird.api.host", server.httpBase())
        System.setProperty("chatbird.socket.url", server.wsUrl())
    }

    override fun after() {
        stopKoin()
        System.clearProperty("chatbird.api.host")
        System.clearProperty("chatbird.socket.url")
        server.stop()
    }

    fun signIn() {
        HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI.create(server.httpBase() + "/virtual-person-api/user/sendVerifyCodeApp"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"mobile\":\"$mobile\"}")).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        val app = RuntimeEnvironment.getApplication()
        val login = Executors.newSingleThreadExecutor().submit<Unit> {
            UserRepository().userLoginAndGetUserInfo(ProcessLifecycleOwner.get(), app, mobile, server.sentCode(mobile), null).blockingFirst()
        }
        waitFor { login.isDone }
        login.get()
    }

    /** Runs the main looper, its clock going with real time (so frames are laid out), until [done] holds, for at most sixty seconds. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
