/*
 * Shows the sleep-duration dialog while the view model's visibility flow is true, and turns the
 * user's choice into sleep-mode actions. Each time the dialog becomes visible, it reloads the
 * remaining-time model, logs the popup and resets the background model. The paid and free
 * remaining values are each divided by 60 into whole minutes and added up. Confirming a count
 * starts sleep only if that sum is at least the count; otherwise the insufficient-time view is
 * shown.
 */
package com.example.shared.accompany.companionship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.analytics.CompanionModeTracker
import app.imageutils.Logger
import app.websocket.Sender
import com.example.shared.accompany.AccompanyMessageModel
import com.example.shared.accompany.AccompanyMode
import com.example.shared.accompany.AccompanyViewModel
import com.example.shared.accompany.VoiceMessage
import com.example.shared.accompany.VoiceViewModel
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.accompany.companionship.model.SleepTimeRemainingModel

@Composable
internal fun SleepTimeSettingDialog(
    accompanyViewModel: AccompanyViewModel,
    durationSettingViewModel: SleepDurationSettingViewModel,
    voiceViewModel:VoiceViewModel
) {
    val isDialogVisible = durationSettingViewModel.dialogVisible.collectAsState()
    val durationModel = durationSettingViewModel.timeRemaining.collectAsState()
    // Keyed on the model value, so the derived state is rebuilt each time a new model arrives.
    val durationModelB by remember(durationModel.value) {
        derivedStateOf { getDurationMinutesB(durationModel) }
    }
    val durationModelA by remember(durationModel.value) {
        derivedStateOf { getDurationMinutesA(durationModel) }
    }
    val totalRemainingTime by remember(durationModel.value) {
        derivedStateOf { getTotalRemainingTime(durationModel) }
    }
    // The two values are rounded down before they are added: paid 150 and free 90 give 2 + 1 = 3
    // minutes, while the raw total is 240.
    val totalMinute by remember(durationModelB, durationModelA) {
        derivedStateOf {
            durationModelB + durationModelA
        }
    }
    // The dialog's action lambda reads the total through this state, so it uses the latest total
    // even if the lambda was captured earlier.
    val totalMinuteState = rememberUpdatedState(totalMinute)

    // Runs on every visibility change but only acts when the dialog is shown, so hiding and
    // reopening fetches the time again.
    LaunchedEffect(key1 = isDialogVisible.value) {
        if (isDialogVisible.value) {
            durationSettingViewModel.fetchTimeRemaining()
            CompanionModeTracker.trackSleepTimeSettingPopup()
            accompanyViewModel.resetBgModel()
        }
    }
    if (isDialogVisible.value) {
        TimeSettingDialog(
            personName = accompanyViewModel.npcName ?: "",
            totalRemainingTime,
            durationModelB,
            durationModelA
        ) { action, count ->
            when (action) {
                SleepDurationAction.DETERMINE -> {
                    // The target count and the tracking event are recorded before the check, so
                    // they happen even when the time turns out to be insufficient.
                    durationSettingViewModel.setUserTargetTime(count)
                    CompanionModeTracker.trackTimeSettingYes(count)
                    logMessage("Determine, total minute: ${totalMinuteState.value} , count: $count")
                    //可以直接开始睡眠
                    if (totalMinuteState.value >= count) {
                        // Both the direct path and the mode-switch path share this lambda. Its
                        // inner callback runs when the countdown ends: it posts a timeout NPC
                        // message, pauses the story and queues the same text as voice.
                        val startSleep: () -> Unit = {
                            accompanyViewModel.setAccompanyMessage(null)
                            durationSettingViewModel.setSleepTimeAndStart(count) {
                                //睡眠中的倒计时
                                // 计时结束了， 需要npc提醒下：
                                accompanyViewModel.setAccompanyMessage(
                                    AccompanyMessageModel(
                                        "时间已经结束，还想继续听我讲吗？",
                                        role = Sender.NpcSender.code, isTimeout = true
                                    )
                                )
                                durationSettingViewModel.pauseStoryPlayer()
                                //数字人语音
                                voiceViewModel.addMessage(VoiceMessage(content = "时间已经结束，还想继续听我讲吗？", endVisible = true))
                            }
                            durationSettingViewModel.setSleepDurationDialogVisible(false)
                        }
                        // When sleep mode is already active, sleep starts at once. Otherwise it
                        // starts only from the switch's completion callback.
                        if (accompanyViewModel.modeFlow.value == AccompanyMode.SleepMode) {
                            startSleep()
                        } else {
                            //切换状态
                            accompanyViewModel.switchAccompanyMode(AccompanyMode.SleepMode) {
                                startSleep()
                            }
                        }
                    }
                    // 显示 时长不足对话框
                    else {
                        // The main dialog stays open here. Only the insufficient-time view is
                        // turned on.
                        durationSettingViewModel.setInsufficientTimeVisible(true)
                    }
                }

                SleepDurationAction.TIME_BUY -> {
                    //展示购买时长的界面
                    durationSettingViewModel.setBuyTimeVisible(true)
                }

                SleepDurationAction.CANCEL -> {
                    //重置数据
                    accompanyViewModel.restoreBgModel()
                    durationSettingViewModel.closeSleepDurationDialog()
                }
            }
        }
    }
}

private fun logMessage(message: String) {
    Logger.debug("SleepMode", message)
}
//获取弹窗剩余的时间
private fun getDurationMinutesB(model: State<SleepTimeRemainingModel?>): Int {
    // A null model counts as 0 minutes, and so does any value under 60.
    val model = model.value ?: return 0
    return model.paidRemainingTime / 60
}
private fun getDurationMinutesA(model: State<SleepTimeRemainingModel?>): Int {
    val model = model.value ?: return 0
    return model.freeRemainingTime / 60
}
//剩余总时长（未换算为分钟）
private fun getTotalRemainingTime(model: State<SleepTimeRemainingModel?>): Int {
    // Gives the raw sum with no division, unlike the per-source minute values above.
    val model = model.value ?: return 0
    return model.paidRemainingTime + model.freeRemainingTime
}
