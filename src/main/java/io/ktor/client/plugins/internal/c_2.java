/*
 * Unchecked exception whose message is always Save body abandoned.
 */
package io.ktor.client.plugins.internal;

public final class c_2 extends RuntimeException {
    public c_2() {
        super("Save body abandoned");
    }
}
