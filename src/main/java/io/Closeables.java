/*
 * Closes a resource the way try-with-resources does: a null resource is ignored, with no pending
 * throwable any close failure propagates, and with one the close failure is attached to it as
 * suppressed. rethrow lets checked exceptions leave unchanged.
 */
package io;

import common.Throwables;

public abstract class Closeables {
    public static final void closeQuietly(AutoCloseable closeable, Throwable th) {
        try {
            if (closeable == null) {
                return;
            }
            if (th == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets a checked exception from close() pass without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
