package locks;

import kotlin.jvm.functions.Function1;

/**
 * Marker type over Function1 that adds no members of its own.
 */
public interface Waiter extends Function1 {
}
