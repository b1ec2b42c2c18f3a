/*
 * Brings a page to full scale: invoking the instance suspends while scale animates to 1 over 600
 * ms with storyEasing.
 */
package com.example.shared.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class PageScaleAnimation(
    private val scale: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        // The animation runs from scale's current value.
        scale.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 600,
                easing = storyEasing
            )
        )
    }
}
