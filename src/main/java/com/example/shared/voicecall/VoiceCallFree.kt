/*
 * Draws a free-call-time badge in the top-right corner that shows the view model's remaining free
 * seconds as hour, minute and second blocks. VoiceCallFreeContent first collects a visibility flag
 * and subscribes to the timer's state only when that flag is true, so a hidden badge composes
 * nothing. The small State extension functions at the end turn the timer's remainSeconds into an
 * HourMinuteSecondModel, and each digit block reads that model.
 */
package com.example.shared.voicecall

import resources.Res
import resources.autoUseAccountVoiceCallTime
import resources.composeVoiceCallFreeBg
import resources.freeVoiceCall
import app.imageutils.AppTheme
import app.imageutils.TimeUtils
import app.imageutils.TimeUtils.HourMinuteSecondModel
import com.example.shared.config.AppColors

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun VoiceCallFreeContent(voiceCallViewModel: VoiceCallViewModel) {
        // collectAsState is called with no initial value, which Compose supports only for a
        // StateFlow, so this flag and the timer state must both come from StateFlow sources.
        val visibleState = voiceCallViewModel.freeTimeVisibleFlow.collectAsState()
        val isVisible = visibleState.isVisible()
        // When the flag is false, the timer flow is never collected and no layout is emitted, so a
        // hidden badge also causes no timer-driven recomposition here.
        if (isVisible) {
            val timerState = voiceCallViewModel.freeTimer.state.collectAsState()
            // Reading the value during composition makes this scope recompose on each timer
            // emission and supplies the key for remember.
            val timerStateValue = timerState.unwrap()
            // The remembered derived state is rebuilt whenever remainSeconds changes; inside it,
            // mapStatus reads the timer state again and converts its remaining seconds with
            // TimeUtils.toHourMinuteSecond.
            val model = remember (key1 = timerStateValue.remainSeconds) { derivedStateOf {
                timerState.mapStatus(
                )
            } }
            // The full-width outer box lets the fixed 155 by 71 dp badge be pinned to its top-end
            // corner.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                Box(
                    modifier = Modifier.size(width = 155.dp, height = 71.dp).align(Alignment.TopEnd),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The background art fills the whole badge, and the null contentDescription
                    // marks it as decorative for accessibility services.
                    Image(
                        painter = painterResource(Res.drawable.composeVoiceCallFreeBg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                    )
                    // The text is stacked from the top and right-aligned, kept 16 dp from the
                    // badge's end edge.
                    Column(
                        modifier = Modifier.align(alignment = Alignment.TopEnd).padding(end = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        Spacer(Modifier.height(7.dp))
                        Text(
                            text = stringResource(Res.string.freeVoiceCall),
                            color = AppColors.freeTimeTitleColor(),
                            fontSize = 10.sp,
                        )
                        Spacer(Modifier.height(4.dp))
                        // Three equal 19 dp rounded blocks, 4 dp apart, show hours, minutes and
                        // seconds, each formatted with TimeUtils.padTwoDigits.
                        Row(horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // 时
                            Box(
                                modifier = Modifier.size(19.dp).clip(RoundedCornerShape(4.dp)).background(
                                    color = AppColors.timeBlockBackgroundColor()), contentAlignment = Alignment.Center
                            ) {
                                // 小时数
                                Text(
                                    text = TimeUtils.padTwoDigits(model.unwrapTime().hour),
                                    color = AppColors.timeBlockTextColor(),
                                    fontSize = 10.sp,
                                    fontFamily = AppTheme.timeDigitFontFamily(),
                                )
                            }
                            Spacer(Modifier.width(4.dp))
                            // 分
                            Box(
                                modifier = Modifier.size(19.dp).clip(RoundedCornerShape(4.dp)).background(
                                    color = AppColors.timeBlockBackgroundColor()), contentAlignment = Alignment.Center
                            ) {
                                // Minutes come from the same derived model as the hour block, so
                                // all three blocks reflect one remaining-seconds value.
                                Text(
                                    text = TimeUtils.padTwoDigits(model.unwrapTime().minute),
                                    color = AppColors.timeBlockTextColor(),
                                    fontSize = 10.sp,
                                    fontFamily = AppTheme.timeDigitFontFamily(),
                                )
                            }
                            Spacer(Modifier.width(4.dp))
                            // 秒
                            Box(
                                modifier = Modifier.size(19.dp).clip(RoundedCornerShape(4.dp)).background(
                                    color = AppColors.timeBlockBackgroundColor()), contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = TimeUtils.padTwoDigits(model.unwrapTime().second),
                                    color = AppColors.timeBlockTextColor(),
                                    fontSize = 10.sp,
                                    fontFamily = AppTheme.timeDigitFontFamily(),
                                )
                            }
                        }
                        Spacer(Modifier.height(4.dp))
                        // The hint line sits under the digit row at 8 sp, the smallest text in the
                        // badge.
                        Text(
                            text = stringResource(Res.string.autoUseAccountVoiceCallTime),
                            modifier = Modifier,
                            color = AppColors.freeTimeHintColor(),
                            fontSize = 8.sp
                        )
                    }
                }
            }
        }
}
/**
 * Returns the current value; reading State.value during composition subscribes the caller, so
 * VoiceCallFreeContent recomposes when the flag changes.
 */
fun State<Boolean>.isVisible(): Boolean {
        return this.value
    }

/**
 * This is the same plain read for the timer state; it feeds both the remember key and mapStatus.
 */
fun State<TimerState>.unwrap(): TimerState {
    return this.value
}

/**
 * Reads the state at call time, so when this is called inside derivedStateOf, the timer state
 * becomes a dependency of the derived model.
 */
internal fun State<TimerState>.mapStatus() = TimeUtils.toHourMinuteSecond(unwrap().remainSeconds)

/**
 * Each digit block calls this separately, and all three read the same current model within one
 * composition.
 */
internal fun State<HourMinuteSecondModel>.unwrapTime() = this.value
