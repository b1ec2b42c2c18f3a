/*
 * Fades the title in: invoking the instance suspends while alpha animates to 1 with storyEasing
 * over duration milliseconds.
 */
package com.example.shared.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class TitleAlphaAnimation(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val duration: Int,
) {
    suspend operator fun invoke() {
        // The tween length comes from duration rather than a fixed 600 ms.
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = duration,
                easing = storyEasing
            )
        )
    }
}
