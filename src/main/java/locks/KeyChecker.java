package locks;

import functions.OneArgFunction;

public interface KeyChecker extends OneArgFunction {
    /**
     * Key test, declared alongside the inherited one-argument call.
     */
    boolean accepts(Object key);
}
