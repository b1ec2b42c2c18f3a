package locks;

import functions.NoArgFunction;

/**
 * Runs a no-argument task associated with a key and returns an Object.
 */
public interface KeyedRunner {
    Object run(Object key, NoArgFunction task);
}
