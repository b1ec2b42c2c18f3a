package com.example.chatbird.http.interceptor

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AccountManager
import com.example.chatbird.http.api.GetUserInfoApi
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import startup.StubServerRule

/**
 * EasyHttp as AppApplication sets it up, against the server stand-in: each time the login is
 * gone, the call's AuthFailure makes InternalInterceptor sign in as a guest and repeat the call,
 * the second time on the same calling thread too (its retry count starts again once a retry
 * went through).
 */
@RunWith(RobolectricTestRunner::class)
class InternalInterceptorTest {

    @get:Rule
    val server = StubServerRule()

    @After
    fun stopKoinAfter() {
        stopKoin()
    }

    @Test
    fun everyExpiredLoginOnOneThreadSignsInAgain() {
        val thread = Executors.newSingleThreadExecutor()
        try {
            repeat(2) {
                AccountManager.setLoginInfo(null)
                val info = thread.submit<GetUserInfoApi.Bean> {
                    EasyHttp.get(ProcessLifecycleOwner.get()).api(GetUserInfoApi())
                        .execute(object : ResponseClass<GetUserInfoApi.Bean>() {})
                }
                val deadline = System.currentTimeMillis() + 20_000
                while (!info.isDone && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                assertEquals(AccountManager.getUserId(), info.get(1, TimeUnit.SECONDS).data.userId)
            }
        } finally {
            thread.shutdownNow()
        }
    }

    @Test
    fun externalRequestIsSentOnce() {
        val hits = AtomicInteger()
        val external = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        external.createContext("/") { hits.incrementAndGet(); it.sendResponseHeaders(200, -1); it.close() }
        external.start()
        try {
            // "localhost" is not the API host (http://127.0.0.1:<stand-in port>), so the URL is external.
            val url = "http://localhost:${external.address.port}/ping"
            EasyConfig.getInstance().client.newCall(Request.Builder().url(url).build()).execute().close()
            assertEquals(1, hits.get())
        } finally {
            external.stop(0)
        }
    }
}
