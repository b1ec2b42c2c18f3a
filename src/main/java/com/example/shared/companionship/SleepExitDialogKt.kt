/*
 * Shows a confirmation dialog while a sleep timer runs, whenever the prompt mode asks to exit
 * accompany or switch to talk or study. The dialog pauses the timer while it is visible. Cancel
 * resumes the timer and then calls onCancel. Confirm stops the timer and then calls onConfirm.
 */
package com.example.shared.companionship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.kmp.util.appFontFamily
import app.ui.dialog.DialogAction
import app.ui.dialog.showCustomFullDialog
import com.example.shared.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.companionship.viewModel.SleepPromptMode

@Composable
fun SleepExitDialog(
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    val state = sleepDurationSettingViewModel.switchPromptFlow.collectAsState()
    // derivedStateOf collapses the three prompt modes into one Boolean, so readers recompose only
    // when visibility flips, not on every mode change.
    val showDialog by remember { derivedStateOf { 
        state.value == SleepPromptMode.SHOW_FOR_EXIT_ACCOMPANY ||
        state.value == SleepPromptMode.SHOW_FOR_SWITCH_TO_TALK ||
        state.value == SleepPromptMode.SHOW_FOR_SWITCH_TO_STUDY
    } }

    val dialogTitle = buildAnnotatedString {
        append("离设定的时间还剩")
        withStyle(style = SpanStyle(fontFamily = appFontFamily())) {
            // These flows are read through .value rather than collected, so the minute count
            // refreshes only when something else recomposes the dialog.
            val totalSeconds = sleepDurationSettingViewModel.sleepMinutesFlow.value
            val remaining = totalSeconds - sleepDurationSettingViewModel.elapsedCountFlow.value
            // With whole numbers, integer division floors the result: 1800 - 1650 = 150 seconds
            // gives 2, and anything under 60 seconds gives 0, which is shown as 1.
            val minutes = remaining / 60
            append(if (minutes <= 0) "1" else "$minutes")
        }
        append("分钟，是否退出？")
    }
    // The body text never changes, so it is built once and remembered.
    val dialogContent = remember {
        buildAnnotatedString { append("剩余时间将返回至账户的可用时长中") }
    }

    // 当弹窗显示时暂停计时器 (LaunchedEffect 必须在 Composable 上下文中调用)
    LaunchedEffect(showDialog) {
        // The effect restarts each time showDialog changes, and the false case does nothing, so
        // resuming is left to the cancel button.
        if (showDialog) {
            sleepDurationSettingViewModel.pauseTimer()
        }
    }

    // onDismiss is empty and show follows the flow, so the dialog closes only when the prompt mode
    // changes.
    showCustomFullDialog(
        show = showDialog,
        onDismiss = { },
        title = dialogTitle,
        textLinks = emptyMap(),
        text = dialogContent,
        bottomText = "取消",
        topText = "确认",
        onAction = { type ->
            when (type) {
                DialogAction.ACTION_0 -> {
                    // 底部按钮：取消
                    // 从暂停中解除
                    sleepDurationSettingViewModel.resumeTimer()
                    // The timer resumes before the caller is told, so onCancel sees a running
                    // timer.
                    onCancel.invoke()
                }

                DialogAction.ACTION_1 -> {
                    // 顶部按钮：确认
                    sleepDurationSettingViewModel.stopSleepTimer()
                    // The timer is stopped before onConfirm runs.
                    onConfirm.invoke()
                }
            }
        },
    )
}
