/*
 * Time helpers built on kotlinx-datetime. Current time comes from Clock.System, the device clock.
 * The split functions break a second count into hour/minute/second or minute/second models.
 * isBeforeNow and isSameDay work on calendar dates in the device's default time zone, so their
 * results depend on that zone.
 */
package app.kmp.util

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

object TimeUtils {
    data class HourMinuteSecondModel(val hour: Int, val minute: Int, val second: Int)
    data class MinuteSecondModel(val minute: Int, val second: Int)

    /**
     * Pads single digits to two characters, e.g. 7 becomes "07" and 12 stays "12".
     */
    private fun padZero(value: Int): String {
        return if (value < 10) "0$value" else value.toString()
    }

    /**
     * 获取当前时间（毫秒）
     */
    fun getServerMillis(): Long = Clock.System.now().toEpochMilliseconds()

    /** 获取当前秒级时间 */
    fun getServerSeconds(): Long = Clock.System.now().epochSeconds


    /**
     * 将秒转换为时分秒格式
     * @param totalSeconds 总秒数
     * @return 时分秒数据，如果输入无效则返回 0:0:0
     */
    fun toHourMinuteSecond(totalSeconds: Int): HourMinuteSecondModel {
        // 处理无效输入
        if (totalSeconds < 0) {
            return HourMinuteSecondModel(0, 0, 0)
        }

        // 3725 seconds gives 1 hour; 125 seconds remain, which gives 2 minutes, and 5 seconds are
        // left over.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val secs = totalSeconds % 60

        return HourMinuteSecondModel(hours, minutes, secs)
    }

    /**
     * 将秒转换为分秒格式
     * @param totalSeconds 总秒数
     * @return 分秒数据，如果输入无效则返回 0:0
     */
    fun toMinuteSecond(totalSeconds: Int): MinuteSecondModel {
        if (totalSeconds < 0) {
            return MinuteSecondModel(0, 0)
        }

        // Minutes are not wrapped at 60, so 3725 seconds gives 62 minutes and 5 seconds.
        val minutes = totalSeconds / 60
        val secs = totalSeconds % 60

        return MinuteSecondModel(minutes, secs)
    }

    /**
     * 判断时间戳是否早于今天
     * @param millis 待判断的毫秒时间戳
     * @return 是否在今天之前
     */
    fun isBeforeNow(millis: Long): Boolean = millis < getTodayStartMillis()

    /**
     * 判断两个时间戳是否为同一天
     * @param millis1 时间戳1（毫秒）
     * @param millis2 时间戳2（毫秒）
     * @return 是否为同一天
     */
    fun isSameDay(millis1: Long, millis2: Long): Boolean {
        // Any exception during conversion gives false instead of propagating.
        return try {
            val instant1 = Instant.fromEpochMilliseconds(millis1)
            val instant2 = Instant.fromEpochMilliseconds(millis2)
            val timeZone = TimeZone.currentSystemDefault()
            val local1 = instant1.toLocalDateTime(timeZone)
            val local2 = instant2.toLocalDateTime(timeZone)
            // Only the date part is compared, so 23:59 and 00:01 of the next local day are
            // different days.
            local1.date == local2.date
        } catch (e: Exception) {
            false
        }
    }

    /** 获取当前的毫秒时间 */
    fun getServerMillisNow(): Long = Clock.System.now().toEpochMilliseconds()

    /** 获取今天 00:00:00 的毫秒时间戳 */
    fun getTodayStartMillis(): Long {
        val timeZone = TimeZone.currentSystemDefault()
        val curDate = Clock.System.now().toLocalDateTime(timeZone).date
        // atStartOfDayIn returns the first instant of the local date, which is midnight unless the
        // zone skips that time.
        return curDate.atStartOfDayIn(timeZone).toEpochMilliseconds()
    }
}
