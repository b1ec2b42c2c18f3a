package concurrent;

import lazy.LazyValue;
import provider.ValueProvider;

public final class ThreadLazyValueProvider implements ValueProvider {

    @Override
    public LazyValue provide() {
        return LazyValues.create();
    }
}
