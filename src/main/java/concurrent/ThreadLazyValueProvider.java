/*
 * Each provide call returns whatever Lazy LazyValues.create() produces.
 */
package concurrent;

import kotlin.Lazy;
import provider.ValueProvider;

public final class ThreadLazyValueProvider implements ValueProvider {

    @Override
    public Lazy provide() {
        return LazyValues.create();
    }
}
