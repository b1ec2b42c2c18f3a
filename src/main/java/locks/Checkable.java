/*
 * Function0 that also reports through isReady whether it is ready.
 */
package locks;

import kotlin.jvm.functions.Function0;

public interface Checkable extends Function0 {
    boolean isReady();
}
