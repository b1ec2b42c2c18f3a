package com.example.shared.companionship

import display.MessageDisplay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

import app.companion.tracking.CompanionTracker
import app.kmp.util.KmpLogger

import com.example.shared.accompany.AccompanyMessageModel
import com.example.shared.accompany.AccompanyMode
import com.example.shared.accompany.AccompanyViewModel
import com.example.shared.companionship.viewModel.SleepDurationSettingViewModel

import unnamed.VoiceMessage
import unnamed.VoiceViewModel

/**
 * 时间设置弹窗
 */
@Composable
fun SleepTimeSettingDialog(accompanyViewModel: AccompanyViewModel, durationSettingViewModel: SleepDurationSettingViewModel, voiceViewModel: VoiceViewModel) {
    // Both flows drive recomposition, so when the view model changes visibility the dialog appears
    // or disappears and the effect below runs again.
    val sleepDurationDialogVisible by durationSettingViewModel.sleepDurationDialogVisibleFlow.collectAsState()
    val timeRemaining by durationSettingViewModel.timeRemainingFlow.collectAsState()
    // Adds the raw end and start values without dividing them, while the two values below each
    // divide by 60; a null remaining time gives 0.
    val totalMinutes by remember(timeRemaining) { derivedStateOf { timeRemaining?.let { it.end + it.start } ?: 0 } }
    // Integer division truncates each part on its own, so end 150 and start 90 give 2 and 1.
    val endMinutes by remember(timeRemaining) { derivedStateOf { timeRemaining?.let { it.end / 60 } ?: 0 } }
    val startMinutes by remember(timeRemaining) { derivedStateOf { timeRemaining?.let { it.start / 60 } ?: 0 } }
    // Each part is truncated before the sum, so end 150 and start 90 give 3, not 4.
    val count by remember(endMinutes, startMinutes) { derivedStateOf { endMinutes + startMinutes } }
    // The action lambda's own count parameter shadows this value, so the lambda reads the
    // available time through currentValue, which holds the count from the latest composition.
    val currentValue by rememberUpdatedState(count)


    // Keyed on visibility, so the fetch, the tracking call and the background change run each time
    // the dialog becomes visible, not on every recomposition.
    LaunchedEffect(sleepDurationDialogVisible) {
        if (sleepDurationDialogVisible) {
            // 弹框显示时去获取自己的睡眠时长
            durationSettingViewModel.fetchTimeRemaining()

            // 弹框打点
            CompanionTracker.trackSleepTimeSettingPopupView()

            // 切换背景
            accompanyViewModel.refreshBgModelDefault()
        }
    }
    if (sleepDurationDialogVisible) {
        // A missing name is passed on as an empty string.
        val npcName = accompanyViewModel.npcName ?: ""
        TimeSettingDialog(
            npcName,
            totalMinutes,
            endMinutes,
            startMinutes,
            { action, count ->
                when (action) {
                    // The chosen count is stored and tracked before the time check, so it is
                    // recorded even when the remaining time is too short.
                    SleepTimeAction.DETERMINE -> {
                        durationSettingViewModel.setUserTargetTime(count)
                        CompanionTracker.trackTimeSettingPopupConfirm(count)
                        logSleepMode("Determine, total minute: $currentValue , count: $count")

                        // 如果时间足够，开始哄睡，否则提示时间不足
                        if (currentValue < count) {
                            // This branch does not hide the time dialog; it only asks the view
                            // model to show the insufficient-time prompt.
                            durationSettingViewModel.setInsufficientTimeVisible(true)
                        } else {
                            // Wrapped in a lambda so it can run right away or as the callback
                            // after the mode switch finishes.
                            val start = {
                                // 清空消息
                                accompanyViewModel.setAccompanyMessage(null)

                                // 开始哄睡
                                durationSettingViewModel.startSleepTimer(count) {
                                    // Runs when the sleep timer ends. The same system text goes to
                                    // the accompany message and to the voice message list, and the
                                    // story player is paused.
                                    accompanyViewModel.setAccompanyMessage(
                                        AccompanyMessageModel(
                                            "时间已经结束，还想继续听我讲吗？",
                                            MessageDisplay.Style.code,
                                            isSystem = true
                                        )
                                    )
                                    durationSettingViewModel.pauseStoryPlayer()

                                    voiceViewModel.addMessage(
                                        VoiceMessage(
                                            content = "时间已经结束，还想继续听我讲吗？",
                                            isSystem = true
                                        )
                                    )
                                }
                                durationSettingViewModel.setSleepDurationDialogVisible(false)
                            }

                            // Switching to sleep mode first means the timer starts only from the
                            // switch callback, after the switch has finished.
                            if (accompanyViewModel.modeFlow.value != AccompanyMode.SleepMode) {
                                accompanyViewModel.switchAccompanyMode(AccompanyMode.SleepMode) {
                                    start()
                                }
                            } else {
                                start()
                            }
                        }
                    }

                    // Pairs with refreshBgModelDefault, which runs when the dialog opens. The view
                    // model then resumes and hides the dialog.
                    SleepTimeAction.CANCEL -> {
                        // 取消弹窗，恢复背景
                        accompanyViewModel.refreshBgModel()
                        durationSettingViewModel.resumeAndHideDialog()
                    }

                    // Only the purchase prompt is shown; the time dialog is not hidden here.
                    SleepTimeAction.TIME_BUY -> {
                        // 显示时长购买弹窗
                        durationSettingViewModel.setBuyTimeVisible(true)
                    }
                }
            }
        )
    }
}

/**
 * All sleep-mode log lines share the "SleepMode" tag.
 */
private fun logSleepMode(message: String) {
    KmpLogger.logInfo("SleepMode", message)
}
