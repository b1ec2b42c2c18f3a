/*
 * A one-argument function that casts its argument to PropertyDescriptor and passes it, with the
 * captured Name, to VoiceMessage.wrapNamedProperty; other argument types throw ClassCastException.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import naming.Name;
import properties.PropertyDescriptor;

public class FormatterBoundFunction implements Function1 {
    public final Name owner;

    public FormatterBoundFunction(Name owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return VoiceMessage.wrapNamedProperty(this.owner, (PropertyDescriptor) arg);
    }
}
