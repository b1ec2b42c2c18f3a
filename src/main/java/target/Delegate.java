/*
 * Passes a request's outcome on to a Target; DEFAULT_FACTORY creates a RequestDelegate for a given
 * target and request.
 */
package target;

import coil3.request.i_2;

public interface Delegate {

    public interface Factory {
        public static final Holder HOLDER = Holder.INSTANCE;
        public static final Factory DEFAULT_FACTORY = new RequestDelegate.Factory();

        public static final class Holder {
            public static final Holder INSTANCE = new Holder();
        }

        Delegate create(Target target, i_2 request);
    }

    void dispatch();
}
