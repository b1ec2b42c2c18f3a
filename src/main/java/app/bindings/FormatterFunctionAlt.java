/*
 * A stateless function, shared through INSTANCE, that casts its argument to PropertyDescriptor and
 * returns VoiceMessage.wrapProperty of it; other types throw ClassCastException.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import properties.PropertyDescriptor;

public class FormatterFunctionAlt implements Function1 {
    public static final FormatterFunctionAlt INSTANCE = new FormatterFunctionAlt();

    public FormatterFunctionAlt() {
    }

    @Override
    public Object invoke(Object arg) {
        return VoiceMessage.wrapProperty((PropertyDescriptor) arg);
    }
}
