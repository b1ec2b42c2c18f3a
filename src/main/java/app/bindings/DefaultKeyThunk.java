/*
 * A no-argument function that returns ProfileStore.defaultKey for the captured ProfileStore each
 * time it is invoked.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class DefaultKeyThunk implements Function0 {
    public final ProfileStore owner;

    public DefaultKeyThunk(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ProfileStore.defaultKey(this.owner);
    }
}
