/*
 * A one-argument function that casts its argument to Name and returns ZoneHolder.zoneWith for the
 * captured ModuleDescriptor, the captured ZoneHolder and that name, in that order; other types
 * throw ClassCastException.
 */
package app.bindings;

import descriptors.ModuleDescriptor;
import kotlin.jvm.functions.Function1;
import naming.Name;

public class ZoneWithFunction implements Function1 {
    public final ModuleDescriptor source;
    public final ZoneHolder owner;

    public ZoneWithFunction(ModuleDescriptor source, ZoneHolder owner) {
        this.source = source;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return ZoneHolder.zoneWith(this.source, this.owner, (Name) arg);
    }
}
