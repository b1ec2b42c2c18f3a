package com.example.chatbird.ui.activity

import android.content.res.Configuration
import android.os.Looper
import com.example.chatbird.ui.GuestScreens
import java.lang.ref.WeakReference
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.AppOnStubServerTest

/** The highlight play-back screen, turned: the screen it was before is let go. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PlayBackActivityTest : AppOnStubServerTest() {

    @Test
    fun aTurnedScreenLetsTheOldOneGo() {
        GuestScreens.signIn()
        val controller = Robolectric.buildActivity(PlayBackActivity::class.java).setup()
        val old = WeakReference(controller.get())
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        shadowOf(Looper.getMainLooper()).idle()
        for (i in 0 until 20) {
            if (old.get() == null) break
            System.gc()
            Thread.sleep(50)
        }
        assertNull(old.get())
    }
}
