/*
 * Shows a 106 dp timer circle that counts elapsed seconds while playing and overlays a pause image
 * when stopped. ConcentrationTimeCircle stacks the circle, the optional image and TimeText in one
 * centered Box. TimeText owns the count, advancing it once per second in a coroutine tied to
 * isPlaying, and getTimeData turns each count into zero-padded hour, minute and second strings.
 */
package com.example.shared.accompany.concentration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.shared.config.AppColors

import resources.Res
import resources.ic_accompany_study_pause
import resources.timer_font

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource

@Composable
fun ConcentrationTimeCircle(
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    onPlayStateChanged: (Int) -> Unit
) {
    val onPlayStateChangedRemembered = remember(isPlaying) { { } }

    // Box draws children in declaration order, so the time text sits above the image, and the
    // image above the circle; the caller's modifier is applied before the fixed size.
    Box(
        modifier = modifier.then(Modifier.size(106.dp)),
        contentAlignment = Alignment.Center
    ) {
        AnimatingCircle(isPlaying)
        // The pause image is composed only while stopped and covers the whole 106 dp area.
        if (!isPlaying) {
            Image(
                painter = painterResource(Res.drawable.ic_accompany_study_pause),
                contentDescription = null,
                modifier = Modifier.size(106.dp)
            )
        }
        // No onChange is passed here, so the count is not reported outward.
        TimeText(isPlaying = isPlaying)
    }
}

@Composable
fun TimeText(
    isPlaying: Boolean,
    onChange: ((Int) -> Unit)? = null
) {
    // Remembered without a key, so the count survives a pause and resuming continues from the
    // previous value.
    var seconds by remember { mutableStateOf(0) }
    var timeData by remember { mutableStateOf(TimeData("00", "00", "00")) }

    // Keyed on isPlaying: each change cancels the running loop and restarts this block, which
    // returns at once when stopped, so ticking happens only while playing.
    LaunchedEffect(isPlaying) {
        if (!isPlaying) return@LaunchedEffect
        while (true) {
            // The first increment comes a full second after starting, and a pause mid-second drops
            // that partial second.
            delay(1000L)
            seconds++
            if (!isPlaying) break
        }
    }

    // Runs after each new count, rebuilding the display strings before notifying any listener with
    // the raw seconds.
    LaunchedEffect(seconds) {
        timeData = getTimeData(seconds)
        onChange?.invoke(seconds)
    }

    Row(
        modifier = Modifier
            .height(26.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = timeData.hour,
            modifier = Modifier
                .width(22.dp)
                .height(26.dp),
            color = AppColors.textPrimary(),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(Res.font.timer_font)),
            textAlign = TextAlign.Center
        )
        Text(
            text = ":",
            modifier = Modifier
                .width(8.dp)
                .height(26.dp),
            color = AppColors.textPrimary(),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(Res.font.timer_font)),
            textAlign = TextAlign.Center
        )
        Text(
            text = timeData.minute,
            modifier = Modifier
                .width(22.dp)
                .height(26.dp),
            color = AppColors.textPrimary(),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(Res.font.timer_font)),
            textAlign = TextAlign.Center
        )
        Text(
            text = ":",
            modifier = Modifier
                .width(8.dp)
                .height(26.dp),
            color = AppColors.textPrimary(),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(Res.font.timer_font)),
            textAlign = TextAlign.Center
        )
        Text(
            text = timeData.second,
            modifier = Modifier
                .width(22.dp)
                .height(26.dp),
            color = AppColors.textPrimary(),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(Res.font.timer_font)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Splits a seconds count into display fields; for example 3725 gives 1 hour, 125 / 60 = 2 minutes
 * and 5 seconds, shown as "01", "02", "05".
 */
private fun getTimeData(seconds: Int): TimeData {
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val secs = seconds % 60

    val hourStr: String = twoDigits(hours)
    val minStr: String = twoDigits(minutes)
    val secStr: String = twoDigits(secs)

    return TimeData(hourStr, minStr, secStr)
}

// Prefixes values below 10 with a leading zero
private fun twoDigits(value: Int): String {
    // Values of 100 or more, which only hours can reach, come back unpadded with three or more
    // digits.
    if (value < 10) {
        return "0$value"
    }
    return value.toString()
}
