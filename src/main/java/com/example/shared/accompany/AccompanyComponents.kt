/*
 * Shared Compose building blocks for loading states, timing and title bars. Loading is shown three
 * ways: a plain spinner, an icon that turns once every 6.2 seconds, and a row of dots that fade in
 * one after another; CommonLoading stacks the spinner over a text label. CommonTimer keeps its own
 * seconds count and drives it with a one-second coroutine loop, handing the count to its content,
 * and formatTime splits such a count into zero-padded parts. CommonTitle puts BackIcon, a centred
 * title and caller actions into one 44 dp box, and BackIcon tints itself while it is pressed.
 */
package com.example.shared.accompany

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.example.shared.config.AppColors
import app.accompany.drawable.DrawableResources
import app.accompany.drawable.commonBack
import app.accompany.drawable.commonSelectedIcon
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource

@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    strokeWidth: Dp = 4.dp,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
    )
}

@Composable
fun RotatingIcon(
    rotating: Boolean,
    size: Dp = 52.dp,
) {
    // When rotating is false nothing is composed, so the icon vanishes rather than freezing; the
    // transition is dropped too, so the spin restarts from 0 degrees when rotating becomes true
    // again.
    if (rotating) {
        val infiniteTransition = rememberInfiniteTransition(label = "rotation")
        val rotationZ by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 6200,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "rotationAnim",
        )

        val modifier = Modifier
            .size(size)
            .graphicsLayer(rotationZ = rotationZ)

        Image(
            painter = painterResource(
                DrawableResources.DrawableHolder.commonSelectedIcon,
            ),
            contentDescription = null,
            modifier = modifier,
        )
    }
}

@Composable
fun CircleLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    dotCount: Int = 3,
    spacing: Dp = 2.dp,
    dotRadius: Dp = 3.dp,
    durationMillis: Int = 500,
) {
    val transition = rememberInfiniteTransition(label = "loading_anim")

    // progress climbs linearly from 0 to dotCount over durationMillis and then jumps back to 0, so
    // each dot gets durationMillis / dotCount of the cycle to appear.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = dotCount.toFloat(),
        animationSpec =
            infiniteRepeatable(
                animation =
                    tween(
                        durationMillis = durationMillis,
                        easing = LinearEasing,
                    ),
            ),
        label = "loading_progress",
    )

    val density = LocalDensity.current
    val dotRadiusPx = with(density) { dotRadius.toPx() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(dotCount) { index ->
            val dotProgress = (progress - index).coerceIn(0f, 1f)
            val alpha = dotProgress
            val radius = dotRadiusPx * dotProgress

            // The canvas side is the dot diameter in dp
            Canvas(modifier = Modifier.size(dotRadius * 2)) {
                // A dot at zero is not drawn, but its canvas keeps its size, so the row width
                // stays the same throughout the cycle.
                if (dotProgress > 0f) {
                    drawCircle(
                        color = color.copy(alpha = alpha),
                        radius = radius,
                        center = Offset(size.width / 2, size.height / 2),
                    )
                }
            }
        }
    }
}

@Composable
fun CommonLoading(
    modifier: Modifier,
    text: String? = "加载中...",
    isVisible: Boolean,
) {
    if (isVisible) {
        Box(
            modifier = modifier,
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LoadingSpinner(
                    modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally),
                )
                12F.addSpacer()
                // A null text falls back to the same default as the parameter, so an explicit null
                // still shows a label.
                Text(text = text ?: "加载中...", modifier = Modifier, color = AppColors.textColor())
            }
        }
    }
}

