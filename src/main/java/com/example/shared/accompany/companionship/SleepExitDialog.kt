/*
 * Shows the sleep-timer exit dialog while dialogType is one of the three exit or switch actions,
 * and pauses the timer when it opens. The message is rebuilt on each recomposition from the
 * duration and elapsed seconds. Cancel resumes the timer and confirm ends sleep mode, each before
 * its callback runs.
 */
package com.example.shared.accompany.companionship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import app.imageutils.AppTheme

import com.example.shared.accompany.companionship.viewModel.AccompanyExitAction
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel

import ui.networkerror.ShowCustomFullDialog
import ui.networkerror.DialogAction

/**
 * 退出弹窗组件
 *
 * 在退出陪伴、切换到聊天或切换到学习时显示的弹窗
 *
 * ## 功能说明:
 * - 显示剩余分钟数(不足一分钟时显示 1)
 * - 弹窗显示时暂停计时
 * - "取消"按钮恢复计时，"确认"按钮取消睡眠模式
 *
 * ## 样式说明:
 * - 使用项目统一的ShowCustomFullDialog样式
 * - 剩余分钟数使用单独的字体
 */
@Composable
fun SleepExitDialog(
    model: SleepDurationSettingViewModel,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    val currentAction by model.dialogType.collectAsState()
    // Remembered once. derivedStateOf rereads the collected action, so the flag changes only when
    // visibility actually flips.
    val shouldShowDialog by remember {
        derivedStateOf {
            currentAction == AccompanyExitAction.SHOW_FOR_EXIT_ACCOMPANY
                ||
                currentAction == AccompanyExitAction.SHOW_FOR_SWITCH_TO_TALK
                ||
                currentAction == AccompanyExitAction.SHOW_FOR_SWITCH_TO_STUDY
        }
    }
    // 监听弹窗显示，暂停计时
    LaunchedEffect(shouldShowDialog) {
        // The effect restarts only when the flag changes, so the timer is paused once per opening,
        // not on every recomposition. Closing does nothing here.
        if (shouldShowDialog) {
            model.pauseFromUser()
        }
    }


    // 弹窗内容
    val dialogContent: AnnotatedString = buildAnnotatedString {
        append("离设定的时间还剩")
        withStyle(
            style = SpanStyle(fontFamily = AppTheme.numberFontFamily())
        ) {
            // 计算剩余分钟数，不足一分钟时显示 1
            val remainingMinutesString = (model.sleepDurationSeconds.value - model.elapsedSecondsFlow.value) / 60
            // Zero or below, as when elapsed time has reached the duration, would read oddly, so
            // it is shown as 1.
            val remainingMinutes = if (remainingMinutesString <= 0) {
                1
            } else {
                remainingMinutesString
            }
            append(remainingMinutes.toString())

        }
        append("分钟，是否退出？")
    }
    //余额返回提醒
    val dialogFootNote = remember {
        buildAnnotatedString {
            append("剩余时间将返回至账户的可用时长中")
        }
    }

    // Visibility follows shouldShowDialog alone, and dismiss requests are ignored.
    ShowCustomFullDialog(
        show = shouldShowDialog,
        onDismissRequest = {},
        description = dialogContent,
        descriptionInlineContent = emptyMap(),
        footnote = dialogFootNote,
        firstActionText = "取消",
        secondActionText = "确认",
        onAction = { type ->
            when (type) {
                DialogAction.ACTION_0 -> {
                    model.resumeFromUser()  // 恢复时使用 resumeFromUser
                    onCancel()
                }
                DialogAction.ACTION_1 -> {
                    model.cancelSleepMode()
                    onConfirm()
                }
            }
        },
    )
}
