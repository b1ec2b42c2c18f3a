package com.example.chatbird.viewmodel

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.ViewModelLocator
import com.example.chatbird.database.AppDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The View screens' user view model reads the user's info from the server and stores it in Room. */
@RunWith(RobolectricTestRunner::class)
class UserInfoStoreTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("chatbird.api.host", server.httpBase())
        System.setProperty("chatbird.socket.url", server.wsUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty("chatbird.api.host")
        System.clearProperty("chatbird.socket.url")
        server.stop()
    }

    @Test
    fun userInfoFromTheServerIsStoredInRoom() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = ViewModelLocator.getInstance().userViewModel

        viewModel.loadUserInfo(ProcessLifecycleOwner.get(), app)
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.userInfo.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val info = viewModel.userInfo.value!!.data
        val stored = AppDataBase.getInstance(app).userInfoDao().getByUserId(info.userId)
        assertNotNull(stored)
        assertEquals(info.nickname, stored.nickname)
    }
}
