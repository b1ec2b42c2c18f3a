/*
 * A no-argument function that returns ZoneHolder.zoneOf for the captured ResolutionContext and
 * ZoneHolder, passing the context first and the owner second.
 */
package app.bindings;

import kotlin.jvm.functions.Function0;
import resolution.ResolutionContext;

public class ZoneOfThunk implements Function0 {
    public final ResolutionContext source;
    public final ZoneHolder owner;

    public ZoneOfThunk(ResolutionContext source, ZoneHolder owner) {
        this.source = source;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ZoneHolder.zoneOf(this.source, this.owner);
    }
}
