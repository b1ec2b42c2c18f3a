/*
 * A stateless function, shared through INSTANCE, that casts its argument to ModuleDescriptor and
 * returns the static ProfileStore.resolveModule for it; other types throw ClassCastException.
 */
package app.bindings;

import descriptors.ModuleDescriptor;
import kotlin.jvm.functions.Function1;

public class ResolveModuleFunction implements Function1 {
    public static final ResolveModuleFunction INSTANCE = new ResolveModuleFunction();

    public ResolveModuleFunction() {
    }

    @Override
    public Object invoke(Object arg) {
        return ProfileStore.resolveModule((ModuleDescriptor) arg);
    }
}
