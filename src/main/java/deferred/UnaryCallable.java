/*
 * Function0 that holds a SourceOps target and, on invoke, returns SourceOps.resolveTarget applied
 * to it.
 */
package deferred;

import kotlin.jvm.functions.Function0;

public class UnaryCallable implements Function0 {
    public final SourceOps target;

    public UnaryCallable(SourceOps target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return SourceOps.resolveTarget(this.target);
    }
}
