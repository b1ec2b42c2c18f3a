package app.bindings;

import functions.NoArgFunction;

/**
 * Defers PackageFragmentDescriptor.computeIndex; every invoke calls it again, since this class
 * stores no result.
 */
public class PackageFragmentIndexThunk implements NoArgFunction {
    public final PackageFragmentDescriptor owner;

    public PackageFragmentIndexThunk(PackageFragmentDescriptor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return PackageFragmentDescriptor.computeIndex(this.owner);
    }
}
