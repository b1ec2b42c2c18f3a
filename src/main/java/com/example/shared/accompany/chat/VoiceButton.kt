/*
 * Turns a press-and-hold on a 32dp icon into a recording session. A touch down starts recording,
 * each held pointer position is reported in window coordinates, and lifting the pointer stops it.
 * The gesture handler shares the recording flag and the button's window offset with the layout,
 * which keeps that offset current.
 */
package com.example.shared.accompany.chat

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
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

import app.drawables.Res
import app.drawables.iconBi

@Composable
fun VoiceButton(
    onStartRecording: () -> Unit,
    onStopRecording: () -> Unit,
    onDragPositionChanged: (Offset) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Set on touch down and cleared on release; changing it recomposes the content.
    var isRecording by remember { mutableStateOf(false) }
    // Window offset of the button's top-left corner, added to local pointer positions, e.g. button
    // at (100, 400) plus touch at (10, 5) reports (110, 405).
    var buttonGlobalPosition by remember { mutableStateOf(Offset.Zero) }
    // Read through state so the remembered handler sees the latest flag without being rebuilt.
    val currentEnabled by rememberUpdatedState(enabled)

    // Rebuilt only when a callback changes, which also restarts pointerInput because the handler
    // is one of its keys.
    val handler = remember(onStartRecording, onDragPositionChanged, onStopRecording) {
        PointerInputEventHandler {
            awaitEachGesture {
                val firstDown = awaitFirstDown()
                // A disabled press is ignored for its whole gesture, since awaitEachGesture waits
                // for every pointer to lift before starting the next.
                if (!currentEnabled) return@awaitEachGesture
                isRecording = true
                onStartRecording()
                onDragPositionChanged(buttonGlobalPosition + firstDown.position)
                var event = awaitPointerEvent()
                var pointer = event.changes.firstOrNull()
                // Report window positions while the pointer stays down
                while (pointer?.pressed == true) {
                    onDragPositionChanged(buttonGlobalPosition + pointer.position)
                    event = awaitPointerEvent()
                    pointer = event.changes.firstOrNull()
                }

                // Reached once the first change is released or an event carries no change, so each
                // started recording is stopped once.
                if (isRecording) {
                    isRecording = false
                    onStopRecording()
                }
            }
        }
    }

    Box(
        modifier = modifier
            .size(32.dp)
            .onGloballyPositioned { coordinates ->
                buttonGlobalPosition = coordinates.positionInWindow()
            }
            .pointerInput(Unit, handler),
        contentAlignment = Alignment.Center
    ) {
        VoiceButtonContent(isRecording = isRecording)
    }
}

@Composable
fun VoiceButtonContent(isRecording: Boolean) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(Res.drawable.iconBi),
            contentDescription = "录音",
            modifier = Modifier.size(32.dp)
        )
    }
}
