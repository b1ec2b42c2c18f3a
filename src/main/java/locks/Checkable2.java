package locks;

import functions.NoArgFunction;

public interface Checkable2 extends NoArgFunction {
    /**
     * Readiness check, declared alongside the inherited no-argument invoke.
     */
    boolean isReady();
}
