/*
 * Draws a compact switch: a pill-shaped track painted on a Canvas, with a circular thumb that
 * slides between two insets. The track color, the thumb color and the thumb position all animate
 * over 250 ms whenever checked changes. Clicks reach onCheckedChange through a toggleable
 * modifier. That modifier is attached only when a callback is given, and clicks are ignored while
 * checkedFlag is true. In that state the default thumb shows a spinner. Passing thumbContent
 * replaces the default thumb.
 */
package com.example.shared.common.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * thumbPadding sets the height of the whole control, not a padding. trackHeight is not a drawn
 * height: it is used as the horizontal gap between the thumb and each end of the track.
 */
@Composable
fun KMPSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    /**
        为 true 时在滑块上显示一个 loading progress，并且忽略点击切换
     */
    checkedFlag: Boolean = false,
    colors: SwitchColors = SwitchDefaults.colors(),
    thumbWidth: Dp = 16.dp,
    trackHeight: Dp = 2.dp,
    trackWidth: Dp = 34.dp,
    thumbPadding: Dp = 20.dp,
    interactionSource: InteractionSource = remember { InteractionSource() },
) {
    val density = LocalDensity.current
    // Despite its name, this holds the full thumb width in pixels, and it is subtracted whole when
    // placing the checked thumb.
    val thumbRadius = with(density) { thumbWidth.toPx() }
    val trackHeightPx = with(density) { trackHeight.toPx() }
    val trackWidthPx = with(density) { trackWidth.toPx() }
    val thumbPaddingPx = with(density) { thumbPadding.toPx() }

    // Unchecked, the thumb sits at x = trackHeight. Checked, it sits at x = trackWidth -
    // trackHeight - thumbWidth. At density 1 with the defaults, that is 2 px versus 34 - 2 - 16 =
    // 16 px, leaving a 2 px gap at either end. The values are rounded because IntOffset holds
    // ints.
    val thumbOffset by animateIntOffsetAsState(
        targetValue = if (checked) IntOffset((trackWidthPx - trackHeightPx - thumbRadius).roundToInt(), 0) else IntOffset(
            trackHeightPx.roundToInt(), 0
        ),
        animationSpec = tween(
            durationMillis = 250,
            easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
        ),
        label = "ThumbOffset",
    )

    // Despite its name, this is the animated fill for the track, taken from the track colors. Both
    // color animations use the default tween easing, unlike the offset's cubic curve.
    val thumbColor by animateColorAsState(
        targetValue = if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor,
        animationSpec = tween(
            durationMillis = 250,
        ),
        label = "TrackColor",
    )
    // Animated fill of the thumb circle, taken from the thumb colors.
    val thumbStrokeColor by animateColorAsState(
        targetValue = if (checked) colors.checkedThumbColor else colors.uncheckedThumbColor,
        animationSpec = tween(
            durationMillis = 250,
        ),
        label = "ThumbColor",
    )

    // Without a callback, the switch gets no click handling and no Switch role, so it is
    // display-only.
    val toggleableModifier =
        if (onCheckedChange != null) {
            // indication = null removes the press ripple. enabled = false stops clicks from
            // reaching onValueChange.
            Modifier.toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = { if (!checkedFlag) {
                    // toggleable passes the negated current value. While checkedFlag is set, the
                    // request is dropped, and checked stays as the caller gave it.
                    onCheckedChange(it)
                }  },
            )
        } else {
            Modifier
        }

    // The height comes from thumbPadding, so with the defaults the control is 34 by 20 dp. The 16
    // dp thumb is vertically centered by CenterStart, leaving 2 dp above and below.
    Box(
        modifier =
            modifier
                .size(trackWidth, thumbPadding)
                .then(toggleableModifier),
        contentAlignment = Alignment.CenterStart,
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
        ) {
            //畫軌道
            val trackRadius = size.height / 2
            // Using half the height as the corner radius makes the rectangle a pill. Only the
            // track dims to 60% alpha when disabled.
            drawRoundRect(
                color = Color(thumbColor.value),
                size = size,
                cornerRadius = CornerRadius(trackRadius, trackRadius),
                alpha = if (enabled) 1f else 0.6f,
            )
        }
        // The offset lambda reads the animated state during placement, so each animation frame
        // moves the thumb without recomposition.
        if(thumbContent == null) {
            //畫大頭
            Box(
                modifier = Modifier.offset { thumbOffset }
                    .size(thumbWidth)
                    .shadow(elevation = 2.dp, shape = CircleShape, clip = false) // 添加阴影
                    .background(thumbStrokeColor, CircleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                if(checkedFlag) {
                    // An indeterminate spinner at 70% of the thumb width, for example 11.2 dp for
                    // the 16 dp default, centered in the thumb.
                    CircularProgressIndicator(
                        modifier = Modifier.size(thumbWidth * 0.7f).align(Alignment.Center),
                        color = Color.Black.copy(0.5f),
                        trackColor = Color.Transparent,
                        strokeWidth = 2.dp,
                        strokeCap = StrokeCap.Round
                    )
                }
            }
        }else{
            // Custom content is placed at the start of the box without thumbOffset, and no spinner
            // is drawn for checkedFlag.
            thumbContent()
        }

    }
}
