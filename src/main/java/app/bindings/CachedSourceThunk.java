/*
 * A no-argument function that, each time it is invoked, returns SourceHolder.cachedSource for the
 * SourceHolder captured at construction.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class CachedSourceThunk implements Function0 {
    public final SourceHolder owner;

    public CachedSourceThunk(SourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return SourceHolder.cachedSource(this.owner);
    }
}
