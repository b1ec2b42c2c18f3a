package app.bindings;

import functions.OneArgFunction;
import naming.Name;

public class LookupValueFunction implements OneArgFunction {
    public final ProfileStore owner;

    public LookupValueFunction(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        // A non-Name argument throws ClassCastException here; null passes the cast to lookupValue.
        return ProfileStore.lookupValue(this.owner, (Name) arg);
    }
}
