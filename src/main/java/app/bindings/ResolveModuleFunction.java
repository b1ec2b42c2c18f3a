package app.bindings;

import descriptors.ModuleDescriptor;
import functions.OneArgFunction;

/**
 * Holds no state, so the shared INSTANCE serves every caller; resolveModule takes no owner.
 */
public class ResolveModuleFunction implements OneArgFunction {
    public static final ResolveModuleFunction INSTANCE = new ResolveModuleFunction();

    public ResolveModuleFunction() {
    }

    @Override
    public Object invoke(Object arg) {
        return ProfileStore.resolveModule((ModuleDescriptor) arg);
    }
}
