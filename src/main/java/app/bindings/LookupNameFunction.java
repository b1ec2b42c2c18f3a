/*
 * A one-argument function that casts its argument to Name and returns ProfileStore.lookupName for
 * the captured ProfileStore and that name.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import naming.Name;

public class LookupNameFunction implements Function1 {
    public final ProfileStore owner;

    public LookupNameFunction(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return ProfileStore.lookupName(this.owner, (Name) arg);
    }
}
