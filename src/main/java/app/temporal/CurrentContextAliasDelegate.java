/*
 * Returns the current context by asking DateTimeModel.Default.INSTANCE for it on each call.
 */
package app.temporal;

import contexts.Context;

public abstract class CurrentContextAliasDelegate {
    public static final Context currentContext() {
        return DateTimeModel.Default.INSTANCE.currentContext();
    }
}
