/*
 * Slides the title vertically into place: invoking the instance suspends while offsetY animates to
 * 0 with storyEasing over duration milliseconds.
 */
package com.example.shared.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class TitleOffsetYAnimation(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val duration: Int,
) {
    suspend operator fun invoke() {
        // The tween length comes from duration rather than a fixed 600 ms.
        offsetY.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = duration,
                easing = storyEasing
            )
        )
    }
}
