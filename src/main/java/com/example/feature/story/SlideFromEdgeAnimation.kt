/*
 * Moves a horizontal offset to a fixed 99 dp target over 600 ms, suspending until done.
 */
package com.example.feature.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

suspend fun slideFromEdgeAnimation(
    offsetX: Animatable<Float, AnimationVector1D>,
    density: Density
) {
    // Density turns dp into pixels, so at density 2 the offset stops at 198 px.
    offsetX.animateTo(
        targetValue = with(density) { 99.dp.toPx() },
        animationSpec = tween(
            durationMillis = 600,
            easing = storyEasing
        )
    )
}
