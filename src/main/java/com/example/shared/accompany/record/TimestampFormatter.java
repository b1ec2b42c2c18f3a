/*
 * Turns an epoch-second timestamp into a label relative to today in the system time zone, and
 * checks whether two times lie far enough apart. patternFormats maps date patterns to matching
 * printf-style format strings.
 */
package com.example.shared.accompany.record;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlin.text.StringsKt;

import kotlin.TuplesKt;

public final class TimestampFormatter {
    public static final TimestampFormatter INSTANCE = new TimestampFormatter();
    public static final Map<String, String> patternFormats = MapsKt.mutableMapOf(TuplesKt.to("yyyy-MM-dd", "%04d-%02d-%02d"), TuplesKt.to("yyyy-MM-dd HH:mm", "%04d-%02d-%02d %02d:%02d"), TuplesKt.to("yyyy-MM-dd HH:mm:ss", "%04d-%02d-%02d %02d:%02d:%02d"), TuplesKt.to("HH:mm:ss", "%02d:%02d:%02d"), TuplesKt.to("HH:mm", "%02d:%02d"));
    public static final int stable;

    static {
        stable = 8;
    }

    // Time only for today, "昨天" for yesterday, month and day within this year, else the full date.
    public final String formatTimestamp(long timestamp) {
        TimeZone systemTimeZone = TimeZone.Companion.currentSystemDefault();
        // The timestamp is read as seconds since the epoch, not milliseconds.
        LocalDateTime dateTime = TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochSeconds(timestamp, 0L), systemTimeZone);
        LocalDateTime now = TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), systemTimeZone);
        // Hour and minute are zero-padded to two digits; for example 9 and 5 become 09 and 05.
        String hour = StringsKt.padStart(String.valueOf(dateTime.getHour()), 2, '0');
        String minute = StringsKt.padStart(String.valueOf(dateTime.getMinute()), 2, '0');
        if (now.getYear() == dateTime.getYear() && now.getMonthNumber() == dateTime.getMonthNumber() && now.getDayOfMonth() == dateTime.getDayOfMonth()) {
            return hour + ":" + minute + ":" + StringsKt.padStart(String.valueOf(dateTime.getSecond()), 2, '0');
        }
        // Comparing epoch days catches yesterday across month and year edges; for example 31
        // December counts as yesterday on 1 January.
        if (now.getDate().toEpochDays() - dateTime.getDate().toEpochDays() == 1 && now.getHour() < 24) {
            return "昨天 " + hour + ":" + minute;
        }
        if (now.getYear() == dateTime.getYear()) {
            // Month and day are not padded; for example this gives 3月7日 09:05.
            return dateTime.getMonthNumber() + "月" + dateTime.getDayOfMonth() + "日 " + hour + ":" + minute;
        }
        return dateTime.getYear() + "年" + dateTime.getMonthNumber() + "月" + dateTime.getDayOfMonth() + "日 " + hour + ":" + minute;
    }

    // True when there is no previous time or more than 300000 lies between the two.
    public final boolean isTimeGapExceeded(long time, long lastTime) {
        // Zero marks that there is no previous time.
        if (lastTime == 0L) {
            return true;
        }
        // For example, times 400000 and 50000 differ by 350000, which exceeds the limit.
        return time - lastTime > 300000L;
    }
}
