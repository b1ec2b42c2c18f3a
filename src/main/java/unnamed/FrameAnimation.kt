package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Plays [frames] one after another, [frameDurationMillis] each, while [isPlaying]; with [loop] it
 * starts over after the last frame, otherwise it stops on the last frame and calls [onFinish].
 */
@Composable
fun FrameAnimation(
    modifier: Modifier,
    frames: List<DrawableResource>,
    frameDurationMillis: Long,
    isPlaying: Boolean,
    loop: Boolean,
    onFinish: () -> Unit = {},
) {
    if (frames.isEmpty()) return
    var frameIndex by remember(frames) { mutableStateOf(0) }
    val finish by rememberUpdatedState(onFinish)
    LaunchedEffect(frames, isPlaying, loop) {
        while (isPlaying) {
            delay(frameDurationMillis)
            if (frameIndex + 1 < frames.size) {
                frameIndex++
            } else if (loop) {
                frameIndex = 0
            } else {
                finish()
                break
            }
        }
    }
    Image(
        painter = painterResource(frames[frameIndex.coerceIn(0, frames.size - 1)]),
        contentDescription = null,
        modifier = modifier,
    )
}
