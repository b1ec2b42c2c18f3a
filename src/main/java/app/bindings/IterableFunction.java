/*
 * A stateless SequenceSource.Provider, shared through INSTANCE, whose iterate casts its argument
 * to ClassDescriptor and returns VoiceMessage.membersOf for it.
 */
package app.bindings;

import descriptors.ClassDescriptor;
import sequences.SequenceSource;

public class IterableFunction implements SequenceSource.Provider {
    public static final IterableFunction INSTANCE = new IterableFunction();

    public IterableFunction() {
    }

    @Override
    public Iterable iterate(Object arg) {
        return VoiceMessage.membersOf((ClassDescriptor) arg);
    }
}
