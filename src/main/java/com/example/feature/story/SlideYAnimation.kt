/*
 * Slides a vertical offset back to 0f over a fixed 600 ms, which matches calling slideInYAnimation
 * with a duration of 600.
 */
package com.example.feature.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun slideYAnimation(offsetY: Animatable<Float, AnimationVector1D>) {
    offsetY.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 600,
            easing = storyEasing
        )
    )
}
