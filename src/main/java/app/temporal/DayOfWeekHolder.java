/*
 * Converts day-of-week values to and from ints. fromInt and toIntValue both go through
 * DayOfWeekCodec, while a java.time.DayOfWeek is turned into an int by DayOfWeekMapper.
 */
package app.temporal;

import java.time.DayOfWeek;

public abstract class DayOfWeekHolder {
    public static final DayOfWeekValue fromInt(int index) {
        return DayOfWeekCodec.fromInt(index);
    }

    public static final int dayOfWeekToInt(DayOfWeek $this$toIntValue) {
        return DayOfWeekMapper.map($this$toIntValue);
    }

    public static final int toIntValue(DayOfWeekValue $this$toIntValue) {
        return DayOfWeekCodec.toInt($this$toIntValue);
    }
}
