/*
 * Contract with getKey and two single-letter methods, one over a function and one over a plugin
 * and a client.
 */
package io.ktor.client.plugins;

import kotlin.jvm.functions.Function1;

import io.ktor.client.c_2;

public interface r_2 {
    Object a(Function1 oneArgFunction);

    void b(Object plugin, c_2 client);

    io.ktor.util.a_2 getKey();
}
