/*
 * A no-argument function that returns ZoneHolder.zoneFor for the captured ZoneHolder and
 * ResolutionContext, passing the owner first and the context second, on each invocation.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;
import resolution.ResolutionContext;

public class ZoneForThunk implements Function0 {
    public final ZoneHolder owner;
    public final ResolutionContext source;

    public ZoneForThunk(ZoneHolder owner, ResolutionContext source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return ZoneHolder.zoneFor(this.owner, this.source);
    }
}
