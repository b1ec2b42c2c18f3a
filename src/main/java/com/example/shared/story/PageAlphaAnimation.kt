/*
 * Fades a page in: invoking the instance suspends while the given alpha animates to 1 over 600 ms
 * with storyEasing.
 */
package com.example.shared.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class PageAlphaAnimation(
    private val alpha: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        // The animation runs from alpha's current value.
        alpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 600,
                easing = storyEasing
            )
        )
    }
}
