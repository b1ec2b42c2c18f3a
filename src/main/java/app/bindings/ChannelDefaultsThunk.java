/*
 * A no-argument function that returns ChannelHolder.Defaults.create for the captured ChannelHolder
 * each time it is invoked.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class ChannelDefaultsThunk implements Function0 {
    public final ChannelHolder owner;

    public ChannelDefaultsThunk(ChannelHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ChannelHolder.Defaults.create(this.owner);
    }
}
