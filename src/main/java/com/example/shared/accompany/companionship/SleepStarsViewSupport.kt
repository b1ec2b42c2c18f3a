/*
 * Plays a looping flip-book animation by swapping a single Image between 150 drawable frames.
 * SleepStarsView keeps the frame list and the current index in remembered state. One effect loads
 * the frames from createFrameList once. A second effect, keyed on the play flag and the list,
 * advances the index about every 33 ms until the effect is cancelled. Each index change recomposes
 * the Image with the matching painter.
 */
package com.example.shared.accompany.companionship

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import resources.*

/**
 * 底部星星动画帧视图，持续播放帧序列。
 */
@Composable
internal fun SleepStarsView(modifier: Modifier = Modifier, isPlaying: Boolean = true) {
    // Starts empty, so the first composition draws nothing. It is filled by the effect below, and
    // because it is a key of the playback effect, filling it starts the animation.
    var frames by remember { mutableStateOf<List<DrawableResource>>(emptyList()) }
    // Index into frames of the frame on screen. It is remembered separately from the loop, so it
    // survives restarts of the playback effect: pausing freezes the current frame and resuming
    // continues from it rather than from 0.
    var frameIndex by remember { mutableStateOf(0) }
    // The Unit key runs this only once per entry into composition. The frame list is built a
    // single time, not on every recomposition.
    LaunchedEffect(Unit) {
        // Assigning the state schedules a recomposition. Since frames changed, the playback effect
        // keyed on it is cancelled and relaunched with the full list.
        frames = createFrameList()
    }
    // Compose cancels and relaunches this coroutine whenever isPlaying or frames changes. Toggling
    // the flag therefore restarts the loop, and leaving composition cancels it.
    LaunchedEffect(isPlaying, frames) {
        // Nothing to step through before loading, and a paused view just keeps whatever frameIndex
        // already holds.
        if (frames.isEmpty() || !isPlaying) return@LaunchedEffect
        // Runs until the coroutine is cancelled by a key change or by the view leaving
        // composition. The delay inside is the suspension point where that cancellation takes
        // effect.
        while (true) {
            // About 30 frames per second. With 150 frames, one full cycle takes 150 × 33 = 4950
            // ms, roughly five seconds.
            delay(33)
            // Wraps to the first frame after the last. With 150 frames, index 148 goes to 149,
            // then 149 + 1 = 150 >= 150 gives 0. Comparing against frames.size keeps the index
            // valid if the list length changes.
            frameIndex = if (frameIndex + 1 >= frames.size) 0 else frameIndex + 1
            if (!isPlaying) return@LaunchedEffect
        }
    }
    // Guards the indexing below, which would throw on the empty list before loading completes.
    if (frames.isNotEmpty()) {
        // Each index change hands painterResource a different resource, so this Image is redrawn
        // with the next frame. The null contentDescription marks it as decorative for
        // accessibility services.
        Image(
            painter = painterResource(resource = frames[frameIndex]),
            contentDescription = null,
            modifier = modifier
        )
    }
}

/**
 * Returns the frames in playback order. The list's order alone drives the sequence, regardless of
 * how the resources are named: 66 entries use one naming pattern (000–065) and 84 use another
 * (066–149), for 150 in total.
 */
