/*
 * A one-argument function that casts its argument to Name and returns ProfileStore.lookupKey for
 * the captured owner and that name.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import naming.Name;

public class LookupKeyFunction implements Function1 {
    public final ProfileStore owner;

    public LookupKeyFunction(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return ProfileStore.lookupKey(this.owner, (Name) arg);
    }
}
