package com.example.chatbird.ui.activity.backdoor

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.core.ViewModelLocator
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.example.chatbird.databinding.ActivityBackDoorBinding
import com.example.chatbird.ui.GuestScreens
import com.example.chatbird.ui.activity.GifActivity
import com.example.chatbird.util.MMKVUtils
import com.example.chatbird.util.TeenModeUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import startup.Touch

/**
 * The debug screen, started by its intent under the real AppApplication: each button does what it
 * says (NATIVE graphics, so the UI test's images are decoded and merged for real).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BackDoorActivityTest {

    @After
    fun stopAppKoin() {
        stopKoin()
    }

    private fun open(): BackDoorActivity =
        Robolectric.buildActivity(BackDoorActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BackDoorActivity::class.java))
            .setup().get()

    /** Taps the debug screen's [button], checks that it asks for [screen] and starts that screen as asked. */
    private fun <T : Activity> startedBy(button: (ActivityBackDoorBinding) -> View, screen: Class<T>): T {
        val backDoor = open()
        Touch.tap(button(backDoor.viewDataBinding))
        val intent = shadowOf(backDoor).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun clearButtonRemovesTheListedKeysOnly() {
        val mmkv = MMKVUtils.getMMKV()
        val listed = listOf(TeenModeUtils.getTeenModeKey(), TeenModeUtils.getTeenModeEnableDialogKey(),
            "application_upgrade_data10013", "app_is_upgrade", "app_enter_about", "page_status_home")
        (listed + "user_other").forEach { mmkv.putString(it, "x") }

        Touch.tap(open().viewDataBinding.seventhButton)

        listed.forEach { assertNull(it, mmkv.getString(it, null)) }
        assertEquals("x", mmkv.getString("user_other", null))
        assertEquals("数据操作成功", GuestScreens.toastText())
    }

    @Test
    fun toastButtonsShowTheirToasts() {
        val screen = open()
        Touch.tap(screen.viewDataBinding.secondButton)
        assertEquals("PNG Created!", GuestScreens.toastText())

        Touch.tap(screen.viewDataBinding.eighthButton)
        assertEquals("数据操作成功,数据操作成功,数据操作成功", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun gifButtonOpensTheGifScreenWhoseChangeButtonSwitchesBetweenItsGifs() {
        val gif = startedBy({ it.thirdButton }, GifActivity::class.java).viewDataBinding
        Touch.tap(gif.changeButton)
        GuestScreens.waitFor("the first gif") { gif.gifImageView.drawable is GifDrawable }
        val first = gif.gifImageView.drawable as GifDrawable
        Touch.tap(gif.changeButton)
        GuestScreens.waitFor("the second gif") { gif.gifImageView.drawable.let { it is GifDrawable && it !== first } }
        assertNotEquals(first.firstFrame.getPixel(0, 0), (gif.gifImageView.drawable as GifDrawable).firstFrame.getPixel(0, 0))
    }

    @Test
    fun uiTestButtonOpensItsScreenWhichMergesItsImagesAndCyclesItsColours() {
        val binding = startedBy({ it.ninthButton }, UITestActivity::class.java).viewDataBinding
        GuestScreens.waitFor("the colours of the first picture") { binding.backgroundView.background is ColorDrawable }
        val colorX2 = ViewModelLocator.getInstance().virtualViewModel.backgroundFlow.value!!.colorX2
        GuestScreens.waitFor("the merged images") {
            listOf(binding.personFrontImage, binding.backgroundImage, binding.personImage, binding.cycleView)
                .all { it.drawable is BitmapDrawable }
        }
        // ColorGradientTransformation: the cycle view is transparent at its top and colorX2 at its bottom.
        val cycle = (binding.cycleView.drawable as BitmapDrawable).bitmap
        assertEquals(0, cycle.getPixel(cycle.width / 2, 0) ushr 24)
        assertEquals(colorX2 or (0xFF shl 24), cycle.getPixel(cycle.width / 2, cycle.height - 1))

        // A tap on the cycle view moves to the next picture, whose colour the background takes.
        val background = (binding.backgroundView.background as ColorDrawable).color
        Touch.tap(binding.cycleView)
        GuestScreens.waitFor("the next picture's colours") { (binding.backgroundView.background as ColorDrawable).color != background }
    }

    @Test
    fun logButtonExportsTheLocalLog() {
        val app = RuntimeEnvironment.getApplication()
        val logDir = File(app.cacheDir, "log").apply { mkdirs() }
        File(logDir, "chatbird_log.txt").appendText("a line of the local log\n")
        val screen = open()

        Touch.tap(screen.viewDataBinding.fourthButton)

        GuestScreens.waitFor("the exported log") { logDir.listFiles { f -> f.name.startsWith("Android-") }!!.isNotEmpty() }
        val exported = logDir.listFiles { f -> f.name.startsWith("Android-") }!!.single()
        GuestScreens.waitFor("the log copied") { exported.readText().contains("a line of the local log") }
    }
}
