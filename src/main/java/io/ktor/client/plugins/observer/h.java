/*
 * Looks up ContextElement.KEY in the continuation's context and returns that element, or
 * EmptyCoroutineContext when it is absent.
 */
package io.ktor.client.plugins.observer;

import coroutines.Continuation;
import coroutines.EmptyCoroutineContext;

import elements.ContextElement;

public abstract class h {
    public static final Object a(Continuation continuation) {
        ContextElement element = (ContextElement) continuation.getContext().get(ContextElement.KEY);
        return element == null ? EmptyCoroutineContext.INSTANCE : element;
    }
}
