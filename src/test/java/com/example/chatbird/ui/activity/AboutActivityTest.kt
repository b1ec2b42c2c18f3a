package com.example.chatbird.ui.activity

import android.os.Looper
import android.view.View
import com.example.chatbird.ui.GuestScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import startup.AppOnStubServerTest
import startup.Touch

/**
 * The About page under the manifest's AppApplication: its rows are InfoItemViews whose own bindings come
 * through DataBindingUtil (the app's DataBinderMapperImpl), and the version row shows the manifest's version;
 * tapped with no newer release on the server stand-in, it says the app is up to date.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AboutActivityTest : AppOnStubServerTest() {

    @Test
    fun versionRowShowsTheInstalledVersion() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = about.viewDataBinding
        assertEquals("v1.0", binding.versionInfoView.viewBinding.tvInfo.text.toString())
        assertEquals(View.VISIBLE, binding.contactView.viewBinding.tvInfo.visibility)
    }

    @Test
    fun versionRowSaysUpToDateWithoutANewerRelease() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        Touch.tap(about.viewDataBinding.versionInfoView)
        ChatScreens.waitUntil { GuestScreens.toastText() != null }
        assertEquals("当前已经是最新版本！", GuestScreens.toastText())
    }
}
