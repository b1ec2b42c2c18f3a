package app.bindings;

import functions.NoArgFunction;

/**
 * Defers ChannelHolder.channelState; each invoke calls it again, with nothing stored here.
 */
public class ChannelStateThunk implements NoArgFunction {
    public final ChannelHolder owner;

    public ChannelStateThunk(ChannelHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ChannelHolder.channelState(this.owner);
    }
}
