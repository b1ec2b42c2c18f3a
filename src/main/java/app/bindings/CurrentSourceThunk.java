package app.bindings;

import functions.NoArgFunction;

/**
 * Defers SourceHolder.currentSource; each invoke calls it again, with nothing stored here.
 */
public class CurrentSourceThunk implements NoArgFunction {
    public final SourceHolder owner;

    public CurrentSourceThunk(SourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return SourceHolder.currentSource(this.owner);
    }
}
