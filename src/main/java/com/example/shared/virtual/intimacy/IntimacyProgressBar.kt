/*
 * Draws a 1 dp intimacy bar: a linear indicator filled to progress, with a 12 dp gradient tail and
 * a 1 dp dot laid over the fill's end. The outer Box stores its measured width in state, and two
 * derived offsets turn progress times that width into pixel positions, converted back to dp for
 * the offset modifiers. Intermediate values are logged on each composition.
 */
package com.example.shared.virtual.intimacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import app.imageutils.DimenProvider
import app.imageutils.Logger
import com.example.shared.config.AppColors

/**
 * 亲密度进度条
 */
@Composable
fun IntimacyProgressBar(progress: Float) {
    // Pixel width of the bar, 0 until the outer Box reports its size; both offsets read it, so the
    // first measurement makes them recompute.
    val progressWidth = remember { mutableIntStateOf(0) }
    val dotSize = DimenProvider.toPx(1.dp)
    val gradientTailWidth = DimenProvider.toPx(12.dp)
    // Keyed on progress, and derivedStateOf also tracks the width. Subtracting dotSize puts the
    // dot's right edge at the fill's end: progress 0.5 on a 400 px bar with a 3 px dot gives 197
    // px.
    val progressDotOffsetX by remember(progress) {
        derivedStateOf {
            if (progressWidth.intValue == 0) {
                0f
            } else {
                progress * progressWidth.intValue - dotSize
            }
        }
    }
    // Same rule for the tail, so it ends where the fill ends; a 36 px tail gives 164 px in that
    // example, and a negative value at progress 0.
    val gradientTailOffsetX by remember(progress) {
        derivedStateOf {
            if (progressWidth.intValue == 0) {
                0f
            } else {
                progress * progressWidth.intValue - gradientTailWidth
            }
        }
    }


    logDebug("progress width:${progressWidth.intValue}")
    logDebug("dot size:${dotSize}")
    logDebug("gradientTailWidth:${gradientTailWidth}")
    logDebug("progressDotOffsetX:${progressDotOffsetX}")
    logDebug("gradientTailOffsetX:${gradientTailOffsetX}")

    // Measuring this full-width Box feeds progressWidth; TopStart makes the children's offsets
    // count from the bar's left edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .onSizeChanged { intSize ->
                progressWidth.intValue = intSize.width
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Butt caps, no gap and an empty stop indicator leave a plain line under the tail and dot.
        LinearProgressIndicator(
            progress = {
                progress
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = AppColors.progressColor(),
            trackColor = AppColors.trackColor(),
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = { }
        )

        // 渐变尾巴
        Box(
            modifier = Modifier
                .size(width = 12.dp, height = 1.dp)
                .onSizeChanged {
                    logDebug("gradient size:${it}")
                }
                .offset(
                    x = DimenProvider.toDp(gradientTailOffsetX)
                )
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color(0xFFF7B7B7)
                        )
                    )
                )
                .alpha(if (progressWidth.intValue == 0) 0f else 1f)
        )

        // 小圆点
        Box(
            modifier = Modifier
                .size(1.dp)
                .onSizeChanged {
                    // The dot's alpha comes before its background, so it stays invisible until the
                    // bar has a width.
                    logDebug("dot size:${it}")
                }
                .offset(
                    x = DimenProvider.toDp(progressDotOffsetX)
                )
                .alpha(if (progressWidth.intValue == 0) 0f else 1f)
                .background(Color(0xFFFF9494))
        )
    }
}

/**
 * All debug output here goes out under one fixed tag.
 */
private fun logDebug(msg: String) {
    Logger.debug("IntimacyProgressBar", msg)
}
