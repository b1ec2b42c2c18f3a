/*
 * Converts degrees to radians: for example, 90 gives 90 / 180 * π = π/2.
 */
package util;

public abstract class AngleUtil {
    public static final double toRadians(double $this$toRadians) {
        return $this$toRadians / 180.0d * Math.PI;
    }
}
