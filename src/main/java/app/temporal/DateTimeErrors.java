/*
 * Builds a new java.time.DateTimeException carrying the message but does not throw it, so callers
 * must throw it themselves.
 */
package app.temporal;

import java.time.DateTimeException;

public abstract class DateTimeErrors {
    public static DateTimeException dateTimeError(String message) {
        return new DateTimeException(message);
    }
}
