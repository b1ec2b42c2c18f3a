package deferred;

import functions.NoArgFunction;

import model.Source;

/**
 * Defers SourceOps.resolveSource on the captured source until invoke runs.
 */
public class SingleArgCallable implements NoArgFunction {
    public final Source source;

    public SingleArgCallable(Source source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return SourceOps.resolveSource(this.source);
    }
}
