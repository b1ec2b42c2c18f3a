/*
 * Turns a message time into a chat label by comparing its calendar fields with the current moment,
 * both read in the system default time zone. It also decides when a new time label is due.
 * formatChatTime takes the first branch that matches: same day, previous day, same year, or else
 * the full date.
 */
package com.example.shared.accompany.chat;

import datetime.Clock;
import datetime.Instant;
import datetime.LocalDateTime;
import datetime.TimeZone;
import datetime.TimeZones;

import core.ColorStops;

import java.time.LocalDate;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ChatTimeFormatter {

    public static final ChatTimeFormatter instance;

    public static final Map patterns;
    public static final int cacheSize;

    static {
        instance = new ChatTimeFormatter();

        patterns = MapsKt.l(
                ColorStops.pair("yyyy-MM-dd", "%04d-%02d-%02d"),
                ColorStops.pair("yyyy-MM-dd HH:mm", "%04d-%02d-%02d %02d:%02d"),
                ColorStops.pair("yyyy-MM-dd HH:mm:ss", "%04d-%02d-%02d %02d:%02d:%02d"),
                ColorStops.pair("HH:mm:ss", "%02d:%02d:%02d"),
                ColorStops.pair("HH:mm", "%02d:%02d")
        );

        cacheSize = 8;


    }

    /**
     * Same day yields hour, minute and second. The previous day yields the yesterday prefix with
     * hour and minute. The same year yields month and day, concatenated as plain ints without zero
     * padding, plus hour and minute. Anything older also puts the year in front.
     */
    public final String formatChatTime(long timeMillis) {
        TimeZone timeZone = TimeZone.Companion.systemDefault();
        Instant instant = Instant.Factory.fromEpoch$default(Instant.Companion, timeMillis, 0L, 2, null);
        LocalDateTime messageTime = TimeZones.toLocalDateTime(instant, timeZone);
        LocalDateTime now = TimeZones.toLocalDateTime(Clock.SystemClock.INSTANCE.now(), timeZone);
        String formattedHour = StringsKt.A0(String.valueOf(messageTime.getHour()), 2, '0');
        String formattedMinute = StringsKt.A0(String.valueOf(messageTime.getMinute()), 2, '0');

        String result;

        if (now.getYear() == messageTime.getYear() && now.getMonthNumber() == messageTime.getMonthNumber() && now.getDayOfMonth() == messageTime.getDayOfMonth()) {
            String formattedSecond = StringsKt.A0(String.valueOf(messageTime.getSecond()), 2, '0');
            result = formattedHour + ":" + formattedMinute + ":" + formattedSecond;
        } else if (LocalDate.of(messageTime.getYear(), messageTime.getMonthNumber(), messageTime.getDayOfMonth()).plusDays(1L)
                .equals(LocalDate.of(now.getYear(), now.getMonthNumber(), now.getDayOfMonth())) && now.getHour() < 24) {
            result = "昨天 " + formattedHour + ":" + formattedMinute;
        } else if (now.getYear() == messageTime.getYear()) {
            result = messageTime.getMonthNumber() + "月" + messageTime.getDayOfMonth() + "日 " + formattedHour + ":" + formattedMinute;
        } else {
            result = messageTime.getYear() + "年" + messageTime.getMonthNumber() + "月" + messageTime.getDayOfMonth() + "日 " + formattedHour + ":" + formattedMinute;
        }
        return result;
    }

    /**
     * A zero previousMillis means there is no earlier message and always shows the time. Otherwise
     * the gap must exceed 300000: a gap of exactly 300000 returns false and 300001 returns true. A
     * negative gap, where previousMillis is the later value, returns false.
     */
    public final boolean shouldShowTime(long timeMillis, long previousMillis) {
        if (previousMillis == 0L) {
            return true;
        }
        return (timeMillis - previousMillis) > 300000L;
    }
}
