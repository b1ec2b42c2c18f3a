/*
 * A no-argument function that returns ProfileStore.defaultName for the captured ProfileStore each
 * time it is invoked.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class DefaultNameThunk implements Function0 {
    public final ProfileStore owner;

    public DefaultNameThunk(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ProfileStore.defaultName(this.owner);
    }
}
