package com.example.chatbird.ui.activity

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The About page under the manifest's AppApplication: its rows are InfoItemViews whose own bindings come
 * through DataBindingUtil (the app's DataBinderMapperImpl), and the version row shows the manifest's version.
 */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    // AppApplication starts Koin; the next test class starts its own.
    @After
    fun stopAppKoin() {
        stopKoin()
    }

    @Test
    fun versionRowShowsTheInstalledVersion() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = about.viewDataBinding
        assertEquals("v1.0", binding.versionInfoView.viewBinding.tvInfo.text.toString())
        assertEquals(View.VISIBLE, binding.contactView.viewBinding.tvInfo.visibility)
    }
}
