/*
 * Shows the study-mode bottom bar and handles screen taps during a focus session.
 * ConcentrationBottomBar places a timer circle and the companion menu in one row.
 * ConcentrationPageAction keeps its own Compose state. It sends a one-time wake event after two
 * idle minutes and an encourage event every five minutes. Each tap sends either a knowledge event
 * or, on every third tap, a silence event that blocks taps for 30 seconds.
 */
package com.example.shared.accompany.concentration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.analytics.CompanionModeTracker
import app.imageutils.Logger
import app.imageutils.ToastUtils

import com.example.shared.accompany.AccompanyMenu
import com.example.shared.accompany.AccompanyMessageManager
import com.example.shared.accompany.AccompanyViewModel
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.accompany.record.ScreenTapAnimation

import kotlinx.coroutines.delay

fun logStudyMode(message: String) {
    Logger.debug("[StudyModeView]", message)
}

@Composable
fun ConcentrationBottomBar(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    // Starts true, so the timer circle begins in its playing state. The callback only logs the
    // reported value and flips this flag, so each report toggles it.
    var oldPlay by remember { mutableStateOf(true) }
    
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // 左下角：计时器
            ConcentrationTimeCircle(
                isPlaying = oldPlay,
                modifier = Modifier.align(Alignment.BottomStart),
                onPlayStateChanged = { is_play ->
                    logStudyMode("old play state: $is_play")
                    oldPlay = !oldPlay
                }
            )
            
            // 右下角：功能按钮
            AccompanyMenu(
                modifier = Modifier.align(Alignment.BottomEnd),
                accompanyViewModel = accompanyViewModel,
                sleepDurationSettingViewModel = sleepDurationSettingViewModel
            )
        }
        Spacer(Modifier.height(36.dp))
    }
}

@Composable
fun ConcentrationPageAction(
    accompanyViewModel: AccompanyViewModel,
    accompanyMsgManager: AccompanyMessageManager = AccompanyMessageManager
) {
    val pid = accompanyViewModel.pid
    var timerResetTrigger by remember { mutableStateOf(0) }
    var timerEnabled by remember { mutableStateOf(false) }
    var count by remember { mutableStateOf(0) }
    var isSilent by remember { mutableStateOf(false) }

    // Runs once when the page enters composition, enabling the idle timer and bumping the trigger
    // to start the first countdown.
    LaunchedEffect(Unit) {
        timerEnabled = true
        timerResetTrigger++
    }

    // A change to the trigger, the enabled flag or pid cancels the pending wait and starts over.
    // After the wake event fires, the flag goes false, so later taps no longer restart it; it
    // fires at most once per composition.
    LaunchedEffect(timerResetTrigger, timerEnabled, pid) {
        if (!timerEnabled || pid == null) return@LaunchedEffect
        delay(120000)
        if (timerEnabled) {
            accompanyMsgManager.sendTalkAwakeEvent(pid)
            timerEnabled = false
        }
    }

    // Loops every 300000 ms while the page is shown. A pid change restarts the loop from zero, and
    // a null pid skips that round without stopping it.
    LaunchedEffect(pid) {
        while (true) {
            delay(300000)
            pid?.let { accompanyMsgManager.sendFocusEncourageEvent(it) }
        }
    }

    // Silence clears 30000 ms after it is set.
    LaunchedEffect(isSilent) {
        if (isSilent) {
            delay(30000)
            isSilent = false
        }
    }

    ScreenTapAnimation(
        onClick = {
            CompanionModeTracker.trackClickScreen(accompanyViewModel.modeFlow.value)
            if (isSilent) {
                ToastUtils.showToast("暂时无法互动，请专心学习~")
            } else {
                // The count only rises on taps outside silence. Taps 1 and 2 send knowledge events
                // and restart the idle timer, tap 3 silences for 30 seconds without restarting it,
                // and tap 4 starts the cycle again.
                count++
                if (count % 3 == 0) {
                    pid?.let { accompanyMsgManager.sendFocusSilentEvent(it) }
                    isSilent = true
                } else {
                    accompanyViewModel.pid?.let { accompanyMsgManager.sendFocusKnowledgeEvent(it) }
                    if (timerEnabled) {
                        timerResetTrigger++
                    }
                }
            }
        }
    )
}
