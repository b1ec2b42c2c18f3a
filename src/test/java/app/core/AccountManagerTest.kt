package app.core

import android.app.Application
import com.example.chatbird.database.AppDataBase
import com.example.chatbird.http.api.GetUserInfoApi
import com.example.chatbird.http.api.LoginConfirmCodeApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application until AppApplication (the manifest's) is in the build.
@Config(application = Application::class)
class AccountManagerTest {

    private fun login(userId: String, mobile: String?) = LoginConfirmCodeApi.Bean.DataDTO().apply {
        this.userId = userId
        this.userToken = "token-$userId"
        this.mobile = mobile
        this.isLogin = true
    }

    @Test
    fun loginAndProfileAreReadFromAndWrittenToTheDatabase() {
        val app = RuntimeEnvironment.getApplication()
        AccountManager.getInstance().init(app)
        val loginDao = AppDataBase.getInstance(app).loginConfirmCodeDao()
        val userDao = AppDataBase.getInstance(app).userInfoDao()

        // A login stored by an earlier run is what the account starts with.
        loginDao.insertLogin(login("u1", "13800000000"))
        assertEquals("u1", AccountManager.getUserId2())
        assertEquals("token-u1", AccountManager.getUserToken())
        assertTrue(AccountManager.isLoggedIn())

        // Signing out marks the stored login as logged out.
        AccountManager.setLoginInfo(null)
        assertNull(loginDao.findLoggedIn())
        assertNull(AccountManager.getUserId())

        // A guest login (no mobile number) is stored and counts as a tourist.
        AccountManager.setLoginInfo(login("g1", null))
        assertEquals("g1", loginDao.findLoggedIn().userId)
        assertTrue(AccountManager.isTourist())
        assertFalse(AccountManager.isLoggedIn())

        // The profile is stored under the user's id, and changes to it are written back.
        AccountManager.setUserInfo(GetUserInfoApi.Bean.DataDTO().apply { userId = "g1" })
        AccountManager.updateVoiceSwitch(app, true)
        val stored = userDao.getByUserId("g1")
        assertNotNull(stored)
        assertEquals(1, stored.voiceSwitch)
    }
}
