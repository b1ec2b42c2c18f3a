package app.bindings;

import functions.OneArgFunction;
import receivers.ReceiverType;

/**
 * Holds no state, so the shared INSTANCE is reused; the argument must be a ReceiverType.
 */
public class ZoneFunction implements OneArgFunction {
    public static final ZoneFunction INSTANCE = new ZoneFunction();

    public ZoneFunction() {
    }

    @Override
    public Object invoke(Object arg) {
        return VoiceMessage.receiverOf((ReceiverType) arg);
    }
}
