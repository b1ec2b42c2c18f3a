/*
 * Builds a coroutine context from Z0_2.a(parent) and adds a CoroutineExceptionHandler whose
 * handleException has an empty body, so exceptions that reach that handler are dropped. b fills in
 * the defaulted argument before calling a.
 */
package io.ktor.util;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.D0_2;
import kotlinx.coroutines.Z0_2;

import coroutines.AbstractCoroutineContextElement;
import coroutines.CoroutineContext;

public abstract class s_2 {
    public static final CoroutineContext a(D0_2 parent) {
        // Handler that swallows uncaught exceptions
        final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public SilentExceptionHandler(CoroutineExceptionHandler.Key key) {
                super(key);
            }

            @Override
            public void handleException(CoroutineContext context, Throwable exception) {
            }
        }

        CoroutineContext coroutineContext = Z0_2.a(parent);
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // Adding under CoroutineExceptionHandler.Key replaces any handler already present in the
        // context.
        return coroutineContext.plus(new SilentExceptionHandler(key));
    }

    public static CoroutineContext b(D0_2 parent, int i, Object obj) {
        // Mask bit 1 means parent was omitted, so mask 1 calls a(null) and mask 0 keeps the given
        // parent.
        if ((i & 1) != 0) {
            parent = null;
        }
        return a(parent);
    }
}
