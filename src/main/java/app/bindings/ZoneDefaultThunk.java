/*
 * A no-argument function that returns ZoneHolder.zoneDefault for the ZoneHolder captured at
 * construction on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class ZoneDefaultThunk implements Function0 {
    public final ZoneHolder owner;

    public ZoneDefaultThunk(ZoneHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ZoneHolder.zoneDefault(this.owner);
    }
}
