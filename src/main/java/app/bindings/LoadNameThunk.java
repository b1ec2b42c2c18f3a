/*
 * A no-argument function that returns ProfileStore.loadName for the ProfileStore captured at
 * construction on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class LoadNameThunk implements Function0 {
    public final ProfileStore owner;

    public LoadNameThunk(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ProfileStore.loadName(this.owner);
    }
}
