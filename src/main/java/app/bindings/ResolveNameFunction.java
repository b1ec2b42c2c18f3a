/*
 * A one-argument function that casts its argument to Name and returns ProfileStore.resolveName for
 * the captured ProfileStore; other argument types throw ClassCastException.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import naming.Name;

public class ResolveNameFunction implements Function1 {
    public final ProfileStore owner;

    public ResolveNameFunction(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return ProfileStore.resolveName(this.owner, (Name) arg);
    }
}
