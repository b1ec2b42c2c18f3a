package io.github.alexzhirkevich.compottie;

import functions.OneArgFunction;

import coroutines.Continuation;

/**
 * One operation that takes a value, a callback and a continuation.
 */
public interface u_2 {
    Object a(Object value, OneArgFunction block, Continuation continuation);
}
