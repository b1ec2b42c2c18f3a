/*
 * A no-argument function that returns ChannelHolder.channelState for the ChannelHolder captured at
 * construction on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class ChannelStateThunk implements Function0 {
    public final ChannelHolder owner;

    public ChannelStateThunk(ChannelHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ChannelHolder.channelState(this.owner);
    }
}
