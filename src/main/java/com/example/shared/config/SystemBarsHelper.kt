/*
 * Lets app content draw under the system bars and hides the navigation bar until the user swipes.
 */
package com.example.shared.config

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun applyImmersiveWindow(window: Window) {
    // Passing false makes the app handle insets itself.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowCompat.getInsetsController(window, window.decorView).let {
        // False requests light status-bar icons, suited to dark backgrounds.
        it.isAppearanceLightStatusBars = false
        it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        it.hide(WindowInsetsCompat.Type.navigationBars())
    }
}
