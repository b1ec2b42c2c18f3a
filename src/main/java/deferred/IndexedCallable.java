package deferred;

import functions.NoArgFunction;

/**
 * Defers HolderOps.resolveIndexed on the captured holder until invoke runs.
 */
public class IndexedCallable implements NoArgFunction {
    public final HolderOps holder;

    public IndexedCallable(HolderOps holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return HolderOps.resolveIndexed(this.holder);
    }
}
