/*
 * Plays an image sequence as a 106 dp picture by swapping drawable frames on a timer, either
 * looping or playing once. The composable keeps two pieces of remembered state. One is the frame
 * list, filled once by buildFrameList from a first effect. The other is the index of the frame on
 * screen, which a second effect, keyed on isPlaying and the list, advances every 33 ms while
 * playing. Each index change recomposes the Image with the new painter, and pausing keeps the
 * index so playback resumes where it stopped.
 */
package com.example.shared.accompany.concentration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

import resources.*

/**
 * Frame-by-frame animation of the study-time sequence.
 */
@Composable
fun AnimatingCircle(
    isPlaying: Boolean,
    isLooping: Boolean = true
) {
    // Starts empty, so the first composition draws nothing; both the render guard and the playback
    // effect check for this empty state.
    var frameList by remember { mutableStateOf(listOf<DrawableResource>()) }
    // Index into frameList that survives pause and resume because it is remembered; only the
    // looping wrap-around brings it back to 0.
    var currentFrame by remember { mutableStateOf(0) }
    
    // Load 131-frame sequence from study_time resources
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the composable enters composition; assigning
        // the list changes a key of the effect below, which relaunches it and starts playback if
        // isPlaying is already true.
        frameList = buildFrameList()
    }
    
    // Advance frames while playing
    LaunchedEffect(isPlaying, frameList) {
        // A change to either key cancels the running loop and starts this block again, so
        // returning here is how pausing stops playback; the empty check covers the moment before
        // the list is assigned. isLooping is not a key, so the block keeps the isLooping value it
        // was launched with until isPlaying or the list changes.
        if (!isPlaying || frameList.isEmpty()) return@LaunchedEffect
        
        // One full pass over 131 frames takes at least 131 × 33 = 4323 ms, about 4.3 seconds.
        val frameDelay = 33L // ~30 FPS
        
        // The loop ends only through break or cancellation; delay suspends and throws on
        // cancellation, so a key change or leaving composition stops it.
        while (true) {
            delay(frameDelay)
            
            // Calculate next frame
            currentFrame = if (isLooping) {
                (currentFrame + 1) % frameList.size
            } else {
                // Clamps at the last index: with 131 frames, 129 becomes 130 and 130 stays 130.
                // The looping branch above instead wraps 130 + 1 = 131 to 131 % 131 = 0.
                minOf(currentFrame + 1, frameList.size - 1)
            }
            
            // Stop animation for non-looping mode when reaching the end
            if (!isLooping && currentFrame >= frameList.size - 1) {
                // The last frame stays on screen and currentFrame stays at the last index, so
                // restarting one-shot playback later recomputes that same index after one delay
                // and exits at once.
                break
            }
        }
    }
    
    // Render current frame
    if (frameList.isNotEmpty()) {
        // currentFrame is always a valid index here because it starts at 0 and every update is
        // wrapped or clamped to frameList.size - 1. ContentScale.Fit scales each frame to fit the
        // 106 dp square while keeping its aspect ratio.
        Image(
            painter = painterResource(frameList[currentFrame]),
            contentDescription = "Smooth Frame Animation",
            modifier =
                Modifier
                    .size(106.dp),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Returns 131 resources, suffixes 000 to 130, in playback order, so a list index equals the
 * numeric suffix. Adding or removing entries changes the cycle length and the frame that one-shot
 * mode stops on.
 */
private fun buildFrameList(): List<DrawableResource> =
    listOf(
        Res.drawable.accompany_study_time000,
        Res.drawable.accompany_study_time001,
        Res.drawable.accompany_study_time002,
        Res.drawable.accompany_study_time003,
        Res.drawable.accompany_study_time004,
        Res.drawable.accompany_study_time005,
        Res.drawable.accompany_study_time006,
        Res.drawable.accompany_study_time007,
        Res.drawable.accompany_study_time008,
        Res.drawable.accompany_study_time009,
        Res.drawable.accompany_study_time010,
        Res.drawable.accompany_study_time011,
        Res.drawable.accompany_study_time012,
        Res.drawable.accompany_study_time013,
        Res.drawable.accompany_study_time014,
        Res.drawable.accompany_study_time015,
        Res.drawable.accompany_study_time016,
        Res.drawable.accompany_study_time017,
        Res.drawable.accompany_study_time018,
        Res.drawable.accompany_study_time019,
        Res.drawable.accompany_study_time020,
        Res.drawable.accompany_study_time021,
        Res.drawable.accompany_study_time022,
        Res.drawable.accompany_study_time023,
        Res.drawable.accompany_study_time024,
        Res.drawable.accompany_study_time025,
        Res.drawable.accompany_study_time026,
        Res.drawable.accompany_study_time027,
        Res.drawable.accompany_study_time028,
        Res.drawable.accompany_study_time029,
        Res.drawable.accompany_study_time030,
        Res.drawable.accompany_study_time031,
        Res.drawable.accompany_study_time032,
        Res.drawable.accompany_study_time033,
        Res.drawable.accompany_study_time034,
        Res.drawable.accompany_study_time035,
        Res.drawable.accompany_study_time036,
        Res.drawable.accompany_study_time037,
        Res.drawable.accompany_study_time038,
        Res.drawable.accompany_study_time039,
        Res.drawable.accompany_study_time040,
        Res.drawable.accompany_study_time041,
        Res.drawable.accompany_study_time042,
        Res.drawable.accompany_study_time043,
        Res.drawable.accompany_study_time044,
        Res.drawable.accompany_study_time045,
        Res.drawable.accompany_study_time046,
        Res.drawable.accompany_study_time047,
        Res.drawable.accompany_study_time048,
        Res.drawable.accompany_study_time049,
        Res.drawable.accompany_study_time050,
        Res.drawable.accompany_study_time051,
        Res.drawable.accompany_study_time052,
        Res.drawable.accompany_study_time053,
        Res.drawable.accompany_study_time054,
        Res.drawable.accompany_study_time055,
        Res.drawable.accompany_study_time056,
        Res.drawable.accompany_study_time057,
        Res.drawable.accompany_study_time058,
        Res.drawable.accompany_study_time059,
        Res.drawable.accompany_study_time060,
        Res.drawable.accompany_study_time061,
        Res.drawable.accompany_study_time062,
        Res.drawable.accompany_study_time063,
        Res.drawable.accompany_study_time064,
        Res.drawable.accompany_study_time065,
        Res.drawable.accompany_study_time066,
        Res.drawable.accompany_study_time067,
        Res.drawable.accompany_study_time068,
        Res.drawable.accompany_study_time069,
        Res.drawable.accompany_study_time070,
        Res.drawable.accompany_study_time071,
        Res.drawable.accompany_study_time072,
        Res.drawable.accompany_study_time073,
        Res.drawable.accompany_study_time074,
        Res.drawable.accompany_study_time075,
        Res.drawable.accompany_study_time076,
        Res.drawable.accompany_study_time077,
        Res.drawable.accompany_study_time078,
        Res.drawable.accompany_study_time079,
        Res.drawable.accompany_study_time080,
        Res.drawable.accompany_study_time081,
        Res.drawable.accompany_study_time082,
        Res.drawable.accompany_study_time083,
        Res.drawable.accompany_study_time084,
        Res.drawable.accompany_study_time085,
        Res.drawable.accompany_study_time086,
        Res.drawable.accompany_study_time087,
        Res.drawable.accompany_study_time088,
        Res.drawable.accompany_study_time089,
        Res.drawable.accompany_study_time090,
        Res.drawable.accompany_study_time091,
        Res.drawable.accompany_study_time092,
        Res.drawable.accompany_study_time093,
        Res.drawable.accompany_study_time094,
        Res.drawable.accompany_study_time095,
        Res.drawable.accompany_study_time096,
        Res.drawable.accompany_study_time097,
        Res.drawable.accompany_study_time098,
        Res.drawable.accompany_study_time099,
        Res.drawable.accompany_study_time100,
        Res.drawable.accompany_study_time101,
        Res.drawable.accompany_study_time102,
        Res.drawable.accompany_study_time103,
        Res.drawable.accompany_study_time104,
        Res.drawable.accompany_study_time105,
        Res.drawable.accompany_study_time106,
        Res.drawable.accompany_study_time107,
        Res.drawable.accompany_study_time108,
        Res.drawable.accompany_study_time109,
        Res.drawable.accompany_study_time110,
        Res.drawable.accompany_study_time111,
        Res.drawable.accompany_study_time112,
        Res.drawable.accompany_study_time113,
        Res.drawable.accompany_study_time114,
        Res.drawable.accompany_study_time115,
        Res.drawable.accompany_study_time116,
        Res.drawable.accompany_study_time117,
        Res.drawable.accompany_study_time118,
        Res.drawable.accompany_study_time119,
        Res.drawable.accompany_study_time120,
        Res.drawable.accompany_study_time121,
        Res.drawable.accompany_study_time122,
        Res.drawable.accompany_study_time123,
        Res.drawable.accompany_study_time124,
        Res.drawable.accompany_study_time125,
        Res.drawable.accompany_study_time126,
        Res.drawable.accompany_study_time127,
        Res.drawable.accompany_study_time128,
        Res.drawable.accompany_study_time129,
        Res.drawable.accompany_study_time130,
    )
