/*
 * Singleton marker implementing io.ktor.client.engine.h. equals holds for any
 * HttpTimeoutCapability, hashCode is a fixed constant that stays consistent with equals, and
 * toString returns the class name.
 */
package io.ktor.client.plugins;

public final class HttpTimeoutCapability implements io.ktor.client.engine.h {
    public static final HttpTimeoutCapability INSTANCE = new HttpTimeoutCapability();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HttpTimeoutCapability) && true;
    }

    @Override
    public int hashCode() {
        return 2058496954;
    }

    @Override
    public String toString() {
        return "HttpTimeoutCapability";
    }
}
