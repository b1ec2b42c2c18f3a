package com.example.chatbird.ui.activity

import android.view.View
import app.core.AccountManager
import com.example.chatbird.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/**
 * Phone + SMS code login on LoginCodeActivity. The number typed is sent for a code once the
 * terms are agreed in the dialog, the countdown starts, the code the stand-in sent is typed, and
 * the login button signs in with it: the app then holds that number's login and user info, and
 * the screen closes. A wrong code is refused: the code turns red and the screen stays.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LoginCodeTest : AppOnStubServerTest() {

    @Test
    fun codeSentToThePhoneSignsIn() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val login = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        val screen = login.viewDataBinding
        val editor = screen.verifyCodeEditor
        screen.phoneEditText.editText.setText("13800138000")
        assertEquals("138 0013 8000", screen.phoneEditText.editText.text.toString())
        assertFalse(screen.codeButton.isEnabled)

        // The terms are not yet agreed: asking for a code shows them; agreeing sends it.
        Touch.tap(editor.getCodeButton)
        Touch.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_button)!!)
        assertTrue(screen.agreeCheckBox.isChecked)
        waitFor("countdown after the code was sent") { editor.countdownText.visibility == View.VISIBLE }

        editor.codeInput.setText(server.running!!.sentCode("13800138000"))
        assertTrue(screen.codeButton.isEnabled)
        Touch.tap(screen.codeButton)
        waitFor("login screen closes") { login.isFinishing }

        assertEquals("13800138000", AccountManager.getLoginInfo().mobile)
        assertEquals(AccountManager.getLoginInfo().userId, AccountManager.getUserInfo().userId)
    }

    @Test
    fun wrongCodeIsRefusedAndTheScreenStaysOpen() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val login = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        val screen = login.viewDataBinding
        val editor = screen.verifyCodeEditor
        screen.phoneEditText.editText.setText("13900139000")
        screen.agreeCheckBox.isChecked = true
        Touch.tap(editor.getCodeButton)
        waitFor("code sent") { server.running!!.sentCode("13900139000") != null }

        editor.codeInput.setText(if (server.running!!.sentCode("13900139000") == "000000") "111111" else "000000")
        Touch.tap(screen.codeButton)
        waitFor("code shown as wrong") { editor.codeInput.currentTextColor == 0xFFE64C4C.toInt() }

        assertFalse(login.isFinishing)
        assertNotEquals("13900139000", AccountManager.getLoginInfo()?.mobile)
    }
}
