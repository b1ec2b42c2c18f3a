/*
 * Logging sink with a single log(String) method and a shared a_2 instance.
 */
package io.ktor.client.plugins.logging;

public interface f {
    a_2 a = a_2.a;

    void log(String message);

    final class a_2 {
        public static final a_2 a = new a_2();
    }
}
