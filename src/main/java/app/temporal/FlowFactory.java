/*
 * Static entry points that build and map flows with a SystemTimeZone. createFlow, its
 * default-arguments variant and mapFlow forward to FlowOperations, while createFlowWithStart and
 * mapFlowWith forward to FlowWrapping. The methods keep no state, so they can be called in any
 * order.
 */
package app.temporal;

import flows.Flow;

public abstract class FlowFactory {
    public static final Flow createFlow(FlowSource flow, SystemTimeZone clazz, FlowOptions channel) {
        return FlowOperations.create(flow, clazz, channel);
    }

    public static final Instant createFlowWithStart(FlowSource flow, SystemTimeZone clazz) {
        return FlowWrapping.createWithStart(flow, clazz);
    }

    // Default-arguments bridge: the mask tells which arguments take their defaults.
    public static Flow createFlow$default(FlowSource flow, SystemTimeZone clazz, FlowOptions channel, int mask, Object marker) {
        return FlowOperations.create$default(flow, clazz, channel, mask, marker);
    }

    public static final DateTimeModel mapFlow(Flow flow, SystemTimeZone clazz) {
        return FlowOperations.map(flow, clazz);
    }

    public static final DateTimeModel mapFlowWith(Instant flow, SystemTimeZone clazz) {
        return FlowWrapping.mapWith(flow, clazz);
    }
}
