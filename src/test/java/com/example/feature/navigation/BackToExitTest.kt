package com.example.feature.navigation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.feature.main.ComposeHomeTest
import com.example.feature.main.tag
import com.example.feature.main.text
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.exit_app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The home's back handling: back once shows the exit hint and stays, back again closes the home. */
class BackToExitTest : ComposeHomeTest() {

    @Test
    fun doubleBackExits() {
        home.openTabs()
        home.activity.onBackPressedDispatcher.onBackPressed()
        repeat(5) { home.step() }
        assertEquals(home.string(Res.string.exit_app), toastText())
        assertFalse(home.activity.isFinishing)
        home.activity.onBackPressedDispatcher.onBackPressed()
        home.waitFor("the home closes") { home.activity.isFinishing }
    }

    /** The latest toast's text (the app's toasts carry it in their own view). */
    private fun toastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        fun find(view: View): TextView? = view as? TextView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return (toast.view?.let(::find)?.text ?: ShadowToast.getTextOfLatestToast())?.toString()?.trim()
    }
}
