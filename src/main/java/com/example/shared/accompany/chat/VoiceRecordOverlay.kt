/*
 * Shows a press-to-talk recording overlay. VoiceRecordOverlay watches the visibility and
 * record-state flows of an AudioViewModel, draws a gradient backdrop, and hosts
 * VoiceRecordContent, which draws the pet animation, a cancel icon and the hold button. The
 * content passes the cancel icon's window bounds and the drag positions up to the overlay, which
 * keeps both in remembered state. Whenever either one changes during recording, the overlay tells
 * the view model whether the finger is inside the icon. A press starts recording, a release stops
 * it and hides the overlay, and hiding resets the bounds, the drag position and the view-model
 * state.
 */
package com.example.shared.accompany.chat

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawables.Res
import app.drawables.themedDrawableBl
import app.drawables.themedDrawableBackground
import app.drawables.themedDrawableCancel
import app.drawables.themedDrawableCl
import app.kmp.util.KmpLogger
import io.github.alexzhirkevich.compottie.LottieComposition
import io.github.alexzhirkevich.compottie.LottieCompositionResult
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import kotlinx.coroutines.delay
import kotlin.random.Random
import org.jetbrains.compose.resources.painterResource

/**
 * Lays out the recording card as a column: a 191dp top block, a 20dp animated hint, then a 132dp
 * button area. The top block composes only while state.isRecording, so the cancel icon reports its
 * bounds only during recording.
 */
