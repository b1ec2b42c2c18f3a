package app.bindings;

import functions.NoArgFunction;

/**
 * Defers ZoneHolder.zoneDefault; each invoke calls it again, with nothing stored here.
 */
public class ZoneDefaultThunk implements NoArgFunction {
    public final ZoneHolder owner;

    public ZoneDefaultThunk(ZoneHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ZoneHolder.zoneDefault(this.owner);
    }
}
