/*
 * A one-argument function that casts its argument to FunctionDescriptor and returns
 * PromptData.describe for the captured owner; other types throw ClassCastException.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import overrides.FunctionDescriptor;

public class DescribeFunction implements Function1 {
    public final PromptData owner;

    public DescribeFunction(PromptData owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return PromptData.describe(this.owner, (FunctionDescriptor) arg);
    }
}
