/*
 * Turns an instant into a short relative label in a given time zone. formatTimestamp converts a
 * number to an Instant and hands it to formatRelative. formatRelative compares the calendar fields
 * of the message and of now to pick a label, and uses label to render times and dates. Both now
 * and the time zone are parameters with system defaults, so callers can pin them for repeatable
 * output.
 */
package app.imageutils

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlin.math.abs

object TimeFormatter {

    fun currentTimeMillis(): Long {
        val instant = Clock.System.now()
        return instant.epochSeconds
    }

    fun formatTimestamp(
        timestampMillis: Long,
        showTime: Boolean,
        now: Instant = Clock.System.now(),
        timeZone: TimeZone = TimeZone.currentSystemDefault()
    ): String {
        val msgInstant = Instant.fromEpochSeconds(timestampMillis)
        return formatRelative(msgInstant, showTime, now, timeZone)
    }

    fun formatRelative(
        srcInstant: Instant,
        showTime: Boolean,
        now: Instant,
        timeZone: TimeZone
    ): String {
        try {
            val currentDateTime = now.toLocalDateTime(timeZone)
            val msgDateTime = srcInstant.toLocalDateTime(timeZone)

            val currentYear = currentDateTime.year
            val currentMonth = currentDateTime.monthNumber
            val currentDay = currentDateTime.dayOfMonth

            val year = msgDateTime.year
            val month = msgDateTime.monthNumber
            val day = msgDateTime.dayOfMonth

            // Elapsed milliseconds, negative when the source lies after now.
            val timestamp = now.toEpochMilliseconds() - srcInstant.toEpochMilliseconds()
            var timeSuffix = ""
            // The suffix is appended only to the day-level labels below; the same-day branch
            // already returns the time itself.
            if (showTime) timeSuffix = " ${label(msgDateTime, "HH:mm")}"

            if (currentYear == year) {
                if (currentMonth == month && currentDay == day) {
                    // Under one minute gives the fixed just-now label. This includes any later
                    // instant on the same day, since the difference is then negative.
                    if (timestamp < 1000 * 60) {
                        return "刚刚"
                    }
                    return label(msgDateTime, "HH:mm")
                } else {
                    val yesterday = currentDateTime.date.minus(1, DateTimeUnit.DAY)
                    val theDayBeforeYesterday = currentDateTime.date.minus(2, DateTimeUnit.DAY)
                    // Whole elapsed days from the raw millisecond gap, not calendar days: 6 days
                    // and 23 hours counts as 6.
                    val twoDaysDifference = (abs(timestamp) / 1000) / (60 * 60 * 24)

                    if (msgDateTime.date == yesterday) {
                        return "昨天" + timeSuffix
                    } else if (msgDateTime.date == theDayBeforeYesterday) {
                        return "前天" + timeSuffix
                    } else if (twoDaysDifference < 7) {
                        val dayOfWeek =
                            when (msgDateTime.date.dayOfWeek.isoDayNumber.rem(7)) {
                                0 -> "星期日"
                                1 -> "星期一"
                                2 -> "星期二"
                                3 -> "星期三"
                                4 -> "星期四"
                                5 -> "星期五"
                                6 -> "星期六"
                                else -> ""
                            }
                        return "$dayOfWeek" + timeSuffix
                    }
                }
                // Same-year dates a week or more away fall through to the full date.
                return label(msgDateTime, "yyyy/M/d") + timeSuffix
            } else {
                // A different calendar year always gets the full date, even when only a day has
                // passed.
                return label(msgDateTime, "yyyy/M/d") + timeSuffix
            }
        } catch (e: Exception) {
            // Any exception during conversion yields an empty string instead of propagating.
            return ""
        }
    }

    /**
     * Only three patterns are recognized; any other pattern string returns the ISO form from
     * LocalDateTime.toString.
     */
    fun label(dt: LocalDateTime, pattern: String): String {
        return when (pattern) {
            "HH:mm" -> {
                // Hour 9 and minute 5 render as 09:05.
                val h = dt.hour.toString().padStart(2, '0')
                val m = dt.minute.toString().padStart(2, '0')
                "$h:$m"
            }

            "yyyy-MM-dd HH:mm:ss" -> {
                val y = dt.year.toString().padStart(4, '0')
                val mo = dt.monthNumber.toString().padStart(2, '0')
                val d = dt.dayOfMonth.toString().padStart(2, '0')
                val h = dt.hour.toString().padStart(2, '0')
                val min = dt.minute.toString().padStart(2, '0')
                val s = dt.second.toString().padStart(2, '0')
                "$y-$mo-$d $h:$min:$s"
            }

            "yyyy/M/d" -> {
                // Month and day are not padded, so month 3 and day 7 give 3/7 after the year.
                val y = dt.year.toString()
                val m = dt.monthNumber
                val d = dt.dayOfMonth
                "$y/$m/$d"
            }

            else -> dt.toString()
        }
    }
}
