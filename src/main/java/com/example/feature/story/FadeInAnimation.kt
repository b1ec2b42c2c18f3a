/*
 * Animates the given alpha up to 1f in a 600 ms tween with storyEasing, suspending the caller
 * until it finishes or is cancelled.
 */
package com.example.feature.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeInAnimation(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 600,
            easing = storyEasing
        )
    )
}
