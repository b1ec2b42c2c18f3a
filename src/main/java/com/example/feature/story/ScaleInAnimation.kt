/*
 * Grows the given scale from its current value to 1f over a 600 ms storyEasing tween, suspending
 * until the animation ends or is cancelled.
 */
package com.example.feature.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun scaleInAnimation(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 600,
            easing = storyEasing
        )
    )
}
