/*
 * A one-argument function that casts its argument to Name and returns ProfileStore.lookupValue for
 * the captured ProfileStore and that name.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import naming.Name;

public class LookupValueFunction implements Function1 {
    public final ProfileStore owner;

    public LookupValueFunction(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return ProfileStore.lookupValue(this.owner, (Name) arg);
    }
}
