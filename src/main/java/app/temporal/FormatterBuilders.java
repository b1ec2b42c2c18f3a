/*
 * Returns a new, empty DateTimeFormatterBuilder on every call, so callers never share one builder.
 */
package app.temporal;

import java.time.format.DateTimeFormatterBuilder;

public abstract class FormatterBuilders {
    public static DateTimeFormatterBuilder newFormatterBuilder() {
        return new DateTimeFormatterBuilder();
    }
}
