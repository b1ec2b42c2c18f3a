/*
 * Provides time helpers on kotlinx.datetime: the current time in milliseconds or seconds, a
 * same-day check and a within-seven-days check. It also holds two relative "time ago" formatters
 * that differ only in whether the input is in milliseconds or seconds. The formatters go from
 * "just now" to minutes, hours, yesterday, the day before yesterday and N days ago. Past seven
 * days they fall back to a month/day date, with the year added when the date is not in the current
 * year.
 */
package com.example.feature.moments

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.text.padStart

object TimeFormatter {
    // 给定时间戳是否再七天内，now為當前時間戳
    fun isWithinSevenDays(timeStamp: Long, now: Long): Boolean {
        // 秒级，确认时间戳位数保持一致
        val secondsDiff = (now - timeStamp)
        // Integer division counts whole days. A gap of 604800 seconds gives 7 and returns true,
        // while 691200 gives 8 and returns false. A timestamp later than now gives a negative gap
        // and also returns true.
        val daysDiff = secondsDiff / 86400
        return daysDiff <= 7
    }

    fun currentMillis(): Long {
        return Clock.System.now().toEpochMilliseconds()
    }

    fun currentSeconds(): Long {
        return Clock.System.now().epochSeconds
    }

    fun isSameDay(timestamp1: Long, timestamp2: Long) : Boolean {
        // Dates are compared in the device's current zone, so two instants a minute apart on
        // either side of local midnight count as different days.
        val timeZone = TimeZone.currentSystemDefault()
        val localDate1 = Instant.fromEpochSeconds(timestamp1)
            .toLocalDateTime(timeZone).date
        val localDate2 = Instant.fromEpochSeconds(timestamp2)
            .toLocalDateTime(timeZone).date
        return localDate1 == localDate2
    }

    fun formatTimestampMillisAgo(timestamp: Long): String {
        val instant : Instant = Clock.System.now()
        val millisNow = instant.toEpochMilliseconds()
        // 毫秒级时间戳与当前时间差（单位：毫秒）
        val millisBetween = millisNow - timestamp

        // A timestamp at or after the current instant is shown as "just now".
        if (millisBetween <= 0) return "刚刚"

        val secsBetween = millisBetween / 1000

        val minutes = secsBetween / 60
        val hours = secsBetween / 3600
        // days counts whole 24-hour spans, not calendar days. For example, 47 hours ago gives days
        // == 1 and shows "yesterday", even when the calendar date is two days back.
        val days = secsBetween / (24 * 3600)

        return when {
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes} 分钟前"
            hours < 24 -> "${hours} 小时前"
            days == 1L -> "昨天"
            days == 2L -> "前天"
            // Spans of more than seven days fall through to the date branch below.
            days in 3..7 -> "${days} 天前"
            else -> {
                val timeZone = TimeZone.currentSystemDefault()
                val nowDate = instant.toLocalDateTime(timeZone)
                // The date is taken in the local zone, so the year comparison and the month/day
                // shown follow the device's time zone.
                val date = Instant.fromEpochMilliseconds(timestamp)
                    .toLocalDateTime(timeZone)
                // 日期是否今年
                val isThisYear = date.year == nowDate.year

                if (isThisYear) {
                    // 同一年：MM/DD
                    "${date.monthNumber.toString().padStart(2, '0')}/${date.dayOfMonth.toString().padStart(2, '0')}"
                } else {
                    // 跨年：YYYY/MM/DD
                    "${date.year}/${date.monthNumber.toString().padStart(2, '0')}/${date.dayOfMonth.toString().padStart(2, '0')}"
                }
            }
        }
    }


    fun formatTimestampSecondsAgo(timestamp: Long): String {
        val instant : Instant = Clock.System.now()
        // Same steps as the millisecond version, but both the current time and the input are in
        // epoch seconds.
        val secondsNow = instant.epochSeconds
        // 秒级时间戳与当前时间差（单位：秒）
        val secondsLeft = secondsNow - timestamp

        if (secondsLeft <= 0) return "刚刚"

        val minutes = secondsLeft / 60
        val hours = secondsLeft / 3600
        val days = secondsLeft / (24 * 3600)

        return when {
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes} 分钟前"
            hours < 24 -> "${hours} 小时前"
            days == 1L -> "昨天"
            days == 2L -> "前天"
            days in 3..7 -> "${days} 天前"
            else -> {
                val timeZone = TimeZone.currentSystemDefault()
                val nowDate = instant.toLocalDateTime(timeZone)
                // The input is read as epoch seconds here; passing milliseconds would place the
                // date far in the future.
                val date = Instant.fromEpochSeconds(timestamp)
                    .toLocalDateTime(timeZone)
                // 日期是否今年
                val isThisYear = date.year == nowDate.year

                if (isThisYear) {
                    // 同一年：MM/DD
                    "${date.monthNumber.toString().padStart(2, '0')}/${date.dayOfMonth.toString().padStart(2, '0')}"
                } else {
                    // 跨年：YYYY/MM/DD
                    "${date.year}/${date.monthNumber.toString().padStart(2, '0')}/${date.dayOfMonth.toString().padStart(2, '0')}"
                }
            }
        }
    }
}