private fun createFrameList(): List<DrawableResource> {
    // A new list is built on each call. SleepStarsView calls this only from its Unit-keyed effect,
    // so that happens once per composition of the view.
    return listOf(
        Res.drawable.BottomStars000,
        Res.drawable.BottomStars001,
        Res.drawable.BottomStars002,
        Res.drawable.BottomStars003,
        Res.drawable.BottomStars004,
        Res.drawable.BottomStars005,
        Res.drawable.BottomStars006,
        Res.drawable.BottomStars007,
        Res.drawable.BottomStars008,
        Res.drawable.BottomStars009,
        Res.drawable.BottomStars010,
        Res.drawable.BottomStars011,
        Res.drawable.BottomStars012,
        Res.drawable.BottomStars013,
        Res.drawable.BottomStars014,
        Res.drawable.BottomStars015,
        Res.drawable.BottomStars016,
        Res.drawable.BottomStars017,
        Res.drawable.BottomStars018,
        Res.drawable.BottomStars019,
        Res.drawable.BottomStars020,
        Res.drawable.BottomStars021,
        Res.drawable.BottomStars022,
        Res.drawable.BottomStars023,
        Res.drawable.BottomStars024,
        Res.drawable.BottomStars025,
        Res.drawable.BottomStars026,
        Res.drawable.BottomStars027,
        Res.drawable.BottomStars028,
        Res.drawable.BottomStars029,
        Res.drawable.BottomStars030,
        Res.drawable.BottomStars031,
        Res.drawable.BottomStars032,
        Res.drawable.BottomStars033,
        Res.drawable.BottomStars034,
        Res.drawable.BottomStars035,
        Res.drawable.BottomStars036,
        Res.drawable.BottomStars037,
        Res.drawable.BottomStars038,
        Res.drawable.BottomStars039,
        Res.drawable.BottomStars040,
        Res.drawable.BottomStars041,
        Res.drawable.BottomStars042,
        Res.drawable.BottomStars043,
        Res.drawable.BottomStars044,
        Res.drawable.BottomStars045,
        Res.drawable.BottomStars046,
        Res.drawable.BottomStars047,
        Res.drawable.BottomStars048,
        Res.drawable.BottomStars049,
        Res.drawable.BottomStars050,
        Res.drawable.BottomStars051,
        Res.drawable.BottomStars052,
        Res.drawable.BottomStars053,
        Res.drawable.BottomStars054,
        Res.drawable.BottomStars055,
        Res.drawable.BottomStars056,
        Res.drawable.BottomStars057,
        Res.drawable.BottomStars058,
        Res.drawable.BottomStars059,
        Res.drawable.BottomStars060,
        Res.drawable.BottomStars061,
        Res.drawable.BottomStars062,
        Res.drawable.BottomStars063,
        Res.drawable.BottomStars064,
        Res.drawable.BottomStars065,
        Res.drawable.composeSleep_bottomStars_066,
        Res.drawable.composeSleep_bottomStars_067,
        Res.drawable.composeSleep_bottomStars_068,
        Res.drawable.composeSleep_bottomStars_069,
        Res.drawable.composeSleep_bottomStars_070,
        Res.drawable.composeSleep_bottomStars_071,
        Res.drawable.composeSleep_bottomStars_072,
        Res.drawable.composeSleep_bottomStars_073,
        Res.drawable.composeSleep_bottomStars_074,
        Res.drawable.composeSleep_bottomStars_075,
        Res.drawable.composeSleep_bottomStars_076,
        Res.drawable.composeSleep_bottomStars_077,
        Res.drawable.composeSleep_bottomStars_078,
        Res.drawable.composeSleep_bottomStars_079,
        Res.drawable.composeSleep_bottomStars_080,
        Res.drawable.composeSleep_bottomStars_081,
        Res.drawable.composeSleep_bottomStars_082,
        Res.drawable.composeSleep_bottomStars_083,
        Res.drawable.composeSleep_bottomStars_084,
        Res.drawable.composeSleep_bottomStars_085,
        Res.drawable.composeSleep_bottomStars_086,
        Res.drawable.composeSleep_bottomStars_087,
        Res.drawable.composeSleep_bottomStars_088,
        Res.drawable.composeSleep_bottomStars_089,
        Res.drawable.composeSleep_bottomStars_090,
        Res.drawable.composeSleep_bottomStars_091,
        Res.drawable.composeSleep_bottomStars_092,
        Res.drawable.composeSleep_bottomStars_093,
        Res.drawable.composeSleep_bottomStars_094,
        Res.drawable.composeSleep_bottomStars_095,
        Res.drawable.composeSleep_bottomStars_096,
        Res.drawable.composeSleep_bottomStars_097,
        Res.drawable.composeSleep_bottomStars_098,
        Res.drawable.composeSleep_bottomStars_099,
        Res.drawable.composeSleep_bottomStars_100,
        Res.drawable.composeSleep_bottomStars_101,
        Res.drawable.composeSleep_bottomStars_102,
        Res.drawable.composeSleep_bottomStars_103,
        Res.drawable.composeSleep_bottomStars_104,
        Res.drawable.composeSleep_bottomStars_105,
        Res.drawable.composeSleep_bottomStars_106,
        Res.drawable.composeSleep_bottomStars_107,
        Res.drawable.composeSleep_bottomStars_108,
        Res.drawable.composeSleep_bottomStars_109,
        Res.drawable.composeSleep_bottomStars_110,
        Res.drawable.composeSleep_bottomStars_111,
        Res.drawable.composeSleep_bottomStars_112,
        Res.drawable.composeSleep_bottomStars_113,
        Res.drawable.composeSleep_bottomStars_114,
        Res.drawable.composeSleep_bottomStars_115,
        Res.drawable.composeSleep_bottomStars_116,
        Res.drawable.composeSleep_bottomStars_117,
        Res.drawable.composeSleep_bottomStars_118,
        Res.drawable.composeSleep_bottomStars_119,
        Res.drawable.composeSleep_bottomStars_120,
        Res.drawable.composeSleep_bottomStars_121,
        Res.drawable.composeSleep_bottomStars_122,
        Res.drawable.composeSleep_bottomStars_123,
        Res.drawable.composeSleep_bottomStars_124,
        Res.drawable.composeSleep_bottomStars_125,
        Res.drawable.composeSleep_bottomStars_126,
        Res.drawable.composeSleep_bottomStars_127,
        Res.drawable.composeSleep_bottomStars_128,
        Res.drawable.composeSleep_bottomStars_129,
        Res.drawable.composeSleep_bottomStars_130,
        Res.drawable.composeSleep_bottomStars_131,
        Res.drawable.composeSleep_bottomStars_132,
        Res.drawable.composeSleep_bottomStars_133,
        Res.drawable.composeSleep_bottomStars_134,
        Res.drawable.composeSleep_bottomStars_135,
        Res.drawable.composeSleep_bottomStars_136,
        Res.drawable.composeSleep_bottomStars_137,
        Res.drawable.composeSleep_bottomStars_138,
        Res.drawable.composeSleep_bottomStars_139,
        Res.drawable.composeSleep_bottomStars_140,
        Res.drawable.composeSleep_bottomStars_141,
        Res.drawable.composeSleep_bottomStars_142,
        Res.drawable.composeSleep_bottomStars_143,
        Res.drawable.composeSleep_bottomStars_144,
        Res.drawable.composeSleep_bottomStars_145,
        Res.drawable.composeSleep_bottomStars_146,
        Res.drawable.composeSleep_bottomStars_147,
        Res.drawable.composeSleep_bottomStars_148,
        Res.drawable.composeSleep_bottomStars_149
    )
}
