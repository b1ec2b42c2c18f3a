/*
 * Divides by 60 and truncates toward zero: 150 gives 2, and -90 gives -1.
 */
package util;

public abstract class TimeUtil {
    public static final int toMinutes(int $this$toMinutes) {
        return $this$toMinutes / 60;
    }
}
