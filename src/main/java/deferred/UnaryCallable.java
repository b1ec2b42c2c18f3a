package deferred;

import functions.NoArgFunction;

/**
 * Defers SourceOps.resolveTarget on the captured target until invoke runs.
 */
public class UnaryCallable implements NoArgFunction {
    public final SourceOps target;

    public UnaryCallable(SourceOps target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return SourceOps.resolveTarget(this.target);
    }
}
