package locks;

import functions.NoArgFunction;

/**
 * Marker type over NoArgFunction that declares nothing beyond it.
 */
public interface Action extends NoArgFunction {
}
