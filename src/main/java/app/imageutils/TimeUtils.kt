/*
 * Time helpers built on kotlinx-datetime. They give current epoch seconds and milliseconds, the
 * start of the current local day, and same-date checks between millisecond timestamps. They also
 * split a second count into hours, minutes and seconds. Day boundaries use
 * TimeZone.currentSystemDefault, so results depend on the device's zone at call time.
 */
package app.imageutils

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

object TimeUtils {

    // ─── Pad Helpers ───────────────────────────────────────────────────────
    fun padTwoDigits(value: Int): String {
        // 5 gives "05" and 12 gives "12".
        return if (value < 10) "0$value" else "$value"
    }

    // ─── Time Units ────────────────────────────────────────────────────────
    fun systemEpochSeconds(): Long = Clock.System.now().epochSeconds
    fun systemEpochMillis(): Long = Clock.System.now().toEpochMilliseconds()
    internal data class HourMinuteSecondModel(
        val hour: Int, val minute: Int, val second: Int
    )

    /**
     * 3725 gives 1 h (3725 / 3600), then a remainder of 125, which splits into 2 min 5 s. Negative
     * input yields all zeros.
     */
    internal fun toHourMinuteSecond(totalSeconds: Int): HourMinuteSecondModel {
        if (totalSeconds < 0) {
            return HourMinuteSecondModel(0, 0, 0)
        }
        val hours = totalSeconds / 3600
        val remainder = totalSeconds % 3600
        val minutes = remainder / 60
        val seconds = remainder % 60
        return HourMinuteSecondModel(hour = hours, minute = minutes, second = seconds)
    }
    internal data class MinuteSecondModel(
        val minute: Int, val second: Int
    )

    /**
     * Minutes are not capped at 59, so 3725 gives 62 min 5 s. Negative input yields zeros.
     */
    internal fun toMinuteSecond(totalSeconds: Int): MinuteSecondModel {
        if (totalSeconds < 0) {
            return MinuteSecondModel(0, 0)
        }
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return MinuteSecondModel(minute = minutes, second = seconds)
    }
    internal fun isBeforeNow(millis: Long): Boolean {
        val startOfToday = startOfTodayEpochSeconds()
        return millis < startOfToday
    }
    fun isSameDate(currentDateMillis: Long, lastDateMillis: Long): Boolean {
        // Both instants become local dates in the same system zone. Any exception yields false
        // instead of propagating.
        return try {
            val current = Instant.fromEpochMilliseconds(currentDateMillis)
            val last = Instant.fromEpochMilliseconds(lastDateMillis)
            val tz = TimeZone.currentSystemDefault()
            current.toLocalDateTime(tz).date == last.toLocalDateTime(tz).date
        } catch (e: Exception) {
            false
        }
    }

    internal fun currentEpochSeconds(): Long {
        return Clock.System.now().epochSeconds
    }
    /**
     * Takes today's local date in the system zone and returns the epoch second at which that date
     * begins there.
     */
    fun startOfTodayEpochSeconds(): Long {
        val timeZone = TimeZone.currentSystemDefault()
        val now = Clock.System.now()
        val currentDate = now.toLocalDateTime(timeZone).date
        val startOfDay = currentDate.atStartOfDayIn(timeZone)
        return startOfDay.epochSeconds
    }

}
