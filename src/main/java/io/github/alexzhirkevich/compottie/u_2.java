/*
 * Contract with one method taking a value, a Function1 block and a Continuation.
 */
package io.github.alexzhirkevich.compottie;

import kotlin.jvm.functions.Function1;

import coroutines.Continuation;

public interface u_2 {
    Object a(Object value, Function1 block, Continuation continuation);
}
