/*
 * A no-argument function that returns PackageFragmentDescriptor.computeScope for the captured
 * fragment each time it is invoked, without keeping the result itself.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class PackageFragmentScopeThunk implements Function0 {
    public final PackageFragmentDescriptor owner;

    public PackageFragmentScopeThunk(PackageFragmentDescriptor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return PackageFragmentDescriptor.computeScope(this.owner);
    }
}
