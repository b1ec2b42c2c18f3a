/*
 * Returns the current context through CurrentContextDelegate, which asks
 * ContextSource.Default.INSTANCE for it.
 */
package app.temporal;

import contexts.Context;

public abstract class CurrentContextHolder {
    public static final Context currentContext() {
        return CurrentContextDelegate.currentContext();
    }
}
