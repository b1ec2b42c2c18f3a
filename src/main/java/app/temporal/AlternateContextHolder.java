/*
 * Returns the current context by asking AlternateContextSource.Default.INSTANCE for it on each
 * call.
 */
package app.temporal;

import contexts.Context;

public abstract class AlternateContextHolder {
    public static final Context currentContext() {
        return AlternateContextSource.Default.INSTANCE.currentContext();
    }
}
