package app.bindings;

import functions.NoArgFunction;

/**
 * Defers ZoneHolder.zoneId; each invoke calls it again, with nothing stored here.
 */
public class ZoneIdThunk implements NoArgFunction {
    public final ZoneHolder owner;

    public ZoneIdThunk(ZoneHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ZoneHolder.zoneId(this.owner);
    }
}
