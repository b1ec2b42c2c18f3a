package com.example.chatbird.ui.activity

import android.content.pm.ActivityInfo
import android.widget.TextView
import app.core.AccountManager
import com.example.chatbird.R
import com.example.chatbird.app.KmpActivity
import com.example.feature.main.ComposeHome
import com.example.feature.user.KmpUserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/**
 * Log out from the account page. Its "log out" row asks in a dialog; confirming signs the
 * session out on the server, signs in as a guest again and opens the home on the Discovery tab.
 * The settings page's "log out" row (LogoutHelper) does the same without asking.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LogoutTest : AppOnStubServerTest() {

    @Test
    fun confirmingLogoutClosesTheSessionAndSignsInAsGuest() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        signedInUser()
        val oldToken = AccountManager.getUserToken()
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

        Touch.tap(account.viewDataBinding.cancelAccountView)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定退出登录？", dialog.findViewById<TextView>(R.id.title_text)!!.text.toString())
        Touch.tap(dialog.findViewById<TextView>(R.id.btn_end)!!)
        waitFor("account page closes") { account.isFinishing }

        assertEquals(KmpActivity::class.java.name, shadowOf(account).nextStartedActivity.component?.className)
        assertTrue(refused(server.running!!.httpBase(), oldToken))
        assertNotEquals(oldToken, AccountManager.getUserToken())
        assertTrue(AccountManager.getUserInfo() != null)
    }

    @Test
    fun settingsLogoutRowSignsOutAndOpensTheHome() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        signedInUser()
        val oldToken = AccountManager.getUserToken()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        Touch.tap(settings.viewDataBinding.itemLogout)
        waitFor("signed in again") { AccountManager.getUserToken() != oldToken && AccountManager.getUserInfo() != null }

        waitFor("home opened") { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals(KmpActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertTrue(refused(server.running!!.httpBase(), oldToken))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun logoutBringsBackTheOpenHomeAsTheNewGuest() {
        signedInUser()
        val home = ComposeHome().open()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val oldToken = AccountManager.getUserToken()

        Touch.tap(settings.viewDataBinding.itemLogout)
        home.waitFor("signed in again") { AccountManager.getUserToken() != oldToken && AccountManager.getUserInfo() != null }
        val start = home.nextStarted("the home started")
        // The home is one instance: its start reaches the open home as a new intent.
        val info = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(start.component!!, 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        home.controller.newIntent(start)
        home.waitFor("the home holds the new guest") {
            GlobalContext.get().get<KmpUserViewModel>().loginInfoFlow.value?.userToken == AccountManager.getUserToken()
        }
        home.close()
    }
}
