package app.bindings;

import functions.NoArgFunction;

/**
 * Defers ProfileStore.defaultName; every invoke calls it again, and no result is kept.
 */
public class DefaultNameThunk implements NoArgFunction {
    public final ProfileStore owner;

    public DefaultNameThunk(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ProfileStore.defaultName(this.owner);
    }
}
