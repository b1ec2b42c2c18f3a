/*
 * Renders a time label: the current position, then a slash, then the total time, each shown as
 * separate minute and second text. Each integer input is split by TimeUtils.toMinuteSecond and
 * each part is padded by TimeUtils.padTwoDigits into a small data holder. That holder is cached in
 * remembered derived state keyed on its input and read back through a getter while the Row is
 * composed. The digit slots use fixed widths and a custom time font.
 */
package com.example.shared.accompany.companionship

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors
import org.jetbrains.compose.resources.Font
import app.accompany.drawable.DrawableResources
import resources.Res
import resources.time_font
import app.imageutils.TimeUtils

@Composable
fun SleepTimeLabel(currentPosition: Int = 0, totalTime: Int = 0) {
    // 使用 remember 包裹，避免每次 recomposition 都重新计算
    val currentPositionData =
        remember(currentPosition) { derivedStateOf { formatCurrentPosition(currentPosition) } }
    // Cached like the current position but keyed on totalTime, so either value can change without
    // reformatting the other.
    val totalDurationData =
        remember(totalTime) { derivedStateOf { formatTotalTime(totalTime) } }

    // 公共属性抽取
    val font =
        FontFamily(Font(Res.font.time_font))

    Row(verticalAlignment = Alignment.CenterVertically) {
        // 当前播放时间（分钟）
        Text(
            modifier = Modifier.width(15.dp),
            text = getCurrentPosition(currentPositionData).currentPositionMinute,
            color = AppColors.text,
            fontSize = 12.sp,
            fontFamily = font
        )
        // A fixed 4 dp colon sits between 15 dp minute and second slots, so each digit group keeps
        // its place as the values change.
        Text(
            modifier = Modifier.width(4.dp),
            text = ":", color = AppColors.text, fontSize = 12.sp, fontFamily = font
        )
        // 当前播放时间（秒）
        Text(
            modifier = Modifier.width(15.dp),
            text =getCurrentPosition(currentPositionData).currentPositionSecond,
            color = AppColors.text,
            fontSize = 12.sp,
            fontFamily = font
        )
        Spacer(modifier = Modifier.width(2.dp))
        // The slash uses the default font, unlike the digits and colons, and has 2 dp of space on
        // each side.
        Text(
            text = "/",
            color = AppColors.text,
            fontSize = 12.sp
        )
        Spacer(modifier = Modifier.width(2.dp))
        // 总时长（分钟）
        Text(
            modifier = Modifier.width(15.dp),
            text = getTotalTime(totalDurationData).totalDurationMinute,
            color = AppColors.text, fontSize = 12.sp, fontFamily = font
        )
        Text(
            modifier = Modifier.width(4.dp),
            text = ":", color = AppColors.text, fontSize = 12.sp, fontFamily = font
        )
        // 总时长（秒）
        Text(
            modifier = Modifier.width(15.dp),
            text = getTotalTime(totalDurationData).totalDurationSecond,
            color = AppColors.text, fontSize = 12.sp, fontFamily = font
        )
        Spacer(modifier = Modifier.width(4.dp))
    }
}

/**
 * Splits the position with TimeUtils.toMinuteSecond and pads each part with
 * TimeUtils.padTwoDigits; formatTotalTime repeats these steps for the total.
 */
fun formatCurrentPosition(currentPosition: Int): CurrentPositionData {
    val minuteSecond = TimeUtils.toMinuteSecond(currentPosition)
    return CurrentPositionData(
        currentPositionMinute = TimeUtils.padTwoDigits(minuteSecond.minute),
        currentPositionSecond = TimeUtils.padTwoDigits(minuteSecond.second)
    )
}

/**
 * Reading State.value during composition is what makes the label follow updates to the derived
 * state.
 */
fun getCurrentPosition(currentPositionData: State<CurrentPositionData>): CurrentPositionData {
    return currentPositionData.value
}

fun formatTotalTime(totalTime: Int): TotalDurationData {
    val minuteSecond = TimeUtils.toMinuteSecond(totalTime)
    return TotalDurationData(
        totalDurationMinute = TimeUtils.padTwoDigits(minuteSecond.minute),
        totalDurationSecond = TimeUtils.padTwoDigits(minuteSecond.second)
    )
}

/**
 * Unwraps the total-duration state the same way getCurrentPosition unwraps the position state.
 */
fun getTotalTime(totalDurationData: State<TotalDurationData>): TotalDurationData {
    return totalDurationData.value
}
