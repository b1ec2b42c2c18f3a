/*
 * Holds one process-wide, replaceable logger that starts as D_2.a_2.a; after setLogger, every
 * later getLogger call returns the new logger.
 */
package io.github.alexzhirkevich.compottie;

public final class b_2 {
    public static final b_2 INSTANCE = new b_2();
    public static D_2 logger = D_2.a_2.a;
    public static final int $stable;

    static {
        $stable = 8;
    }

    public final D_2 getLogger() {
        return logger;
    }

    public final void setLogger(D_2 newLogger) {
        logger = newLogger;
    }
}
