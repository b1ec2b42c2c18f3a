/*
 * Scrolls a block of story text upward through a small clipped window over totalTime milliseconds,
 * with pause and resume. StoryLayoutPolicy places the Text with its top at the window's bottom
 * edge. An Animatable then drives a negative y offset from 0 to minus the text's measured height,
 * so the scroll ends with the last line at the bottom of the window. Three LaunchedEffects share
 * the stored animation job and a StoryDimensionModel: the size-keyed one starts the scroll, the
 * text-keyed one resets it, and the isPlaying-keyed one pauses or resumes it. Every animation
 * frame copies its value into the model, so a resumed run knows how much distance is left.
 */
package com.example.shared.companionship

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.kmp.util.Dimens
import app.kmp.util.KmpLogger
import com.example.shared.config.ThemeColors
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

private const val LOG_TAG = "SleepStoryContent"

/**
 * totalTime is the full scroll duration in milliseconds and is handed to tween directly. The
 * text-keyed and size-keyed effects read isPlaying only when they start, so only the
 * isPlaying-keyed effect reacts to later changes.
 */
@Composable
fun SleepStoryContent(
    text: String,
    totalTime: Int,
    isPlaying: Boolean = true,
    modifier: Modifier = Modifier
) {
    // Both sizes stay null until the first measurement pass, and the effects below do nothing with
    // them while either is null.
    val textSize = remember { mutableStateOf<IntSize?>(null) }
    val boxSize = remember { mutableStateOf<IntSize?>(null) }
    val middleLineTop = Dimens.instance.dpToPx(44.dp)
    // The offset is in pixels, and 0 means the text sits just below the visible window.
    val animationConfig = remember { Animatable(0f) }
    // The job is kept in shared state so that any effect can cancel an animation another effect
    // started.
    val animationJob: MutableState<Job?> = remember { mutableStateOf(null) }
    // initialValue, targetValue and currentValue are the start, end and last-frame offsets;
    // calculateDuration derives the remaining time from them.
    val dimensionModel = remember { StoryDimensionModel(0f, 0f, 0f) }

    // 处理暂停/播放状态变化
    LaunchedEffect(isPlaying) {
        logDebug("playing changed: $isPlaying, job null? ${getAnimationJob(animationJob) == null}")
        val currentAnimationJob = getAnimationJob(animationJob)
        if (currentAnimationJob == null) {
            if (isPlaying) {
                logDebug("initial animation job")
                // The animation starts only if the model still has distance left to cover.
                if (dimensionModel.currentValue != dimensionModel.targetValue) {
                    setAnimationJob(
                        animationJob,
                        launch {
                            logDebug("target value: ${dimensionModel.targetValue}")
                            val animationSpec = tween<Float>(
                                durationMillis = computeDuration(totalTime, dimensionModel),
                                easing = LinearEasing
                            )
                            animationConfig.animateTo(
                                targetValue = dimensionModel.targetValue,
                                animationSpec = animationSpec
                            ) {
                                // 同步动画实际值到数据模型，在需要暂停和重启时使用
                                dimensionModel.currentValue = this.value
                            }
                        }
                    )
                }
            }
        } else {
            if (isPlaying) {
                logDebug("resume animation job")
                // The stored job is cancelled before a new one replaces it. Coroutines launched
                // here are children of this effect's run, so they are also cancelled whenever
                // isPlaying changes again.
                currentAnimationJob.cancel()
                if (dimensionModel.currentValue != dimensionModel.targetValue) {
                    logDebug("resume animation, current:${dimensionModel.currentValue}")
                    setAnimationJob(
                        animationJob,
                        launch {
                            val animationSpec = tween<Float>(
                                durationMillis = computeDuration(totalTime, dimensionModel),
                                easing = LinearEasing
                            )
                            // animateTo continues from the Animatable's paused value rather than
                            // from 0. computeDuration shortens the tween to the remaining
                            // fraction, so the scroll keeps the same speed.
                            animationConfig.animateTo(
                                targetValue = dimensionModel.targetValue,
                                animationSpec = animationSpec
                            ) {
                                // 同步动画实际值到数据模型，在需要暂停和重启时使用
                                dimensionModel.currentValue = this.value
                            }
                        }
                    )
                }
            } else {
                logDebug("cancel animation job")
                // Pausing only cancels the job. The Animatable keeps its last value, and
                // dimensionModel.currentValue holds it for the next resume.
                currentAnimationJob.cancel()
            }
        }
    }

    // 处理文本内容变化
    LaunchedEffect(text) {
        launch {
            logDebug("text changed, box size? ${getBoxSize(boxSize)}")
            val currentAnimationJob = getAnimationJob(animationJob)
            // The old text's animation is stopped whether or not new sizes are known yet.
            currentAnimationJob?.cancel()
            val textSizeVal = getTextSize(textSize)
            // Resets to the start and, while playing, restarts playback. The size-keyed effect below
            // restarts it again when the new text measures to a different size.
            if (textSizeVal != null && getBoxSize(boxSize) != null) {
                // 重置故事进度
                dimensionModel.targetValue = -textSizeVal.height.toFloat()
                dimensionModel.initialValue = 0f
                dimensionModel.currentValue = 0f
                // The visible offset snaps back to 0 so the new text starts again from below the
                // window.
                animationConfig.snapTo(0f)
                if (isPlaying) {
                    setAnimationJob(
                        animationJob,
                        launch {
                            animationConfig.animateTo(
                                targetValue = dimensionModel.targetValue,
                                animationSpec = tween(
                                    durationMillis = totalTime,
                                    easing = LinearEasing
                                )
                            ) {
                                // 同步动画实际值到数据模型，在需要暂停和重启时使用
                                dimensionModel.currentValue = this.value
                            }
                        }
                    )
                }
            }
        }
    }

    // 启动/重启动画
    LaunchedEffect(getTextSize(textSize), getBoxSize(boxSize)) {
        val currentTextSize = getTextSize(textSize)
        val currentBoxSize = getBoxSize(boxSize)
        // The effect's keys are the measured sizes, so this run exits early until both are
        // measured and then reruns once the second one arrives.
        if (currentTextSize == null || currentBoxSize == null) return@LaunchedEffect
        val textHeight = currentTextSize.height.toFloat()
        dimensionModel.targetValue = -textHeight
        dimensionModel.initialValue = 0f
        dimensionModel.currentValue = 0f
        // The previous job is cancelled before a fresh full-length run, so two animations never
        // stay tracked at once.
        getAnimationJob(animationJob)?.cancel()
        if (isPlaying) {
            setAnimationJob(
                animationJob,
                launch {
                    val boxHeight = currentBoxSize.height
                    // The speed value is only written to the log.
                    val speed: Float = (-textHeight - boxHeight) / totalTime
                    logDebug("start animation, speed: $speed")
                    animationConfig.animateTo(
                        targetValue = -textHeight,
                        animationSpec = tween(
                            durationMillis = totalTime,
                            easing = LinearEasing
                        )
                    ) {
                        // 同步动画实际值到数据模型，在需要暂停和重启时使用
                        dimensionModel.currentValue = this.value
                    }
                }
            )
        }
    }

    // The current job is cancelled when SleepStoryContent leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            getAnimationJob(animationJob)?.cancel()
        }
    }

    val maxHeight = 66.dp
    // The fixed 280 by 66 dp size gives StoryLayoutPolicy bounded constraints. Clipping hides the
    // text while it is below the window. onSizeChanged records the box size for the effects.
    StoryContainer(
        modifier = Modifier
            .size(width = 280.dp, height = maxHeight)
            .clipToBounds()
            .then(modifier)
            .onSizeChanged { size ->
                onBoxSizeChanged(boxSize, size)
            },
        content = {
            val textShadow = Shadow(
                color = ThemeColors.blackAlpha80,
                offset = Offset(0f, 1f),
                blurRadius = 3f
            )
            val textStyle = TextStyle(
                fontSize = 16.sp,
                shadow = textShadow,
                lineHeight = 22.sp
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(unbounded = true)
                    .onGloballyPositioned { coordinates ->
                        onBoundsChanged(coordinates)
                    }
                    .onSizeChanged { size ->
                        onTextSizeChanged(textSize, size)
                    }
                    .offset(y = Dimens.instance.pxToDp(animationConfig.value)),
                text = text,
                color = ThemeColors.white,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        },
    )
}

