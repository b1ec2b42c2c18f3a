package com.example.chatbird.ui.dialog

import android.app.DownloadManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.example.chatbird.R
import com.example.chatbird.constants.PackageAndDeviceInfo
import com.example.chatbird.ui.activity.AboutActivity
import com.example.chatbird.ui.activity.PhoneSignInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.Touch

/**
 * With a newer release published on the server stand-in, tapping the About page's version row
 * asks /app/upgrade, shows the update dialog with the new version, and its update button hands the
 * release's APK link to the DownloadManager. A forced release's dialog stays open on the back key.
 * The update view model outlives each test, so the forced case runs last.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UpgradeDialogHelperTest {

    @get:Rule
    val session = PhoneSignInRule("13800003456")

    @Test
    fun newerReleaseIsOfferedAndDownloaded() {
        session.server.publishRelease(PackageAndDeviceInfo.versionCode + 1, "1.1", "Faster replies", false)
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        Touch.tap(about.viewDataBinding.versionInfoView)
        session.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_new_version)!!.text.endsWith("1.1"))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.close_btn)!!.visibility)

        Touch.tap(dialog.findViewById<View>(R.id.update_btn)!!)
        val downloads = shadowOf(about.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals(session.server.httpBase() + "/files/chatbird-" + (PackageAndDeviceInfo.versionCode + 1) + ".apk",
            shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun theBackKeyLeavesAForcedUpgradeOpen() {
        session.server.publishRelease(PackageAndDeviceInfo.versionCode + 1, "1.1", "Must update", true)
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        Touch.tap(about.viewDataBinding.versionInfoView)
        session.waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && !it.findViewById<View>(R.id.close_btn)!!.isShown } == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_description)!!.text.endsWith("Must update"))

        val decor = dialog.window!!.decorView
        decor.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        decor.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
    }
}
