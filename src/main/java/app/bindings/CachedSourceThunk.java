package app.bindings;

import functions.NoArgFunction;

/**
 * Stores nothing itself; any caching must come from SourceHolder.cachedSource, which each invoke
 * calls.
 */
public class CachedSourceThunk implements NoArgFunction {
    public final SourceHolder owner;

    public CachedSourceThunk(SourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return SourceHolder.cachedSource(this.owner);
    }
}
