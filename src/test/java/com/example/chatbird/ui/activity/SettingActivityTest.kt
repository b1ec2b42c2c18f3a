package com.example.chatbird.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AccountManager
import com.example.chatbird.R
import com.example.chatbird.constants.ProtocolConstants
import com.example.chatbird.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors
import startup.AppOnStubServerTest
import startup.Touch

/**
 * Settings as a guest signed in on the server stand-in: the push row asks for the notification
 * permission and, once granted, turns push on at the server; the about and agreement rows open
 * their screens.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingActivityTest : AppOnStubServerTest() {

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pushSwitchTurnsPushOnAndRowsOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        val signIn = Executors.newSingleThreadExecutor().submit<Unit> {
            UserRepository().guestLoginAndGetUserInfo(ProcessLifecycleOwner.get(), app).blockingFirst()
        }
        waitFor { signIn.isDone }
        signIn.get()
        // The push flag the server holds is off; the device permission is not granted yet.
        val off = Executors.newSingleThreadExecutor().submit<Unit> {
            UserRepository().setPushStatus(ProcessLifecycleOwner.get(), false, false).blockingFirst()
            UserRepository().getUserInfo(ProcessLifecycleOwner.get(), app).blockingFirst()
        }
        waitFor { off.isDone }
        off.get()

        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = settings.viewDataBinding.notificationSwitchItem
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals(false, row.switch.checked)

        // Tapping the switch asks for the permission; the user grants it.
        Touch.tap(row.switch)
        shadowOf(Looper.getMainLooper()).idle()
        val ask = shadowOf(settings).nextStartedActivityForResult
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(settings).receiveResult(
            ask.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED))
        )
        waitFor { AccountManager.getUserInfo()?.isEnabledPush == true && row.switch.checked }
        assertTrue(AccountManager.getUserInfo()!!.isEnabledPush)
        assertTrue(row.switch.checked)
        // With the permission granted, the screen opened again still shows the switch, on.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get().viewDataBinding.notificationSwitchItem
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, again.visibility)
        assertTrue(again.switch.checked)

        Touch.tap(settings.viewDataBinding.aboutItem)
        assertEquals(AboutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        Touch.tap(settings.viewDataBinding.userAgreementItem)
        val web = shadowOf(settings).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(ProtocolConstants.URL_USER_AGREEMENT, web.getStringExtra("url"))
    }

    @Test
    fun guestAccountRowShowsTheLoginPromptWhoseButtonOpensTheCodeLogin() {
        signedInUser()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        Touch.tap(settings.viewDataBinding.accountManagementItem)
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        Touch.tap(prompt.findViewById<View>(R.id.login_button)!!)
        assertEquals(LoginCodeActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertFalse(prompt.isShowing)
    }
}
