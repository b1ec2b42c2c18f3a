/*
 * Returns the current context by asking ContextSource.Default.INSTANCE for it on each call.
 */
package app.temporal;

import contexts.Context;

public abstract class CurrentContextDelegate {
    public static final Context currentContext() {
        return ContextSource.Default.INSTANCE.currentContext();
    }
}
