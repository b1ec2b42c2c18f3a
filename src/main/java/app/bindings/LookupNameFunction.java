package app.bindings;

import functions.OneArgFunction;
import naming.Name;

public class LookupNameFunction implements OneArgFunction {
    public final ProfileStore owner;

    public LookupNameFunction(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        // A non-Name argument throws ClassCastException here; null passes the cast unchanged.
        return ProfileStore.lookupName(this.owner, (Name) arg);
    }
}
