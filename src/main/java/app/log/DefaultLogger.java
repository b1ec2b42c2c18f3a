/*
 * Funnels many logging overloads into BaseLogger's dispatch by filling in defaults: a level of 0,
 * null tags and a null throwable. Each overload forwards to another until it reaches one of the
 * five dispatch callers. These are writeLevel1, logAtLevel, writeLevel3, writeLevel4 and
 * writeError, and each passes its own fixed code from 1 to 5. For example, writeSimple goes to
 * writeThrowable, then writeTaggedThrowable, then writeLevel4 with level 0, and finally
 * dispatch(0, 4, null, null, ...). A static factory supplies the DefaultLogTarget instances.
 */
package app.log;

import java.util.List;

public class DefaultLogger extends BaseLogger {
    /**
     * Set once in the static initializer, before any createLogger call.
     */
    public static final LogTargetFactory logFactory;

    static {
        final LogTargetFactory factory = new LogTargetFactory() {
            @Override
            public LogTarget create(final Object... args) {
                // The factory ignores its arguments and returns a fresh DefaultLogTarget on each
                // create call.
                return new DefaultLogTarget();
            }
        };
        logFactory = factory;
    }

    public static LogTarget createLogger() {
        // This goes through the factory's get, not create, so the result depends on how
        // LogTargetFactory routes get.
        final Object target = logFactory.get();
        return (LogTarget) target;
    }

    @Override
    public void write(final int level, final List tags, final String message, final Object... args) {
        // Passing a null throwable sends this call to dispatch with code 4.
        writeLevel4(level, tags, message, null, args);
    }

    @Override
    public void writeNoTags(final String message, final Object... args) {
        // Its chain is writeTaggedLevel3, then writeLevel3 with level 0, then dispatch(0, 3, null,
        // null, ...).
        writeTaggedLevel3(null, message, args);
    }

    @Override
    public void writeSimple(final String message, final Object... args) {
        writeThrowable(message, null, args);
    }

    @Override
    public void writeLevelNoTags(final int level, final String message, final Object... args) {
        writeLevel1(level, null, message, args);
    }

    @Override
    public void writeDefault(final List tags, final String message, final Object... args) {
        writeLevel1(0, tags, message, args);
    }

    @Override
    public void writeAtLevel(final int level, final String message, final Object... args) {
        write(level, null, message, args);
    }

    @Override
    public void writeTagged(final List tags, final String message, final Object... args) {
        writeTaggedThrowable(tags, message, null, args);
    }

    @Override
    public void writeDefault(final String message, final Object... args) {
        // Java picks the three-argument List overload here, because this two-argument overload
        // cannot take three arguments without varargs. The call therefore ends at writeLevel1 and
        // dispatch code 1 with level 0.
        writeDefault(null, message, args);
    }

    @Override
    public void writeThrowable(final String message, final Throwable throwable, final Object... args) {
        writeTaggedThrowable(null, message, throwable, args);
    }

    @Override
    public void writeLevel3(final int level, final List tags, final String message, final Object... args) {
        dispatch(level, 3, tags, null, message, args);
    }

    @Override
    public void writeTaggedThrowable(final List tags, final String message, final Throwable throwable, final Object... args) {
        writeLevel4(0, tags, message, throwable, args);
    }

    @Override
    public void writeTaggedLevel3(final List tags, final String message, final Object... args) {
        writeLevel3(0, tags, message, args);
    }

    @Override
    public void writeError(final String message, final Throwable throwable, final Object... args) {
        // This is the only path that uses code 5, and it always passes a level of 0 and null tags.
        dispatch(0, 5, null, throwable, message, args);
    }

    @Override
    public void writeLevel1(final int level, final List tags, final String message, final Object... args) {
        dispatch(level, 1, tags, null, message, args);
    }

    @Override
    public void writeUntagged(final String message, final Object... args) {
        // Its chain is logDefault, then logAtLevel with level 0, then dispatch code 2.
        logDefault(null, message, args);
    }

    @Override
    public void writeLevel4(final int level, final List tags, final String message, final Throwable throwable, final Object... args) {
        dispatch(level, 4, tags, throwable, message, args);
    }

    @Override
    public void writeLevel3NoTags(final int level, final String message, final Object... args) {
        writeLevel3(level, null, message, args);
    }

    @Override
    public void writeLevel4NoTags(final int level, final String message, final Throwable throwable, final Object... args) {
        writeLevel4(level, null, message, throwable, args);
    }

    public void logAtLevel(final int level, final List tags, final String message, final Object... args) {
        dispatch(level, 2, tags, null, message, args);
    }

    public void logDefault(final List tags, final String message, final Object... args) {
        logAtLevel(0, tags, message, args);
    }
}
