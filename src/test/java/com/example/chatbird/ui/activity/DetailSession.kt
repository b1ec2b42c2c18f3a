package com.example.chatbird.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AccountManager
import com.example.chatbird.repository.UserRepository
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URI
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The detail screens' tests: a guest signed in through the app's own calls (EasyHttp's guest sign-in,
 * then UserRepository's user info, as the start does), and reads of the server stand-in's state.
 */
object DetailSession {

    fun signIn() {
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
        // The first call meets no login: the app signs in as a guest and repeats it.
        offMain { UserRepository().getUserInfo(ProcessLifecycleOwner.get(), RuntimeEnvironment.getApplication()).blockingFirst() }
        crash?.let { throw it }
    }

    /** Runs a blocking call off the main thread while the main looper keeps running. */
    fun <T> offMain(call: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            val result = executor.submit(Callable { call() })
            waitFor { result.isDone }
            return result.get(1, TimeUnit.SECONDS)
        } finally {
            executor.shutdownNow()
        }
    }

    /** The data of a signed-in call to the stand-in, as the signed-in user. */
    fun data(path: String, body: String? = null): JsonElement {
        val login = AccountManager.getLoginInfo()
        val request = HttpRequest.newBuilder(URI.create(System.getProperty("chatbird.api.host") + "/virtual-person-api" + path))
            .header("Content-Type", "application/json").header("user-id", login.userId).header("user-token", login.userToken)
        if (body != null) request.POST(HttpRequest.BodyPublishers.ofString(body)) else request.GET()
        val text = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(text).asJsonObject.get("data")
    }

    /** Runs the main looper (its clock moving, so frames and delayed posts run) until [done] holds, for at most sixty seconds. */
    fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    /** The screen an app screen asked for: [start] is called from a host activity, its intent is returned. */
    fun started(start: (Activity) -> Unit): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return shadowOf(host).nextStartedActivity
    }

    /** The activity that [from] started last, created and resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        assertTrue("${type.simpleName} is started", waitFor { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The user's friend of the current circle, as the server has it. */
    fun friendPid(): String = AccountManager.getUserInfo().virtualPersonId!!
}
