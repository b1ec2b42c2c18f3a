/*
 * Runs a Function0 task for a given key and returns an Object result.
 */
package locks;

import kotlin.jvm.functions.Function0;

public interface KeyedRunner {
    Object run(Object key, Function0 task);
}
