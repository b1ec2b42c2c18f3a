/*
 * A one-argument function that casts its argument to Name and returns ZoneHolder.zoneByKey for the
 * captured ZoneHolder and that name.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import naming.Name;

public class ZoneByKeyFunction implements Function1 {
    public final ZoneHolder owner;

    public ZoneByKeyFunction(ZoneHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return ZoneHolder.zoneByKey(this.owner, (Name) arg);
    }
}
