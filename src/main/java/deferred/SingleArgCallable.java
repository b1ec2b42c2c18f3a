/*
 * Function0 that holds a Source and, on each invoke, passes it to SourceOps.resolveSource and
 * returns the result.
 */
package deferred;

import kotlin.jvm.functions.Function0;

import model.Source;

public class SingleArgCallable implements Function0 {
    public final Source source;

    public SingleArgCallable(Source source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return SourceOps.resolveSource(this.source);
    }
}
