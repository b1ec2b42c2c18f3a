/*
 * A no-argument function that returns SourceHolder.currentSource for the SourceHolder captured at
 * construction on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class CurrentSourceThunk implements Function0 {
    public final SourceHolder owner;

    public CurrentSourceThunk(SourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return SourceHolder.currentSource(this.owner);
    }
}
