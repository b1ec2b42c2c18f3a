/*
 * Renders one row that shows a current time and a remaining time as minute:second / minute:second,
 * all in a faded white. The two Int parameters are turned into minute and second strings by the
 * two extension functions at the end of the file. Both functions split the value with
 * AccountManager.toMinuteSecond and pass each part through AccountManager.padZero. The results are
 * cached in remembered derived state and drawn as fixed-width Text slots.
 */
package com.example.shared.companionship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.drawables.Res
import drawables.getTimeFont
import util.AccountManager

import com.example.shared.config.ThemeColors

import org.jetbrains.compose.resources.Font

@Composable
fun SleepTimeLabel(
    currentPosition: Int = 0,
    remainingPosition: Int = 0,
) {
    // 转换为分钟和秒
    val current = remember(currentPosition) {
        // derivedStateOf reads no snapshot state here, so it never recomputes on its own. A new
        // value appears only when currentPosition, the remember key, changes and this block runs
        // again.
        derivedStateOf { currentPosition.toCurrentPosition() }
    }
    val remaining = remember(remainingPosition) {
        // Follows the same rule, keyed on remainingPosition. Both inputs default to 0 when the
        // caller passes nothing.
        derivedStateOf { remainingPosition.toRemainingPosition() }
    }
    
    // Each number slot is 15 dp wide and each colon is 4 dp, so one time takes 15 + 4 + 15 = 34 dp
    // whatever digits it shows. The spacers add 2 + 2 + 4 = 8 dp.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 分钟
        Text(
            text = current.value.currentPositionMinute,
            modifier = Modifier.width(15.dp),
            color = ThemeColors.whiteAlpha40,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Res.FontGroup.getTimeFont())),
        )
        Text(
            text = ":",
            modifier = Modifier.width(4.dp),
            color = ThemeColors.whiteAlpha40,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Res.FontGroup.getTimeFont())),
        )
        Text(
            text = current.value.currentPositionSecond,
            modifier = Modifier.width(15.dp),
            color = ThemeColors.whiteAlpha40,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Res.FontGroup.getTimeFont())),
        )
        // The slash that follows has no fontFamily, so it uses the default font rather than the
        // time font.
        Spacer(Modifier.width(2.dp))
        // 分割线
        Text(
            text = "/",
            color = ThemeColors.whiteAlpha40,
            fontSize = 12.sp,
        )
        Spacer(Modifier.width(2.dp))
        
        // 分钟
        Text(
            text = remaining.value.remainingPositionMinute,
            modifier = Modifier.width(15.dp),
            color = ThemeColors.whiteAlpha40,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Res.FontGroup.getTimeFont())),
        )
        Text(
            text = ":",
            modifier = Modifier.width(4.dp),
            color = ThemeColors.whiteAlpha40,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Res.FontGroup.getTimeFont())),
        )
        Text(
            text = remaining.value.remainingPositionSecond,
            modifier = Modifier.width(15.dp),
            color = ThemeColors.whiteAlpha40,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Res.FontGroup.getTimeFont())),
        )
        // Leaves a trailing 4 dp gap after the remaining seconds, inside the row.
        Spacer(Modifier.width(4.dp))
    }
}

/**
 * Splits this Int with AccountManager.toMinuteSecond and formats each part with
 * AccountManager.padZero, producing the left-hand time.
 */
fun Int.toCurrentPosition(): CurrentPositionData {
    val minute = AccountManager.toMinuteSecond(this)
    return CurrentPositionData(
        currentPositionMinute = AccountManager.padZero(minute.minute),
        currentPositionSecond = AccountManager.padZero(minute.second),
    )
}

/**
 * Uses the same conversion as toCurrentPosition, but wraps the strings in RemainingPositionData
 * for the right-hand time.
 */
fun Int.toRemainingPosition(): RemainingPositionData {
    val minute = AccountManager.toMinuteSecond(this)
    return RemainingPositionData(
        remainingPositionMinute = AccountManager.padZero(minute.minute),
        remainingPositionSecond = AccountManager.padZero(minute.second),
    )
}
