/*
 * Returns a vertical offset to 0f, its resting position, over a caller-chosen number of
 * milliseconds, and suspends until the tween finishes or is cancelled.
 */
package com.example.feature.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun slideInYAnimation(offsetY: Animatable<Float, AnimationVector1D>, duration: Int) {
    offsetY.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = duration,
            easing = storyEasing
        )
    )
}
