/*
 * Converts an IndexValue to an int by forwarding it to IndexConverter.toInt.
 */
package app.temporal;

public abstract class ValueIndexHolder {
    public static final int toInt(IndexValue $this$toInt) {
        return IndexConverter.toInt($this$toInt);
    }
}
