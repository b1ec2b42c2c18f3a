package com.example.chatbird.ui.activity

import android.widget.TextView
import app.core.AccountManager
import com.example.chatbird.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/**
 * Delete the account from DeactivateActivity. Confirming in its dialog deletes the account on
 * the server, and the app signs in again as a new guest, offers the code login and closes the screen.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DeactivateTest : AppOnStubServerTest() {

    @Test
    fun confirmedDeletionRemovesTheAccountAndSignsInAgain() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val old = signedInUser()
        val oldToken = AccountManager.getUserToken()
        val deactivate = Robolectric.buildActivity(DeactivateActivity::class.java).setup().get()

        Touch.tap(deactivate.viewDataBinding.btnDeactivate)
        Touch.tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_end)!!)
        waitFor("deactivate screen closes") { deactivate.isFinishing }

        assertTrue(refused(server.running!!.httpBase(), oldToken))
        waitFor("signed in again") { AccountManager.getUserInfo() != null }
        assertNotEquals(old.userId, AccountManager.getUserInfo().userId)
        assertEquals(LoginCodeActivity::class.java.name, shadowOf(deactivate).nextStartedActivity.component?.className)
    }
}
