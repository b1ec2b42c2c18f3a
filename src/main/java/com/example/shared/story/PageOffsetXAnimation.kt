/*
 * Slides a page sideways: invoking the instance suspends while offsetX animates to 99 dp,
 * converted to pixels, over 600 ms with storyEasing.
 */
package com.example.shared.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class PageOffsetXAnimation(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val density: Density,
) {
    suspend operator fun invoke() {
        // Density converts dp to pixels for the target, e.g. 99 dp at density 2 gives 198 px.
        offsetX.animateTo(
            targetValue = with(density) { 99.dp.toPx() },
            animationSpec = tween(
                durationMillis = 600,
                easing = storyEasing,
            )
        )
    }
}
