package com.example.chatbird.app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The start: the manifest's launcher activity under the real AppApplication, with the backend
 * stand-in on this machine. The README's start command runs this class; it saves a screenshot of
 * each screen it reaches under target/screens and prints their names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStartTest {

    @Test
    fun consentThenGuestSignInLeadsToHome() {
        val context: Context = RuntimeEnvironment.getApplication()
        assertTrue(context is AppApplication)
        // The notification permission is granted up front, so the splash's request answers at once.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        idle()

        val consent = ShadowDialog.getLatestDialog()
        assertNotNull("the privacy consent is shown", consent)
        save(consent.window!!.decorView, "01-consent")
        click(consent, com.example.chatbird.R.id.agree_text)

        val home = waitForStarted(splash)
        assertEquals(home.toString(), KmpActivity::class.java.name, home.component?.className)
        val kmp = Robolectric.buildActivity(KmpActivity::class.java, home).setup().get()
        // The home's endless animations would keep an unpaused choreographer drawing frames
        // forever; here frames come only as the clock moves, while the home's calls are answered.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        save(kmp.window.decorView, "02-home")
    }

    private fun click(dialog: Dialog, id: Int) {
        val button = dialog.findViewById<View>(id)
        assertNotNull("the dialog's button", button)
        button!!.performClick()
        idle()
    }

    private fun waitForStarted(activity: Activity): android.content.Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no next screen was started")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("chatbird.api.host", server.httpBase())
            System.setProperty("chatbird.socket.url", server.wsUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
