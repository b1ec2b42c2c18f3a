/*
 * Returns an r_2 when ignoreCase is true, otherwise a z_2.
 */
package io.ktor.util;

public abstract class d_2 {
    public static final b_2 a(boolean ignoreCase) {
        return ignoreCase ? new r_2() : new z_2();
    }
}
