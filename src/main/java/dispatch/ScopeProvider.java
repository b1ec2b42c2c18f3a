/*
 * The singleton asks ScopeSource.INSTANCE.scopes() on every call for the primary or secondary
 * Scope and caches nothing itself.
 */
package dispatch;

import scope.Scope;

public final class ScopeProvider {
    public static final ScopeProvider INSTANCE = new ScopeProvider();

    public final Scope getPrimary() {
        return ScopeSource.INSTANCE.scopes().get();
    }

    public final Scope getSecondary() {
        return ScopeSource.INSTANCE.scopes().secondary();
    }
}
