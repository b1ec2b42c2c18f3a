package com.example.chatbird.viewmodel

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.ViewModelLocator
import com.example.chatbird.database.AppDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import startup.StubServerRule

/** The View screens' user view model reads the user's info from the server and stores it in Room. */
@RunWith(RobolectricTestRunner::class)
class UserInfoStoreTest {

    @get:Rule
    val server = StubServerRule()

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
