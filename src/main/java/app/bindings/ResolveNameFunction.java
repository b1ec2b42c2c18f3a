package app.bindings;

import functions.OneArgFunction;
import naming.Name;

public class ResolveNameFunction implements OneArgFunction {
    public final ProfileStore owner;

    public ResolveNameFunction(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        // A non-Name argument throws ClassCastException; null passes the cast to resolveName
        // unchanged.
        return ProfileStore.resolveName(this.owner, (Name) arg);
    }
}
