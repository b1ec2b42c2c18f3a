/*
 * Provides a static method that takes no arguments and does nothing.
 */
package app.temporal;

public abstract class NoOpHolder {
    public static void noop() {
    }
}
