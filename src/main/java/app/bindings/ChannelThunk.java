package app.bindings;

import functions.NoArgFunction;

/**
 * Defers ChannelHolder.channel; each invoke calls it again, with nothing stored here.
 */
public class ChannelThunk implements NoArgFunction {
    public final ChannelHolder owner;

    public ChannelThunk(ChannelHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ChannelHolder.channel(this.owner);
    }
}
