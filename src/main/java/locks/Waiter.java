package locks;

import functions.OneArgFunction;

/**
 * Marker type over OneArgFunction that adds no members of its own.
 */
public interface Waiter extends OneArgFunction {
}
