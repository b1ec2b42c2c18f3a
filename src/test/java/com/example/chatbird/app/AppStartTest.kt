package com.example.chatbird.app

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.example.feature.main.MainViewModel
import com.example.feature.main.PageState
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.AfterClass
import org.koin.core.context.GlobalContext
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
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.ralsadex.chatbird.resources.AndroidContextProvider")
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        idle()

        val consent = ShadowDialog.getLatestDialog()
        assertNotNull("the privacy consent is shown", consent)
        save(consent.window!!.decorView, "01-consent")
        click(consent, com.example.chatbird.R.id.agree_text)

        // The user grants the notification permission after the guest sign-in has finished.
        val signedIn = app.core.ViewModelLocator.getInstance().userViewModel.userInfoFinished
        repeat(200) { if (signedIn.value != true) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) } }
        assertEquals("the guest signed in", true, signedIn.value)
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        (splash.fragmentManager.findFragmentByTag(com.hjq.permissions.XXPermissions.PermissionFragment::class.java.name))!!
            .onRequestPermissionsResult(0x5050, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), intArrayOf(0))

        val home = waitForStarted(splash)
        assertEquals(home.toString(), KmpActivity::class.java.name, home.component?.className)
        // The crash reporter the app installs would end the JVM on an uncaught error: fail instead.
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
        val kmpController = Robolectric.buildActivity(KmpActivity::class.java, home).setup()
        val kmp = kmpController.get()
        // The home's endless animations would keep an unpaused choreographer drawing frames
        // forever; here frames come only as the clock moves, while the home's calls are answered.
        val homeModel = GlobalContext.get().get<MainViewModel>()
        repeat(300) {
            crash?.let { throw it }
            if (homeModel.pageStateFlow.value is PageState.Main) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue("the home's circles and user loaded", homeModel.pageStateFlow.value is PageState.Main)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        save(kmp.window.decorView, "02-home")
        assertEquals("push and notifications on at the server", "1 1", pushStatus())

        // The user backs out of the home and opens the app again while the process lives on.
        kmpController.pause().stop().destroy()
        val again = Robolectric.buildActivity(launcher, launch).setup().get()
        Robolectric.buildActivity(KmpActivity::class.java, waitForStarted(again)).create()
        event.EventBus.getInstance().postMessage("global_toast_long", "toast after relaunch")
        idle()
        assertEquals("toast after relaunch", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** The signed-in user's enabledPush and enabledNotify at the server, once it has them both on or after 5 s. */
    private fun pushStatus(): String {
        val login = app.core.AccountManager.getLoginInfo()!!
        var status = ""
        repeat(50) {
            val request = okhttp3.Request.Builder().url(server.httpBase() + "/virtual-person-api/user/getUserInfo")
                .header("user-token", login.userToken!!).header("user-id", login.userId!!).build()
            val body = okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
            val data = com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
            status = data.get("enabledPush").asString + " " + data.get("enabledNotify").asString
            if (status == "1 1") return status
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return status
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
        if (view.width == 0) {
            // A dialog's window gets no size from Robolectric's window manager: lay it out on the screen.
            val metrics = view.resources.displayMetrics
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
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
