package deferred;

import functions.NoArgFunction;

/**
 * Defers HolderOps.resolveHolder on the captured holder until invoke runs.
 */
public class HolderCallable implements NoArgFunction {
    public final HolderOps holder;

    public HolderCallable(HolderOps holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return HolderOps.resolveHolder(this.holder);
    }
}
