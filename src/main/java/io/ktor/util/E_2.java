/*
 * Contract for a collection keyed by name, with contains, names, entries, isEmpty, clear and four
 * single-letter operations.
 */
package io.ktor.util;

import java.util.List;
import java.util.Set;

public interface E_2 {
    boolean a();

    List b(String name);

    void c(String name, Iterable values);

    void clear();

    boolean contains(String name);

    void d(String name, String value);

    Set entries();

    boolean isEmpty();

    Set names();
}