@Composable
fun CommonTimer(
    isPlaying: Boolean,
    initialSeconds: Int = 0,
    countDown: Boolean = false,
    onTick: ((Int) -> Unit)? = null,
    content: @Composable (Int) -> Unit,
) {
    // Remembered once, so a later change to initialSeconds does not reset the count, and the count
    // carries over a pause and resume while this timer stays composed.
    var seconds by remember { mutableStateOf(initialSeconds) }
    // Always holds the latest isPlaying, so the loop below can see a stop even inside a coroutine
    // that started earlier.
    val isStarted by rememberUpdatedState(isPlaying)

    // The effect restarts whenever isPlaying changes; when it turns false, the running loop is
    // cancelled at its next delay.
    LaunchedEffect(isPlaying) {
        if (!isPlaying || !isStarted) return@LaunchedEffect

        // The first tick comes a full second after start, so the shown value does not change at
        // once.
        delay(1000L)

        while (true) {
            // A countdown is clamped at 0; for example, initialSeconds 3 ticks 2, 1, 0 and then
            // stops at the break below, while initialSeconds 0 ticks 0 once and stops.
            seconds =
                if (countDown) {
                    (seconds - 1).coerceAtLeast(0)
                } else {
                    seconds + 1
                }

            // onTick receives the value after this tick's update, the same value content will see.
            onTick?.invoke(seconds)

            if (countDown && seconds == 0) break
            if (!isStarted) break

            delay(1000L)
        }
    }

    // The count keeps its value while content is hidden.
    if (isPlaying) {
        content(seconds)
    }
}

@Composable
fun rememberImeVisible(threshold: Dp = 20.dp): Boolean {
    val density = LocalDensity.current
    // The keyboard's bottom inset is compared in pixels with the threshold, 20 dp by default, so
    // small insets up to that size still count as no keyboard.
    val bottomInset = WindowInsets.ime.getBottom(density)
    val thresholdPx = with(density) { threshold.toPx() }
    return bottomInset > thresholdPx
}

/**
 * 把秒数转换为小时、分钟、秒的时间数据
 * @param secondTotal 总秒数（如6800代表1小时53分20秒）
 * @return TimeData 包含转换结果的数据类
 */
fun formatTime(secondTotal: Int): TimeData {
    // For 6800 seconds: 6800 / 3600 = 1 gives "01"; 6800 % 3600 = 3200, and 3200 / 60 = 53 gives
    // "53"; 6800 % 60 = 20 gives "20". Hours are not capped at 24, so 90000 gives "25".
    val hour = (secondTotal / 3600).padTwoDigits()
    val minute = ((secondTotal % 3600) / 60).padTwoDigits()
    val second = (secondTotal % 60).padTwoDigits()
    return TimeData(secondTotal, hour, minute, second)
}

/**
 * Pads only single digits; a value of 100 or more keeps all its digits.
 */
fun Int.padTwoDigits(): String = if (this < 10) "0$this" else "$this"

@Composable
fun BoxScope.BackIcon(
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
) {
    // 监听按压状态
    val interactionSource = remember { MutableInteractionSource() }
    // True only while a press is held on the clickable image below, and it switches the tint on.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Alignment in the caller's Box comes before the caller's modifier, so padding passed in lands
    // inside the aligned box and cannot undo the start alignment.
    Box(
        modifier =
            Modifier
                .align(Alignment.CenterStart)
                .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(
                DrawableResources.DrawableHolder.commonBack,
            ),
            contentDescription = null,
            modifier =
                Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        // Always reports 1. The click area is just the 24 dp image and has no
                        // ripple, so the press tint is the only visual feedback.
                        onClick(1)
                    },
            contentScale = ContentScale.Crop,
            colorFilter =
                if (isPressed) {
                    ColorFilter.tint(AppColors.iconTint())
                } else {
                    null
                },
        )
    }
}

@Composable
fun CommonTitle(
    title: String = "",
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    showStatus: Boolean = true,
    showBackPadding: Boolean = true,
    actions: @Composable BoxScope.() -> Unit = {},
) {
    // Status-bar padding is applied before the height, so 44 dp is the bar's own height and the
    // total height is the status bar plus 44 dp.
    Box(
        modifier =
            modifier
                .then(
                    if (showStatus) Modifier.statusBarsPadding() else Modifier,
                ).fillMaxWidth()
                .height(44.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        BackIcon(
            onClick = onClick,
            modifier = if (showBackPadding) Modifier.padding(start = 16.dp) else Modifier,
        )
        Text(text = title, modifier = Modifier.align(Alignment.Center), color = Color.White)
        // Actions are composed last, so they are drawn above the back icon and the title, and they
        // align themselves through the given BoxScope.
        actions()
    }
}
