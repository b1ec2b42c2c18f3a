package app.bindings;

import functions.NoArgFunction;

/**
 * Defers ZoneHolder.zoneName; each invoke calls it again, with nothing stored here.
 */
public class ZoneNameThunk implements NoArgFunction {
    public final ZoneHolder owner;

    public ZoneNameThunk(ZoneHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ZoneHolder.zoneName(this.owner);
    }
}
