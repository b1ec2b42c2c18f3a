package locks;

import kotlin.jvm.functions.Function0;

public interface Checkable2 extends Function0 {
    /**
     * Readiness check, declared alongside the inherited no-argument invoke.
     */
    boolean isReady();
}
