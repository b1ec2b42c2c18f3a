/*
 * A one-argument function that casts its argument to Signal and returns ChannelHolder.channelFor
 * for the captured owner; any other argument type throws ClassCastException.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import signals.Signal;

public class ChannelForFunction implements Function1 {
    public final ChannelHolder owner;

    public ChannelForFunction(ChannelHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return ChannelHolder.channelFor(this.owner, (Signal) arg);
    }
}
