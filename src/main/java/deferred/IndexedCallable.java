/*
 * Function0 that defers HolderOps.resolveIndexed on the stored holder until invoke, and returns
 * its result unchanged.
 */
package deferred;

import kotlin.jvm.functions.Function0;

public class IndexedCallable implements Function0 {
    public final HolderOps holder;

    public IndexedCallable(HolderOps holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return HolderOps.resolveIndexed(this.holder);
    }
}
