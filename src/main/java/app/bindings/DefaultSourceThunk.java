/*
 * A no-argument function that returns SourceHolder.defaultSource for the SourceHolder captured at
 * construction on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class DefaultSourceThunk implements Function0 {
    public final SourceHolder owner;

    public DefaultSourceThunk(SourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return SourceHolder.defaultSource(this.owner);
    }
}
