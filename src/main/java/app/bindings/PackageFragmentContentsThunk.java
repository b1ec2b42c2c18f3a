package app.bindings;

import functions.NoArgFunction;

/**
 * Defers PackageFragmentDescriptor.computeContents until invoked; no result is kept here, so every
 * invoke calls it again.
 */
public class PackageFragmentContentsThunk implements NoArgFunction {
    public final PackageFragmentDescriptor owner;

    public PackageFragmentContentsThunk(PackageFragmentDescriptor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return PackageFragmentDescriptor.computeContents(this.owner);
    }
}
