/*
 * Shows text that scrolls upward at a constant speed through a clipped 280×66 dp window over
 * totalTime milliseconds, with pause, resume and rewind. Size callbacks fill boxSize and textSize.
 * Once both are known, an effect sets the scroll target to minus the text height and starts a
 * linear Animatable run, and each frame copies the offset into StoryDimensionModel.currentValue.
 * The text's y offset reads that Animatable, and OverlayMeasurePolicy starts the text just below
 * the window, so it rises into view. animationJob holds the running job so each effect can cancel
 * the previous one before starting its own.
 */
package com.example.shared.accompany.companionship

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.shared.config.AppColors

import app.imageutils.DimenProvider
import app.imageutils.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.abs

@Composable
fun SleepStoryContent(
    text: String,
    totalTime: Int,
    isPlaying: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Both stay null until first measured, and the effects that start scrolling do nothing until
    // both are set.
    var textSize by remember { mutableStateOf<IntSize?>(null) }
    var boxSize by remember { mutableStateOf<IntSize?>(null) }
    DimenProvider.dpToPx(44.dp)
    // Vertical offset in px. It is 0 when the text's top sits at the window's bottom and ends at
    // minus the text height, where the text's bottom meets the window's bottom.
    val animateValue = remember { Animatable(0f) }
    var animationJob by remember { mutableStateOf<Job?>(null) }
    // Shared by all three effects; it keeps the scroll position across pause and resume. All of
    // its values start at 0.
    val dimensionModel = remember { StoryDimensionModel(0f, 0f, 0f) }

    // Runs on first composition and on every isPlaying change. Jobs launched here are children of
    // this effect, so a further key change also cancels them.
    LaunchedEffect(isPlaying) {
        logMessage("playing changed: $isPlaying, job null? ${animationJob == null}")
        val currentJob = animationJob
        if (currentJob == null) {
            if (isPlaying) {
                logMessage("initial animation job")
                // On the first run this check is false, because both values are still 0, so the
                // size effect does the first start instead.
                if (dimensionModel.currentValue != dimensionModel.targetValue) {
                    animationJob = launch {
                        logMessage("target value: ${dimensionModel.targetValue}")
                        animateValue.animateTo(
                            dimensionModel.targetValue,
                            animationSpec = tween(calculateDuration(totalTime, dimensionModel), easing = LinearEasing)
                        ) {
                            dimensionModel.currentValue = animateValue.value
                        }
                    }
                }
            }
        } else {
            if (isPlaying) {
                logMessage("resume animation job")
                // Stops the earlier job so that only one coroutine drives animateValue.
                currentJob.cancel()
                if (dimensionModel.currentValue != dimensionModel.targetValue) {
                    logMessage("resume animation, current:${dimensionModel.currentValue}")
                    animationJob = launch {
                        animateValue.animateTo(
                            dimensionModel.targetValue,
                            animationSpec = tween(calculateDuration(totalTime, dimensionModel), easing = LinearEasing)
                        ) {
                            dimensionModel.currentValue = animateValue.value
                        }
                    }
                }
            } else {
                logMessage("cancel animation job")
                // Pausing leaves animateValue and currentValue at the last frame, which is where a
                // later resume continues from.
                currentJob.cancel()
            }
        }
    }
    // Rewinds to the start for new text and restarts the scroll if playing.
    LaunchedEffect(text) {
        launch {
            logMessage("text changed, box size? $boxSize")
            animationJob?.cancel()
            // Does nothing before both sizes are measured.
            textSize?.let { textSize ->
                boxSize?.let { boxSize ->
                    dimensionModel.targetValue = -textSize.height.toFloat()
                    dimensionModel.initialValue = 0f
                    dimensionModel.currentValue = 0f
                    // Jumps back to the start at once, without animating.
                    animateValue.snapTo(0f)
                    if (isPlaying) {
                        animationJob = launch {
                            animateValue.animateTo(
                                dimensionModel.targetValue,
                                animationSpec = tween(totalTime, easing = LinearEasing)
                            ) {
                                dimensionModel.currentValue = animateValue.value
                            }
                        }
                    }
                }
            }
        }
    }
    // Restarts from the top with the full duration whenever either size changes, even mid-scroll.
    // For example, text 220 px tall gives target -220, reached after totalTime ms.
    LaunchedEffect(textSize, boxSize) {
        textSize?.let { textSize ->
            boxSize?.let { boxSize ->
                val targetValue = -textSize.height.toFloat()
                val boxHeight = boxSize.height
                dimensionModel.targetValue = targetValue
                dimensionModel.initialValue = 0f
                dimensionModel.currentValue = 0f

                val currentJob = animationJob
                if (currentJob != null) {
                    currentJob.cancel()
                }
                // isPlaying is read only when this effect starts; later changes are handled by the
                // isPlaying effect.
                if (isPlaying) {
                    animationJob = launch {
                        logMessage("start animation, speed: ${(targetValue - boxHeight) / totalTime}")
                        animateValue.animateTo(
                            targetValue,
                            animationSpec = tween(totalTime, easing = LinearEasing)
                        ) {
                            dimensionModel.currentValue = animateValue.value
                        }
                    }
                }
            }
        }
    }

    DisposableEffect(Unit) {
        onDispose {
            // Stops the last job when the content leaves composition.
            animationJob?.cancel()
        }
    }

    // The fixed size is applied before the caller's modifier, and clipping hides the text while it
    // sits below the window.
    StoryContainer(
        modifier = Modifier
            .size(280.dp, 66.dp)
            .clipToBounds()
            .then(modifier)
            .onSizeChanged {
                logMessage("box size: $it")
                boxSize = it
            }
    ) {
        // The offset reads animateValue.value on every frame, converted from px to dp, so the text
        // moves up as the value goes more negative. Unbounded wrapContentHeight keeps the full
        // text height.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(unbounded = true)
                .onGloballyPositioned {
                    it.boundsInParent()
                }
                .onSizeChanged {
                    logMessage("text size: $it")
                    // Feeds the size effect, which sets the scroll target.
                    textSize = it
                }
                .offset(y = DimenProvider.pxToDp(animateValue.value)),
            text = text,
            color = AppColors.textColor(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 16.sp,
                shadow = Shadow(
                    color = AppColors.shadowColor(),
                    offset = Offset(0f, 1f),
                    blurRadius = 3f
                ),
                lineHeight = 22.sp
            )
        )
    }
}

@Composable
fun StoryContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // OverlayMeasurePolicy places the text below this box, ready to scroll up.
    Layout(content = content, modifier = modifier, measurePolicy = OverlayMeasurePolicy)
}

// Scales totalTime by the share of the distance still left to travel.
private fun calculateDuration(totalTime: Int, dimension: StoryDimensionModel): Int {
    // Example: initial 0, target -300 and current -120 give total -300 and remaining -180, so the
    // ratio is 0.6; with totalTime 10000 the result is 6000 ms. If target equals initial, 0/0
    // gives NaN, and toInt turns it into 0.
    val total = (dimension.targetValue - dimension.initialValue)
    val remaining = (dimension.targetValue - dimension.currentValue)
    val duration = (abs(remaining / total) * totalTime).toInt()
    logMessage("calculate duration, $dimension")
    logMessage("speed: ${remaining / duration}, duration:$duration")
    return duration
}

/**
 * Every message is sent under one fixed debug tag.
 */
private fun logMessage(message: String) {
    Logger.debug("SleepStoryContent", message)
}
