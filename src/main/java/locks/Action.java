package locks;

import kotlin.jvm.functions.Function0;

/**
 * Marker type over Function0 that declares nothing beyond it.
 */
public interface Action extends Function0 {
}
