/*
 * A one-argument function that casts its argument to Name and returns ZoneHolder.zoneNamed for the
 * captured ZoneHolder, the captured ResolutionContext and that name, in that order; a non-Name
 * argument throws ClassCastException.
 */
package app.bindings;

import kotlin.jvm.functions.Function1;
import naming.Name;
import resolution.ResolutionContext;

public class ZoneNamedFunction implements Function1 {
    public final ZoneHolder owner;
    public final ResolutionContext source;

    public ZoneNamedFunction(ZoneHolder owner, ResolutionContext source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public Object invoke(Object arg) {
        return ZoneHolder.zoneNamed(this.owner, this.source, (Name) arg);
    }
}
