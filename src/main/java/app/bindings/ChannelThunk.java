/*
 * A no-argument function that returns ChannelHolder.channel for the captured ChannelHolder each
 * time it is invoked.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class ChannelThunk implements Function0 {
    public final ChannelHolder owner;

    public ChannelThunk(ChannelHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ChannelHolder.channel(this.owner);
    }
}
