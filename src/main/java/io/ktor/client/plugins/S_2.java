/*
 * Contract taking an HttpRequestBuilder and a Continuation, returning an Object result.
 */
package io.ktor.client.plugins;

import coroutines.Continuation;

import request.HttpRequestBuilder;

public interface S_2 {
    Object a(HttpRequestBuilder httpRequestBuilder, Continuation continuation);
}
