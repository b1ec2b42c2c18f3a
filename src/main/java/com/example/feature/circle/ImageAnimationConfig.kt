/*
 * Groups an image animation's dp offset, start and end alpha and scale, and trigger and completion
 * offsets.
 */
package com.example.feature.circle

import androidx.compose.ui.unit.Dp

internal data class ImageAnimationConfig(
    val offsetXDp: Dp, val startAlpha: Float, val endAlpha: Float,
    val startScale: Float, val endScale: Float, val triggerOffset: Float,
    val completeOffset: Float
)
