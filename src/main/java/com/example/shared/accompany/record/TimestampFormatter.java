package com.example.shared.accompany.record;

import java.util.Map;

import kotlin.collections.MapsKt;

import temporal.Clock;
import app.temporal.Instant;
import temporal.MessageModel2;
import app.temporal.SystemTimeZone;
import temporal.TimeZoneConversions;

import kotlin.TuplesKt;

public final class TimestampFormatter {
    public static final TimestampFormatter INSTANCE = new TimestampFormatter();
    /**
     * Maps date patterns to printf-style formats with zero-padded fields.
     */
    public static final Map<String, String> patternFormats = MapsKt.mutableMapOf(TuplesKt.to("yyyy-MM-dd", "%04d-%02d-%02d"), TuplesKt.to("yyyy-MM-dd HH:mm", "%04d-%02d-%02d %02d:%02d"), TuplesKt.to("yyyy-MM-dd HH:mm:ss", "%04d-%02d-%02d %02d:%02d:%02d"), TuplesKt.to("HH:mm:ss", "%02d:%02d:%02d"), TuplesKt.to("HH:mm", "%02d:%02d"));
    public static final int stable;

    static {
        stable = 8;
    }

    // Time only for today, "昨天" for yesterday, month and day within this year, else the full date.
    public final String formatTimestamp(long timestamp) {
        // The timestamp and the current clock use the same zone, so the day comparisons below line
        // up.
        SystemTimeZone systemTimeZone = SystemTimeZone.Companion.currentSystemDefault();
        MessageModel2 dateTime = TimeZoneConversions.toLocalDateTime(Instant.Companion.fromEpochDefault(Instant.Companion, timestamp, 0L, 2, null), systemTimeZone);
        MessageModel2 now = TimeZoneConversions.toLocalDateTime(Clock.SystemClock2.INSTANCE.now(), systemTimeZone);
        String hour = kotlin.text.I_2.F0(String.valueOf(dateTime.getHour()), 2, '0');
        String minute = kotlin.text.I_2.F0(String.valueOf(dateTime.getMinute()), 2, '0');
        // Today shows seconds too; other branches show only hour and minute.
        if (now.getYear() == dateTime.getYear() && now.getMonthNumber() == dateTime.getMonthNumber() && now.getDayOfMonth() == dateTime.getDayOfMonth()) {
            return hour + ":" + minute + ":" + kotlin.text.I_2.F0(String.valueOf(dateTime.getSecond()), 2, '0');
        }
        if (now.getYear() == dateTime.getYear() && now.getMonthNumber() == dateTime.getMonthNumber()
                && now.getDayOfMonth() - dateTime.getDayOfMonth() == 1 && now.getHour() < 24) {
            return "昨天 " + hour + ":" + minute;
        }
        if (now.getYear() == dateTime.getYear()) {
            return dateTime.getMonthNumber() + "月" + dateTime.getDayOfMonth() + "日 " + hour + ":" + minute;
        }
        return dateTime.getYear() + "年" + dateTime.getMonthNumber() + "月" + dateTime.getDayOfMonth() + "日 " + hour + ":" + minute;
    }

    // True when there is no previous time or more than 300000 lies between the two.
    public final boolean isTimeGapExceeded(long time, long lastTime) {
        // Zero means no previous time, so a gap is always reported.
        if (lastTime == 0L) {
            return true;
        }
        // Strict comparison: a gap of exactly 300000 does not count, and a lastTime later than
        // time gives false.
        return time - lastTime > 300000L;
    }
}
