/*
 * Declares a single build method that returns an Instant. DefaultBuilderFactory, shared through
 * INSTANCE, builds one by passing the clock flow from TimeSources.ClockProvider to
 * FlowWrapper.wrap.
 */
package app.temporal;

import flows.TimeSources;

public interface BuilderFactory {
    public abstract Instant build();

    final class DefaultBuilderFactory implements BuilderFactory {
        public static final DefaultBuilderFactory INSTANCE = new DefaultBuilderFactory();

        @Override
        public Instant build() {
            return FlowWrapper.wrap(TimeSources.ClockProvider.INSTANCE.clockFlow());
        }
    }
}
