package com.example.shared.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Width of the design the shared screens are laid out for (750 px artwork at 2x), in dp. */
private const val DESIGN_WIDTH_DP = 375f

/**
 * Lays content out against the design width: the density is scaled so that 375 dp span the
 * screen's shorter side, whatever the device; the font scale is kept.
 */
@Composable
fun ScreenAdapt(content: @Composable () -> Unit) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val shortSideDp = minOf(configuration.screenWidthDp, configuration.screenHeightDp)
    val adapted = if (shortSideDp > 0) density.density * shortSideDp / DESIGN_WIDTH_DP else density.density
    CompositionLocalProvider(LocalDensity provides Density(adapted, density.fontScale)) {
        content()
    }
}
