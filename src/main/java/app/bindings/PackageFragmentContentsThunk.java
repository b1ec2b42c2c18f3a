/*
 * A no-argument function that returns PackageFragmentDescriptor.computeContents for the captured
 * fragment each time it is invoked, without keeping the result itself.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class PackageFragmentContentsThunk implements Function0 {
    public final PackageFragmentDescriptor owner;

    public PackageFragmentContentsThunk(PackageFragmentDescriptor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return PackageFragmentDescriptor.computeContents(this.owner);
    }
}
