/*
 * Loops a frame-by-frame image animation inside a 214 by 57 dp box while isPlaying is true. The
 * frame list and the current index live in remembered state. One effect fills the list once, and a
 * second runs a timer that advances the index, restarting whenever isPlaying or the list changes.
 * Each index change recomposes the Box, which draws the matching image. When playback stops, the
 * loop ends and the last shown frame stays on screen.
 */
package com.example.shared.accompany.companionship

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

import resources.*

@Composable
fun SleepAudioWave(
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
) {
    // Starts empty, so the first composition draws nothing until the effect below supplies the
    // frames.
    var frameList by remember { mutableStateOf(emptyList<DrawableResource>()) }
    // Never reset on pause, so resuming continues from the frame where playback stopped instead of
    // frame 0.
    var frameIndex by remember { mutableStateOf(0) }
    // At 33 ms per tick the 100 frames take about 3300 ms per cycle, plus any scheduling delay,
    // which is roughly 30 frames per second.
    val frameDuration = 33L

    // Keyed on Unit, so it runs once each time this composable enters composition; the list is
    // built in the effect, not during composition itself.
    LaunchedEffect(Unit) {
        frameList = createFrames()
    }

    // isPlaying is a fixed value within one launch, so the loop never exits on its own. It ends
    // only when a key changes or the composable leaves composition and the coroutine is cancelled.
    // Keying on frameList also restarts the loop once the frames arrive, so it reads the real size
    // rather than the empty list.
    LaunchedEffect(isPlaying, frameList) {
        // Advance one frame per tick while playing, wrapping back to the first frame.
        while (isPlaying) {
            delay(frameDuration)
            // Wrap example: with 100 frames, index 99 becomes 99 + 1 = 100, and 100 >= 100 gives
            // 0. With an empty list, 0 + 1 >= 0 also gives 0, so the index stays at 0.
            frameIndex = if (frameIndex + 1 >= frameList.size) 0 else frameIndex + 1
        }
    }

    // The fixed size comes before the caller's modifier in the chain. Because of that, a size
    // passed in by the caller cannot change the 214 by 57 dp bound.
    Box(
        modifier = Modifier
            .size(width = 214.dp, height = 57.dp)
            .then(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // Draws nothing until the frames load, and the bounds check keeps the lookup below from
        // indexing past the list.
        if (frameList.isNotEmpty() && frameList.size > frameIndex) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(frameList[frameIndex]),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Playback order is list order, and each position matches its suffix, from 000 to 099. Reordering,
 * adding or removing entries changes the animation sequence and its cycle length.
 */
private fun createFrames(): List<DrawableResource> {
    return listOf(
        Res.drawable.sleep_audio_playing_000,
        Res.drawable.sleep_audio_playing_001,
        Res.drawable.sleep_audio_playing_002,
        Res.drawable.sleep_audio_playing_003,
        Res.drawable.sleep_audio_playing_004,
        Res.drawable.sleep_audio_playing_005,
        Res.drawable.sleep_audio_playing_006,
        Res.drawable.sleep_audio_playing_007,
        Res.drawable.sleep_audio_playing_008,
        Res.drawable.sleep_audio_playing_009,
        Res.drawable.sleep_audio_playing_010,
        Res.drawable.sleep_audio_playing_011,
        Res.drawable.sleep_audio_playing_012,
        Res.drawable.sleep_audio_playing_013,
        Res.drawable.sleep_audio_playing_014,
        Res.drawable.sleep_audio_playing_015,
        Res.drawable.sleep_audio_playing_016,
        Res.drawable.sleep_audio_playing_017,
        Res.drawable.sleep_audio_playing_018,
        Res.drawable.sleep_audio_playing_019,
        Res.drawable.sleep_audio_playing_020,
        Res.drawable.sleep_audio_playing_021,
        Res.drawable.sleep_audio_playing_022,
        Res.drawable.sleep_audio_playing_023,
        Res.drawable.sleep_audio_playing_024,
        Res.drawable.sleep_audio_playing_025,
        Res.drawable.sleep_audio_playing_026,
        Res.drawable.sleep_audio_playing_027,
        Res.drawable.sleep_audio_playing_028,
        Res.drawable.sleep_audio_playing_029,
        Res.drawable.sleep_audio_playing_030,
        Res.drawable.sleep_audio_playing_031,
        Res.drawable.sleep_audio_playing_032,
        Res.drawable.sleep_audio_playing_033,
        Res.drawable.sleep_audio_playing_034,
        Res.drawable.sleep_audio_playing_035,
        Res.drawable.sleep_audio_playing_036,
        Res.drawable.sleep_audio_playing_037,
        Res.drawable.sleep_audio_playing_038,
        Res.drawable.sleep_audio_playing_039,
        Res.drawable.sleep_audio_playing_040,
        Res.drawable.sleep_audio_playing_041,
        Res.drawable.sleep_audio_playing_042,
        Res.drawable.sleep_audio_playing_043,
        Res.drawable.sleep_audio_playing_044,
        Res.drawable.sleep_audio_playing_045,
        Res.drawable.sleep_audio_playing_046,
        Res.drawable.sleep_audio_playing_047,
        Res.drawable.sleep_audio_playing_048,
        Res.drawable.sleep_audio_playing_049,
        Res.drawable.sleep_audio_playing_050,
        Res.drawable.sleep_audio_playing_051,
        Res.drawable.sleep_audio_playing_052,
        Res.drawable.sleep_audio_playing_053,
        Res.drawable.sleep_audio_playing_054,
        Res.drawable.sleep_audio_playing_055,
        Res.drawable.sleep_audio_playing_056,
        Res.drawable.sleep_audio_playing_057,
        Res.drawable.sleep_audio_playing_058,
        Res.drawable.sleep_audio_playing_059,
        Res.drawable.sleep_audio_playing_060,
        Res.drawable.sleep_audio_playing_061,
        Res.drawable.sleep_audio_playing_062,
        Res.drawable.sleep_audio_playing_063,
        Res.drawable.sleep_audio_playing_064,
        Res.drawable.sleep_audio_playing_065,
        Res.drawable.sleep_audio_playing_066,
        Res.drawable.sleep_audio_playing_067,
        Res.drawable.sleep_audio_playing_068,
        Res.drawable.sleep_audio_playing_069,
        Res.drawable.sleep_audio_playing_070,
        Res.drawable.sleep_audio_playing_071,
        Res.drawable.sleep_audio_playing_072,
        Res.drawable.sleep_audio_playing_073,
        Res.drawable.sleep_audio_playing_074,
        Res.drawable.sleep_audio_playing_075,
        Res.drawable.sleep_audio_playing_076,
        Res.drawable.sleep_audio_playing_077,
        Res.drawable.sleep_audio_playing_078,
        Res.drawable.sleep_audio_playing_079,
        Res.drawable.sleep_audio_playing_080,
        Res.drawable.sleep_audio_playing_081,
        Res.drawable.sleep_audio_playing_082,
        Res.drawable.sleep_audio_playing_083,
        Res.drawable.sleep_audio_playing_084,
        Res.drawable.sleep_audio_playing_085,
        Res.drawable.sleep_audio_playing_086,
        Res.drawable.sleep_audio_playing_087,
        Res.drawable.sleep_audio_playing_088,
        Res.drawable.sleep_audio_playing_089,
        Res.drawable.sleep_audio_playing_090,
        Res.drawable.sleep_audio_playing_091,
        Res.drawable.sleep_audio_playing_092,
        Res.drawable.sleep_audio_playing_093,
        Res.drawable.sleep_audio_playing_094,
        Res.drawable.sleep_audio_playing_095,
        Res.drawable.sleep_audio_playing_096,
        Res.drawable.sleep_audio_playing_097,
        Res.drawable.sleep_audio_playing_098,
        Res.drawable.sleep_audio_playing_099,
    )
}
