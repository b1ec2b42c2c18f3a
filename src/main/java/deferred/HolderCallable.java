/*
 * Function0 that defers HolderOps.resolveHolder on the stored holder until invoke, and returns its
 * result unchanged.
 */
package deferred;

import kotlin.jvm.functions.Function0;

public class HolderCallable implements Function0 {
    public final HolderOps holder;

    public HolderCallable(HolderOps holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return HolderOps.resolveHolder(this.holder);
    }
}
