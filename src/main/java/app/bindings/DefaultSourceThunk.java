package app.bindings;

import functions.NoArgFunction;

/**
 * Defers SourceHolder.defaultSource; each invoke calls it again, with nothing stored here.
 */
public class DefaultSourceThunk implements NoArgFunction {
    public final SourceHolder owner;

    public DefaultSourceThunk(SourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return SourceHolder.defaultSource(this.owner);
    }
}
