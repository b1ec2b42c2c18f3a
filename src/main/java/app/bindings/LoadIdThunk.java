/*
 * A no-argument function that returns ProfileStore.loadId for the ProfileStore captured at
 * construction on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class LoadIdThunk implements Function0 {
    public final ProfileStore owner;

    public LoadIdThunk(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ProfileStore.loadId(this.owner);
    }
}
