/*
 * Turns epoch timestamps and second counts into display strings for the voice call screen.
 * formatMessageTime converts the message instant and the current clock to local date-times in the
 * system zone and picks a same-day, previous-day, same-year or full-date layout. formatDuration
 * splits a second count into padded fields, and isTimeGapExceeded decides from a raw difference
 * whether a time label is due. The methods share no state.
 */
package com.example.shared.voicecall

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * VoiceCallTimeFormatter - 语音通话时间格式化工具类
 */
class VoiceCallTimeFormatter {

    companion object {
        fun create(): VoiceCallTimeFormatter = VoiceCallTimeFormatter()
    }

    /**
     * 格式化消息时间显示
     * 规则：
     * 1. 当天消息：显示 HH:mm:ss
     * 2. 昨天消息：显示 昨天 HH:mm
     * 3. 跨天消息：显示 MM月dd日 HH:mm
     * 4. 跨年消息：显示 yyyy年MM月dd日 HH:mm
     *
     * @param timestamp 消息时间戳（秒）
     * @return 格式化后的时间字符串
     */
    fun formatMessageTime(timestamp: Long): String {
        val messageTime = Instant.fromEpochSeconds(timestamp)
        val now = Clock.System.now()
        val timeZone = TimeZone.currentSystemDefault()

        val messageDateTime = messageTime.toLocalDateTime(timeZone)
        val nowDateTime = now.toLocalDateTime(timeZone)

        // Hour and minute are zero-padded once and reused by every branch, so 9:05 becomes
        // "09:05".
        val hours = messageDateTime.hour.toString().padStart(2, '0')
        val minutes = messageDateTime.minute.toString().padStart(2, '0')

        // Branches are tried in order, so a same-day message never reaches the yesterday check;
        // that check compares epoch-day numbers, so 23:59 on one day against 00:01 on the next
        // counts as yesterday.
        return when {
            // 判断是否是当天
            messageDateTime.year == nowDateTime.year &&
                    messageDateTime.monthNumber == nowDateTime.monthNumber &&
                    messageDateTime.dayOfMonth == nowDateTime.dayOfMonth -> {
                // 只显示时分秒
                val seconds = messageDateTime.second.toString().padStart(2, '0')
                "$hours:$minutes:$seconds"
            }

            // 判断是否是昨天
            nowDateTime.date.toEpochDays() - messageDateTime.date.toEpochDays() == 1 && nowDateTime.hour < 24 -> {
                "昨天 $hours:$minutes"
            }

            // 判断是否是同一年
            messageDateTime.year == nowDateTime.year -> {
                "${messageDateTime.monthNumber}月${messageDateTime.dayOfMonth}日 $hours:$minutes"
            }

            // 跨年
            else -> {
                "${messageDateTime.year}年${messageDateTime.monthNumber}月${messageDateTime.dayOfMonth}日 $hours:$minutes"
            }
        }
    }

    /**
     * 格式化时长为 HH:mm:ss
     * @param totalSeconds 总秒数
     * @return 格式化后的时长字符串（如 00:05, 01:30:45）
     */
    fun formatDuration(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        val hoursStr = hours.toString().padStart(2, '0')
        val minutesStr = minutes.toString().padStart(2, '0')
        val secondsStr = seconds.toString().padStart(2, '0')

        // Hours appear only when nonzero: 3725 seconds gives "01:02:05", while 90 seconds gives
        // "01:30".
        return if (hours > 0) {
            "$hoursStr:$minutesStr:$secondsStr"
        } else {
            "$minutesStr:$secondsStr"
        }
    }

    /**
     * 判断是否需要显示时间标签
     * 规则：两条消息间隔5分钟以上才显示时间标签
     *
     * @param previousTimestamp 上一条消息时间戳
     * @param currentTimestamp 当前消息时间戳
     * @return 是否需要显示时间标签
     */
    fun isTimeGapExceeded(previousTimestamp: Long, currentTimestamp: Long): Boolean {
        // A zero previous timestamp means there is no earlier message, so the label is shown.
        if (previousTimestamp == 0L) {
            return true
        }

        val gap = currentTimestamp - previousTimestamp
        // The difference must be strictly greater than 300000, so a gap of exactly 300000 returns
        // false.
        return gap > 5 * 60 * 1000 // 5分钟（毫秒）
    }
}
