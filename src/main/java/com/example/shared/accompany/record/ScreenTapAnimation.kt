/*
 * Plays a short sprite animation centred on wherever the user taps, drawn over the wrapped
 * content. A tap records its position and sets the playing flag. A coroutine keyed on those values
 * then steps an index through a fixed list of drawable frames and clears the flag when it
 * finishes. While the flag is set, the frame at that index is drawn above the content.
 */
package com.example.shared.accompany.record

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.accompanyTalkTitleIcon
import resources.accompanyTalkTitleLine
import resources.accompanyTap1
import resources.accompanyTap10
import resources.accompanyTap11
import resources.accompanyTap12
import resources.accompanyTap13
import resources.accompanyTap14
import resources.accompanyTap15
import resources.accompanyTap16
import resources.accompanyTap17
import resources.accompanyTap18
import resources.accompanyTap2
import resources.accompanyTap3
import resources.accompanyTap4
import resources.accompanyTap5
import resources.accompanyTap6
import resources.accompanyTap7

/**
 * A composable that handles screen tap animations with sprite frames
 * @param duration Total duration of the animation in milliseconds
 * @param content The content to be wrapped
 */
@Composable
fun ScreenTapAnimation(
    duration: Long = 500,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit = {},
) {
    var playing by remember { mutableStateOf(false) }
    var tapOffset by remember { mutableStateOf(Offset.Zero) }
    var frameIndex by remember { mutableStateOf(0) }
    // Entries are shown in list order, and frameIndex must stay within 0 until the list size,
    // which is 18 entries.
    val animationFrames = listOf(
        Res.drawable.accompanyTalkTitleIcon,
        Res.drawable.accompanyTap17,
        Res.drawable.accompanyTap18,
        Res.drawable.accompanyTap2,
        Res.drawable.accompanyTap3,
        Res.drawable.accompanyTap4,
        Res.drawable.accompanyTap5,
        Res.drawable.accompanyTap6,
        Res.drawable.accompanyTap7,
        Res.drawable.accompanyTalkTitleLine,
        Res.drawable.accompanyTap1,
        Res.drawable.accompanyTap10,
        Res.drawable.accompanyTap11,
        Res.drawable.accompanyTap12,
        Res.drawable.accompanyTap13,
        Res.drawable.accompanyTap14,
        Res.drawable.accompanyTap15,
        Res.drawable.accompanyTap16,
    )

    // Integer division truncates: with the default 500 ms and 18 frames, each frame lasts 27 ms,
    // so the whole run takes 486 ms. A duration below 18 gives 0 ms per frame.
    val frameDuration = (duration / animationFrames.size).toLong()
    val density = LocalDensity.current

    // Step through all frames whenever the tap position or playing state changes, then stop
    LaunchedEffect(tapOffset, playing) {
        // Each step publishes the index and then waits. If a key changes mid-loop, this coroutine
        // is cancelled and the flag reset below is skipped, so the restarted effect takes over.
        animationFrames.forEachIndexed { index, _ ->
            frameIndex = index
            delay(frameDuration)
        }
        playing = false
    }

    // TopStart alignment places the overlay's offset from the box's top-left corner, which is the
    // same origin the tap coordinates use.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // pointerInput is keyed on Unit, so the detector is installed once. Its handler
                // only writes state, which the effect and overlay read.
                detectTapGestures(
                    onTap = { offset ->
                        // Reset frame index before starting new animation
                        frameIndex = 0
                        tapOffset = offset
                        playing = true
                        onClick()
                    },
                )
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Actual content
        content()

        // Animation overlay
        if (playing) {
            // The overlay is declared after content, so it is drawn on top of it. Subtracting 40
            // dp from an 80 dp image centres it on the tap: a tap at 300 px with density 2 is 150
            // dp, so the image spans 110 to 190 dp.
            Image(
                painter = painterResource(animationFrames[frameIndex]),
                contentDescription = null,
                modifier = Modifier.Companion
                    .offset(
                        // Adjusted by half of the size to center the image
                        x = with(density) { tapOffset.x.toDp() } - 40.dp,
                        y = with(density) { tapOffset.y.toDp() } - 40.dp,
                    )
                    .size(80.dp),
            )
        }
    }
}
