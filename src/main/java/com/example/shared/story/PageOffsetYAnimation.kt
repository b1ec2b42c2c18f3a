/*
 * Moves a page vertically into place: invoking the instance suspends while offsetY animates to 0
 * over 600 ms with storyEasing.
 */
package com.example.shared.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class PageOffsetYAnimation(
    private val offsetY: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        // The animation runs from offsetY's current value.
        offsetY.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 600,
                easing = storyEasing
            )
        )
    }
}
