/*
 * Shows a full-screen press-to-talk recording overlay driven by an AudioViewModel.
 * VoiceRecordOverlay collects the overlay visibility and record state flows and keeps local state
 * for elapsed time, cancel icon bounds and drag position. It passes callbacks down to
 * VoiceRecordContent, which draws the wave animation, cancel icon, hint text and VoiceButton.
 * Bounds and drag positions come back up through those callbacks, and an effect compares them to
 * tell the view model whether the finger is over the cancel icon. Hiding the overlay clears the
 * local geometry and resets the view model state.
 */
package com.example.shared.accompany.record

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import io.github.alexzhirkevich.compottie.Compottie
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import kotlinx.coroutines.delay
import app.imageutils.Logger
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.ic_voice_record_cancel
import resources.ic_voice_record_status
import resources.voice_record_bubble_bg
import resources.voice_record_wave_bg
import kotlin.random.Random

/**
 * 录音弹窗组件
 *
 * 弹窗显示时隐藏软键盘；录音过程中每 100ms 累加录音时长并刷新音量；
 * 拖动位置或取消图标区域变化时，判断拖动位置是否落在取消图标内。
 *
 * @param audioViewModel 音频 ViewModel，提供弹窗显示状态和录音状态
 */
@Composable
fun VoiceRecordOverlay(audioViewModel: AudioViewModel) {
    // Both flows are collected as Compose state, so every emission recomposes the overlay and
    // restarts any effect keyed on the values read from them.
    val showOverlay by audioViewModel.audioScreenVisibleFlow.collectAsState()
    val recordState by audioViewModel.uiStateFlow.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Elapsed recording time in milliseconds, grown in 100 ms steps and set back to zero whenever
    // recording starts or stops.
    var recordDuration by remember { mutableStateOf(0L) }
    // Stays null until the cancel icon has been laid out, and is set back to null on close; the
    // cancel-zone check is skipped while it is null.
    var cancelIconBounds by remember { mutableStateOf<Rect?>(null) }
    // Compared directly with cancelIconBounds, which is taken from positionInWindow, so values
    // passed to onDragPositionChanged must be window coordinates too.
    var dragPosition by remember { mutableStateOf(Offset.Zero) }

    // 弹窗显示时收起软键盘
    if (showOverlay) {
        // Runs on every recomposition while the overlay is visible, not only when it first
        // appears.
        keyboardController?.hide()
    }

    // 录音过程中每 100ms 累加时长，并更新音量
    LaunchedEffect(recordState.isRecording) {
        // The effect restarts whenever isRecording flips, which also cancels the loop below when
        // recording stops.
        if (recordState.isRecording) {
            recordDuration = 0L
            // recordState is a delegated state read, so each pass of the loop sees the latest
            // value; for example, after 15 ticks recordDuration is 1500.
            while (recordState.isRecording) {
                delay(100)
                recordDuration += 100
                // nextFloat is in [0, 1), so the amplitude sent falls in [0.3, 1.0) and never
                // drops to silence.
                audioViewModel.updateAmplitude(Random.nextFloat() * 0.7f + 0.3f)
            }
        } else {
            recordDuration = 0L
        }
    }

    // 当拖动位置或取消图标区域变化时，检查是否处于取消区域内
    LaunchedEffect(dragPosition, cancelIconBounds) {
        // isRecording is not an effect key, so this check runs again only when the drag position
        // or the bounds change.
        if (recordState.isRecording && cancelIconBounds != null) {
            log("drag or bounds changed: cancelIconBounds=$cancelIconBounds, dragPosition=$dragPosition")
            // Rect.contains includes the left and top edges but excludes the right and bottom;
            // with bounds at (100, 200) and size 56 px, (130, 230) is inside and (156, 230) is
            // not.
            val isInCancelArea = cancelIconBounds!!.contains(dragPosition)
            audioViewModel.updateCancelZone(isInCancelArea)
        }
    }

    // The overlay fades in and out over 200 ms.
    AnimatedVisibility(
        visible = showOverlay,
        enter = fadeIn(animationSpec = tween(200)),
        exit = fadeOut(animationSpec = tween(200))
    ) {
        // Remembered so the same source survives recomposition; combined with indication = null,
        // tapping the backdrop shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // 渐变遮罩背景，点击后关闭弹窗
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.linearGradient(
                        0.0f to Color(0x330D0D0D),
                        0.34f to Color(0xCC0D0D0D),
                        0.7f to Color(0xEB0D0D0D),
                        1.0f to Color(0xEB0D0D0D),
                        start = Offset.Zero,
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    )
                )
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Hiding the overlay here also triggers the reset effect at the end of
                    // VoiceRecordOverlay.
                    audioViewModel.setAudioScreenVisible(false)
                },
            contentAlignment = Alignment.Center
        ) {
            // onRecordEnd calls stopRecording before hiding the overlay, so the view model is
            // stopped before resetState runs in the close effect.
            VoiceRecordContent(
                recordState = recordState,
                onCancel = { audioViewModel.cancelRecording() },
                onCancelIconBoundsChanged = { cancelIconBounds = it },
                onRecordStart = { audioViewModel.startRecording() },
                onRecordEnd = {
                    audioViewModel.stopRecording()
                    audioViewModel.setAudioScreenVisible(false)
                },
                onDragPositionChanged = { dragPosition = it },
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }

    // 弹窗关闭后重置取消区域、拖动位置和录音状态
    LaunchedEffect(showOverlay) {
        // Keyed on showOverlay, so this also runs on first composition if the overlay starts
        // hidden.
        if (!showOverlay) {
            cancelIconBounds = null
            dragPosition = Offset.Zero
            audioViewModel.resetState()
        }
    }
}

