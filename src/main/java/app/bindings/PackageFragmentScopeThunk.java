package app.bindings;

import functions.NoArgFunction;

/**
 * Defers PackageFragmentDescriptor.computeScope; every invoke calls it again, since this class
 * stores no result.
 */
public class PackageFragmentScopeThunk implements NoArgFunction {
    public final PackageFragmentDescriptor owner;

    public PackageFragmentScopeThunk(PackageFragmentDescriptor owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return PackageFragmentDescriptor.computeScope(this.owner);
    }
}
