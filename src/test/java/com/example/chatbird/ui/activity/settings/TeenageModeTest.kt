package com.example.chatbird.ui.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.core.AccountManager
import com.example.chatbird.R
import com.example.chatbird.views.chat.ChatListModel
import com.example.chatbird.ui.activity.ChatActivity
import com.example.chatbird.ui.activity.PhoneSignInRule
import com.example.chatbird.ui.activity.SettingActivity
import com.example.chatbird.ui.view.settings.TeenageModePwdView
import com.example.chatbird.util.TeenModeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.Touch
import java.time.Duration

/**
 * Teen mode for a user signed in by phone on the server stand-in: Settings -> teen mode page ->
 * password set twice turns it on and opens the chat of the character the server names; the chat's
 * way out (TeenModeUtils) asks for the password, whose page links to the forgotten-password help;
 * a wrong password is refused and cleared, the right one turns teen mode off. A second after the
 * settings open, the once-a-day teen-mode popup shows its text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TeenageModeTest {

    @get:Rule
    val session = PhoneSignInRule("13800001234")

    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun type(view: TeenageModePwdView, password: String) {
        password.forEachIndexed { i, c -> (view.codeInputs[i] as EditText).setText(c.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun turnOnThenForgottenPasswordThenTurnOff() {
        session.signIn()
        val pid = AccountManager.getUserInfo()!!.virtualPersonId

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        val tips = ArrayList<View>()
        popup.window!!.decorView.findViewsWithText(tips, settings.getString(R.string.enable_teenage_mode_tips), View.FIND_VIEWS_WITH_TEXT)
        assertTrue(tips.any { it.isShown && it.height > 0 })
        popup.dismiss()

        Touch.tap(settings.viewDataBinding.teenageModeItem)
        val intro = open(settings, TeenageModeActivity::class.java)
        Touch.tap(intro.viewDataBinding.enableTeenageModeButton)
        val enable = open(intro, TeenageModePasswordActivity::class.java)
        assertEquals(View.GONE, enable.viewDataBinding.forgotPasswordView.visibility)
        type(enable.viewDataBinding.passwordContainer, "1234")
        type(enable.viewDataBinding.passwordContainer, "1234")
        session.waitFor { shadowOf(enable).peekNextStartedActivity() != null }
        val chat = shadowOf(enable).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(pid, (chat.getSerializableExtra("chat_data") as ChatListModel).pid)
        assertTrue(TeenModeUtils.isTeenMode())

        // Leaving teen mode from the chat asks for the password.
        assertTrue(TeenModeUtils.isNeedCloseTeenMode(settings))
        val disable = open(settings, TeenageModePasswordActivity::class.java)
        Touch.tap(disable.viewDataBinding.forgotPasswordView)
        val help = open(disable, RetrieveTeenageModePwdActivity::class.java)
        assertEquals(AccountManager.getUserId2(), help.viewDataBinding.userIdText.text.toString())

        val input = disable.viewDataBinding.passwordContainer
        type(input, "9999")
        session.waitFor { input.password.isEmpty() }
        assertTrue(TeenModeUtils.isTeenMode())
        type(input, "1234")
        session.waitFor { disable.isFinishing }
        assertFalse(TeenModeUtils.isTeenMode())
        assertNotNull(TeenModeUtils.getTeenMode())
        assertTrue(disable.isFinishing)
    }
}
