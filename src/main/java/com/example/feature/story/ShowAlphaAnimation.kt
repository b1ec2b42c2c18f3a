/*
 * Same fade to 1f as fadeInAnimation, but the caller sets the tween length in milliseconds; for
 * example, 300 runs twice as fast as the fixed 600.
 */
package com.example.feature.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun showAlphaAnimation(alpha: Animatable<Float, AnimationVector1D>, duration: Int) {
    alpha.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = duration,
            easing = storyEasing
        )
    )
}
