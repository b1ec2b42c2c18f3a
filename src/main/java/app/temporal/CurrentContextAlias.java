/*
 * Returns the current context through CurrentContextAliasDelegate, which asks
 * DateTimeModel.Default.INSTANCE for it.
 */
package app.temporal;

import contexts.Context;

public abstract class CurrentContextAlias {
    public static final Context currentContext() {
        return CurrentContextAliasDelegate.currentContext();
    }
}
