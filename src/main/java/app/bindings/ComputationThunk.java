/*
 * A no-argument function that forwards each invocation to ComputationHolder.compute with the
 * captured owner and returns its result.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class ComputationThunk implements Function0 {
    public final ComputationHolder owner;

    public ComputationThunk(ComputationHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ComputationHolder.compute(this.owner);
    }
}
