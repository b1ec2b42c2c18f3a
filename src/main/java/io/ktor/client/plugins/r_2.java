package io.ktor.client.plugins;

import functions.OneArgFunction;

import io.ktor.client.c_2;

/**
 * b receives a plugin object and a client; getKey returns its key.
 */
public interface r_2 {
    Object a(OneArgFunction oneArgFunction);

    void b(Object plugin, c_2 client);

    io.ktor.util.a_2 getKey();
}
