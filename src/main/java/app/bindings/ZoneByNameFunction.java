/*
 * A one-argument function that casts its argument to Name and returns ZoneHolder.zoneByName for
 * the captured ZoneHolder and that name.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import naming.Name;

public class ZoneByNameFunction implements Function1 {
    public final ZoneHolder owner;

    public ZoneByNameFunction(ZoneHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return ZoneHolder.zoneByName(this.owner, (Name) arg);
    }
}
