/*
 * Function0 that captures an IndexedSource and an int index when built, and on invoke passes both
 * to SourceOps.resolveIndex and returns its result.
 */
package deferred;

import kotlin.jvm.functions.Function0;

import model.IndexedSource;

public class IntArgCallable implements Function0 {
    public final int index;
    public final IndexedSource source;

    public IntArgCallable(IndexedSource source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return SourceOps.resolveIndex(this.source, this.index);
    }
}
