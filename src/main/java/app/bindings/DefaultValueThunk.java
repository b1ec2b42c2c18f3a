/*
 * A no-argument function that returns ProfileStore.defaultValue for the ProfileStore captured at
 * construction on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class DefaultValueThunk implements Function0 {
    public final ProfileStore owner;

    public DefaultValueThunk(ProfileStore owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ProfileStore.defaultValue(this.owner);
    }
}
