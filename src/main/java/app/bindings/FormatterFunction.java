/*
 * A stateless function, shared through INSTANCE, that casts its argument to DeclarationDescriptor
 * and returns VoiceMessage.wrapDeclaration of it; other types throw ClassCastException.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import overrides.DeclarationDescriptor;

public class FormatterFunction implements Function1 {
    public static final FormatterFunction INSTANCE = new FormatterFunction();

    public FormatterFunction() {
    }

    @Override
    public Object invoke(Object arg) {
        return VoiceMessage.wrapDeclaration((DeclarationDescriptor) arg);
    }
}
