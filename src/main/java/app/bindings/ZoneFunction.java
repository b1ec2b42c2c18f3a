/*
 * A stateless function, shared through INSTANCE, that casts its argument to ReceiverType and
 * returns VoiceMessage.receiverOf for it.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import receivers.ReceiverType;

public class ZoneFunction implements Function1 {
    public static final ZoneFunction INSTANCE = new ZoneFunction();

    public ZoneFunction() {
    }

    @Override
    public Object invoke(Object arg) {
        return VoiceMessage.receiverOf((ReceiverType) arg);
    }
}