/**
 * Adds a fixed prefix to each message so this overlay's lines are easy to find in the shared
 * Logger output.
 */
private fun log(message: String) {
    Logger.log("VoiceRecordOverlay: $message")
}

/**
 * 录音弹窗内容：录音动画、取消图标、文字提示和底部录音区域
 */
@Composable
private fun VoiceRecordContent(
    recordState: VoiceRecordState,
    onCancel: () -> Unit,
    onCancelIconBoundsChanged: (Rect) -> Unit,
    onRecordStart: () -> Unit,
    onRecordEnd: () -> Unit,
    onDragPositionChanged: (Offset) -> Unit,
    modifier: Modifier = Modifier
) {
    // 加载 Lottie 录音动画
    val composition by rememberLottieComposition {
        // The animation JSON is read and decoded inside the loader, and composition stays null
        // until it finishes, so the painter has nothing to draw until then.
        val bytes = Res.readBytes("files/voice_recording.json")
        LottieCompositionSpec.JsonString(bytes.decodeToString())
    }

    // The caller's modifier is chained after fillMaxWidth, so the parent's BottomCenter alignment
    // applies to a full-width column.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier)
    ) {
        // The fixed 191 dp height equals the recording content (88 + 47 + 56 dp), so the hint and
        // button below stay in place when that content appears or disappears.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(191.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 只在录音过程中显示动画和取消图标
            if (recordState.isRecording) {
                // 宽度 247dp，高度 88dp
                Box(
                    modifier = Modifier
                        .width(247.dp)
                        .height(88.dp)
                ) {
                    // The wave background fills the whole 247 by 88 dp box and is drawn first, so
                    // the Lottie animation sits on top of it.
                    Image(
                        painter = painterResource(Res.drawable.voice_record_wave_bg),
                        contentDescription = "",
                        modifier = Modifier.size(width = 247.dp, height = 88.dp)
                    )

                    // The animation loops for as long as recording lasts and is fitted into 180 by
                    // 75 dp, anchored to the top center of the wave box.
                    Image(
                        painter = rememberLottiePainter(
                            composition = composition,
                            iterations = Compottie.IterateForever
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .size(width = 180.dp, height = 75.dp),
                        contentScale = ContentScale.Fit
                    )
                }

                // This gap, together with the 88 dp box and the 56 dp icon, makes up the 191 dp
                // height of the column.
                Spacer(modifier = Modifier.height(47.dp))

                // 记录取消图标在窗口中的区域，用于判断拖动位置是否在取消区域内
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .onGloballyPositioned { coordinates ->
                            onCancelIconBoundsChanged(
                                Rect(coordinates.positionInWindow(), coordinates.size.toSize())
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // isInCancelZone is set by the effect that compares the drag position with
                    // these bounds, so the icon swaps as soon as the finger enters or leaves them.
                    Image(
                        painter = painterResource(
                            if (recordState.isInCancelZone) Res.drawable.ic_voice_record_cancel
                            else Res.drawable.ic_voice_record_status
                        ),
                        contentDescription = if (recordState.isInCancelZone) "取消录音" else "录音状态",
                        modifier = Modifier.size(56.dp)
                    )
                }
            }
        }

        // The hint below crossfades over 150 ms whenever isInCancelZone changes.
        Spacer(modifier = Modifier.height(23.dp))

        // 录音文字提示
        AnimatedContent(
            targetState = recordState.isInCancelZone,
            modifier = Modifier
                .height(20.dp)
                .align(Alignment.CenterHorizontally),
            transitionSpec = {
                fadeIn(animationSpec = tween(150)) togetherWith fadeOut(animationSpec = tween(150))
            },
            label = "textAnimation"
        ) { inCancelZone ->
            Text(
                text = if (inCancelZone) "松开手指，取消发送" else "松开发送，上滑取消",
                textAlign = TextAlign.Center
            )
        }

        // Space between the 20 dp hint row and the 132 dp button area.
        Spacer(modifier = Modifier.height(16.dp))

        // 底部录音区域：背景图和录音按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(132.dp)
        ) {
            // The bubble background scales to the full width and keeps its aspect ratio;
            // VoiceButton is centered on top of it.
            Image(
                painter = painterResource(Res.drawable.voice_record_bubble_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth
            )

            // Arguments are passed by position, so their order must match the parameter order of
            // VoiceButton.
            VoiceButton(
                onRecordStart,
                onRecordEnd,
                onDragPositionChanged,
                true,
                Modifier.align(Alignment.Center)
            )
        }
    }
}