@Composable
fun VoiceRecordContent(
    state: VoiceRecordState,
    onStop: () -> Unit,
    onCancelIconBounds: (Rect) -> Unit,
    // 按住按钮相关参数
    onPress: () -> Unit,
    onRelease: () -> Unit,
    onDrag: (Offset) -> Unit,
    modifier: Modifier = Modifier
) {
    // Loads the bundled Lottie JSON by reading its bytes and decoding them as text; the result is
    // passed on through unwrapComposition.
    var lottieAnimation = rememberLottieComposition {
        LottieCompositionSpec.JsonString(
            Res.readBytes("files/voice_recording.json")
                .decodeToString(),
        )
    }

    // The caller's modifier is applied after fillMaxWidth, so extra modifiers such as alignment
    // add to the full-width column rather than replace it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部宠物图和取消按钮区域
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(191.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 宠物图区域
            if (state.isRecording) {
                // Stacks the static image and the animation in one 247x88dp area; the animation is
                // declared second, so it draws on top, centered at the top edge in 180x75dp.
                Box(
                    modifier = Modifier
                        .width(247.dp)
                        .height(88.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Image(
                        painter = painterResource(Res.drawable.themedDrawableCl),
                        contentDescription = "",
                        modifier = Modifier
                            .size(width = 247.dp, height = 88.dp) // 只设置初始尺寸
                    )
                    // With Int.MAX_VALUE iterations the animation keeps looping for as long as
                    // this branch stays composed.
                    Image(
                        painter = rememberLottiePainter(
                            composition = unwrapComposition(lottieAnimation),
                            iterations = Int.MAX_VALUE,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopCenter) // 顶部对齐
                            .size(
                                width = 180.dp,
                                height = 75.dp
                            ),
                        contentScale = ContentScale.Fit // 保持比例居中后的裁剪模式
                    )
                }

                // 取消按钮和按住说话按钮容器
                Spacer(modifier = Modifier.height(47.dp))

                // After each layout pass this reports the 56dp box's bounds in window coordinates.
                // The overlay tests these bounds directly against the onDrag offsets, so both must
                // use the same coordinate space. For example, at density 3 a box placed at window
                // (100, 400) gives 168px sides, so the rect spans (100,400) to (268,568).
                Box(
                    modifier = Modifier
                        .size(56.dp) // 固定大小，确保水平对齐
                        .onGloballyPositioned { coordinates ->
                            val windowPosition = coordinates.positionInWindow()
                            // coordinates.size is in pixels (IntSize), so it is converted to
                            // floats to build a Size that matches the window offset.
                            val size = coordinates.size
                            val rect = Rect(
                                offset = windowPosition,
                                size = Size(size.width.toFloat(), size.height.toFloat())
                            )

                            onCancelIconBounds(rect)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Swaps the drawable and the accessibility text on isInCancelZone, so the icon
                    // shows the cancel look only while the view model says the finger is over it.
                    Image(
                        painter = painterResource(
                            if (state.isInCancelZone) Res.drawable.themedDrawableCancel else Res.drawable.themedDrawableBl
                        ),
                        contentDescription = if (state.isInCancelZone) "取消录音" else "录音状态",
                        modifier = Modifier.size(56.dp)
                    )
                }
            }

        }

        // 提示文字区域
        Spacer(modifier = Modifier.height(23.dp))
        // 4. 包含AnimatedContent的Text组件
        AnimatedContent(
            targetState = state.isInCancelZone,
            modifier = Modifier
                .height(20.dp)
                .align(Alignment.CenterHorizontally),
            transitionSpec = {
                fadeIn(animationSpec = tween(durationMillis = 150)) with
                        fadeOut(animationSpec = tween(durationMillis = 150))
            },
            label = "textAnimation"
        ) { inCancelZone ->
            Text(
                text = if (inCancelZone) "松开取消" else "按住说话",
                color = Color(0xFFFF8600),
                style = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight(400)
                ),
            )
        }

        // 底部按住说话按钮区域
        Spacer(modifier = Modifier.height(16.dp))
        // The background image fills the width at its natural height, and the hold button is
        // centered on top of it, which keeps the button in the same place whether or not the top
        // block is shown.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(132.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(Res.drawable.themedDrawableBackground),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth
            )
            // The button sets its own recording look as soon as a press starts, and is always
            // enabled here, as in the record overlay.
            VoiceButton(
                onStartRecording = onPress,
                onStopRecording = onRelease,
                onDragPositionChanged = onDrag,
                enabled = true,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Returns the composition held by the result; this is null until a composition is available, and
 * it is handed as is to rememberLottiePainter.
 */
fun unwrapComposition(result: LottieCompositionResult): LottieComposition? {
    return result.value
}

// 录音悬浮层组件
@Composable
fun VoiceRecordOverlay(audioViewModel: AudioViewModel) {
    // collectAsState recomposes this overlay on every emission, so showOverlay and recordState
    // always hold the latest flow values.
    val showOverlay by audioViewModel.audioScreenVisibleFlow.collectAsState()
    val recordState by audioViewModel.recordStateFlow.collectAsState()
    // 获取键盘控制器
    val keyboardController = LocalSoftwareKeyboardController.current
    // Counts elapsed recording time in 100ms steps; it is reset whenever the recording flag
    // changes.
    var recordDuration by remember { mutableStateOf(0L) }

    var cancelIconBounds by remember { mutableStateOf<Rect?>(null) }

    var dragPosition by remember { mutableStateOf(Offset.Zero) }

    // 弹层显示时收起键盘
    if (showOverlay) {
        // This runs on every recomposition while the overlay is visible, not only once when it
        // opens.
        keyboardController?.hide()
    }

    // 录音计时
    LaunchedEffect(recordState.isRecording) {
        // The effect restarts each time isRecording flips, so the counter goes back to zero on
        // both start and stop. The while condition reads the delegated state again on each pass,
        // so the loop ends within one tick after recording stops. For example, after 1.5s of
        // recording, 15 ticks have set the duration to 1500.
        recordDuration = 0L
        // 开始录音时计时
        while (recordState.isRecording) {
            delay(100) // 频率可根据实际需求调整
            recordDuration += 100 // 每100ms更新一次
            // Random.nextFloat is in [0,1), so the amplitude sent is in [0.3,1.0); for example,
            // 0.5 gives 0.3 + 0.35 = 0.65.
            audioViewModel.updateAmplitude((0.3f + Random.nextFloat() * 0.7f))
        }
    }

    // 监听位置变化：当拖动位置 或 图标位置更新时，都重新判断是否在取消区域
    LaunchedEffect(dragPosition, cancelIconBounds) {
        // The check is skipped until the icon has reported its bounds, and while not recording, so
        // a drag before that never changes the cancel zone.
        if (recordState.isRecording && cancelIconBounds != null) {
            logDebug("drag or bounds changed: cancelIconBounds=$cancelIconBounds, dragPosition=$dragPosition")
            // Rect.contains treats left and top as inclusive and right and bottom as exclusive, so
            // a point exactly on the right or bottom edge counts as outside. The !! is needed
            // because the delegated var cannot be smart-cast after the null check.
            audioViewModel.updateCancelZone(cancelIconBounds!!.contains(dragPosition))
        }
    }


    // 弹层显示状态
    AnimatedVisibility(
        visible = showOverlay,
        enter = fadeIn(animationSpec = tween(200)),
        exit = fadeOut(animationSpec = tween(200))
    ) {
        // 拦截所有事件的根布局：点击关闭弹层
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.linearGradient(
                        colorStops = arrayOf(
                            0.00f to Color(0x330D0D0D),
                            0.34f to Color(0xCC0D0D0D),
                            0.70f to Color(0xEB0D0D0D),
                            1.00f to Color(0xEB0D0D0D)
                        ),
                        start = Offset(0f, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    )
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // 点击非内容区：关闭录音弹层
                    audioViewModel.setAudioScreenVisible(false)
                },
            contentAlignment = Alignment.Center
        ) {
            // 录音内容卡片
            VoiceRecordContent(
                state = recordState,
                onCancelIconBounds = { bounds ->
                    cancelIconBounds = bounds
                },
                onStop = { audioViewModel.cancelRecord() },
                onPress = { audioViewModel.startRecord() },
                onRelease = {
                    audioViewModel.stopRecord()
                    // 录音完成后关闭弹层
                    audioViewModel.setAudioScreenVisible(false)
                },
                onDrag = { position -> dragPosition = position },
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }

    // 弹层隐藏后重置录音状态
    LaunchedEffect(showOverlay) {
        // This also runs on first composition when the overlay starts hidden, so resetState is
        // called once before any recording. Clearing the bounds stops a stale icon rect from
        // putting the next session in the cancel zone.
        if (!showOverlay) {
            cancelIconBounds = null
            dragPosition = Offset.Zero
            audioViewModel.resetState()
        }
    }
}

// 日志工具函数（便于调试）
fun logDebug(msg: String) {
    // Adds a fixed prefix so this overlay's messages can be told apart in the shared logger
    // output.
    KmpLogger.instance.logInfo("VoiceRecordOverlay: $msg")
}
