/*
 * Function1 that also answers through accepts whether a key is accepted.
 */
package locks;

import kotlin.jvm.functions.Function1;

public interface KeyChecker extends Function1 {
    boolean accepts(Object key);
}
