/*
 * A no-argument function that returns ZoneHolder.zoneId for the ZoneHolder captured at
 * construction on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;

public class ZoneIdThunk implements Function0 {
    public final ZoneHolder owner;

    public ZoneIdThunk(ZoneHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ZoneHolder.zoneId(this.owner);
    }
}
