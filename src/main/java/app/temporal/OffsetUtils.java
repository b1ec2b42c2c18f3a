/*
 * Reads the offset from a temporal value with ZoneOffset.from, which throws DateTimeException when
 * no offset can be obtained.
 */
package app.temporal;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;

public abstract class OffsetUtils {
    public static ZoneOffset offsetOf(TemporalAccessor segment) {
        return ZoneOffset.from(segment);
    }
}
