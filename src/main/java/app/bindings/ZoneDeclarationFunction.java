/*
 * A stateless function, shared through INSTANCE, that casts its argument to DeclarationDescriptor
 * and returns the static ZoneHolder.zoneDeclaration for it; other types throw ClassCastException.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import overrides.DeclarationDescriptor;

public class ZoneDeclarationFunction implements Function1 {
    public static final ZoneDeclarationFunction INSTANCE = new ZoneDeclarationFunction();

    public ZoneDeclarationFunction() {
    }

    @Override
    public Object invoke(Object arg) {
        return ZoneHolder.zoneDeclaration((DeclarationDescriptor) arg);
    }
}
