/*
 * Renders a 32dp microphone button that turns a press-and-drag gesture into recording callbacks.
 * In each gesture, a press while enabled sets isRecording, calls onStartRecording and reports the
 * press point. It then reports the pointer's window position for each pointer event while the
 * pointer stays down, and calls onStopRecording once tracking ends. Window positions are the
 * button's window offset, refreshed by onGloballyPositioned, plus the pointer's local position.
 */
package com.example.shared.accompany.record

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import app.accompany.drawable.AccompanyDrawables
import app.accompany.drawable.DrawableResources

/**
 * 语音按钮主组件
 * 手势逻辑完全封装在内部，对外提供业务回调
 *
 * @param onStartRecording 开始录音回调
 * @param onStopRecording 结束录音回调
 * @param onDragPositionChanged 拖动位置变化回调
 * @param modifier 修饰符
 */
@Composable
fun VoiceButton(
    onStartRecording: () -> Unit,
    onStopRecording: () -> Unit,
    onDragPositionChanged: (Offset) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    var isRecording by remember { mutableStateOf(false) }
    // Window offset of the button, updated on each layout pass and added to every local pointer
    // position before it is reported.
    var buttonGlobalPosition by remember { mutableStateOf(Offset.Zero) }
    // Read through state because pointerInput(Unit) keeps one gesture coroutine for the button's
    // lifetime, so it would otherwise see only the first enabled value.
    val currentEnabled by rememberUpdatedState(enabled)

    // 手势处理逻辑完全封装在内部
    val dragModifier = Modifier.pointerInput(Unit) {
        awaitEachGesture {
            val down = awaitFirstDown()
            // A press while disabled is ignored for the whole gesture, so no callback fires until
            // the next press.
            if (!currentEnabled) return@awaitEachGesture

            // 开始录音
            isRecording = true
            onStartRecording()
            // Local touch points are shifted into window space: a button at (100, 400) touched at
            // (10, 12) reports (110, 412).
            onDragPositionChanged(buttonGlobalPosition + down.position)

            // 跟踪拖动
            while (true) {
                val event = awaitPointerEvent()
                // An event with no pointer changes ends tracking, which then stops recording just
                // as a release does.
                val pointer = event.changes.firstOrNull() ?: break

                if (!pointer.pressed) {
                    // 松手，正常结束录音
                    break
                }

                // 拖动中，计算窗口内的全局位置
                val currentGlobalPos = buttonGlobalPosition + pointer.position
                onDragPositionChanged(currentGlobalPos)
            }

            // 结束录音
            if (isRecording) {
                isRecording = false
                onStopRecording()
            }
        }
    }

    Box(
        modifier = modifier
            .size(32.dp)
            .onGloballyPositioned { coordinates ->
                buttonGlobalPosition = coordinates.positionInWindow()
            }
            .then(dragModifier),
        contentAlignment = Alignment.Center
    ) {
        // 录音按钮 - 简单图标，无动画
        VoiceButtonContent(isRecording = isRecording)
    }
}

/**
 * 录音按钮内容 - 静态图标
 */
@Composable
fun VoiceButtonContent(
    isRecording: Boolean
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // 麦克风图标
        Image(
            painter = painterResource(AccompanyDrawables.accompanyMicIcon),
            contentDescription = "录音",
            modifier = Modifier.size(32.dp)
        )
    }
}