@Composable
fun StoryContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = StoryLayoutPolicy
    )
}

/**
 * The duration is totalTime scaled by the share of the distance still left. Example: totalTime
 * 60000, initial 0, target -1000, current -400 gives a total distance of -1000 and a remaining
 * distance of -600, so the ratio is 0.6 and the result is 36000 ms.
 */
private fun calculateDuration(
    totalTime: Int,
    dimensionModel: StoryDimensionModel
): Int {
    val totalDistance = dimensionModel.targetValue - dimensionModel.initialValue
    val currentDistance = dimensionModel.targetValue - dimensionModel.currentValue
    val duration = (totalTime * abs(currentDistance / totalDistance)).toInt()
    logDebug("calculate duration, $dimensionModel")
    logDebug("speed: ${(currentDistance) / duration}, duration:$duration")
    return duration
}

private fun getTextSize(state: MutableState<IntSize?>): IntSize? {
    return state.value
}

/**
 * Writing the box size to state changes the key of the size-keyed effect, which restarts the
 * scroll.
 */
private fun onBoxSizeChanged(
    boxSize: MutableState<IntSize?>,
    size: IntSize
) {
    logDebug("box size: $size")
    setBoxSize(boxSize, size)
}

private fun setBoxSize(state: MutableState<IntSize?>, size: IntSize) {
    state.value = size
}

private fun setAnimationJob(
    state: MutableState<Job?>,
    job: Job?
) {
    state.value = job
}

private fun computeDuration(
    totalTime: Int,
    dimensionModel: StoryDimensionModel
): Int {
    return calculateDuration(totalTime, dimensionModel)
}

private fun getAnimationJob(state: MutableState<Job?>): Job? {
    return state.value
}

private fun getBoxSize(state: MutableState<IntSize?>): IntSize? {
    return state.value
}

/**
 * A new text height likewise restarts the size-keyed effect, which resets the scroll to the top.
 */
private fun onTextSizeChanged(
    textSize: MutableState<IntSize?>,
    size: IntSize
) {
    logDebug("text size: $size")
    setTextSize(textSize, size)
}

private fun setTextSize(state: MutableState<IntSize?>, size: IntSize) {
    state.value = size
}

private fun onBoundsChanged(coordinates: LayoutCoordinates) {
    coordinates.boundsInParent()
}

/**
 * Each message is sent through KmpLogger at info level under the SleepStoryContent tag.
 */
fun logDebug(message: String) {
    KmpLogger.instance.logInfo(LOG_TAG, message)
}
