/*
 * A no-argument function that returns ZoneHolder.zoneName for the ZoneHolder captured at
 * construction on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class ZoneNameThunk implements Function0 {
    public final ZoneHolder owner;

    public ZoneNameThunk(ZoneHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ZoneHolder.zoneName(this.owner);
    }
}
