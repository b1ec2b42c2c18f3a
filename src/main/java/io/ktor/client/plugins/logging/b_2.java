/*
 * Each call returns a new ContextElement to use as a coroutine context element.
 */
package io.ktor.client.plugins.logging;

import coroutines.CoroutineContext;

import elements.ContextElement;

public abstract class b_2 {
    public static final CoroutineContext.Element a() {
        return new ContextElement(null, 1, null);
    }
}
