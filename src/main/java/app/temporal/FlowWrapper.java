/*
 * Converts between Flow and Instant: wrap turns a Flow into an Instant with
 * TimeConversionsKt.toTimestamp, and unwrap reverses it with toInstant.
 */
package app.temporal;

import flows.Flow;

public abstract class FlowWrapper {
    public static final Instant wrap(Flow $this$wrap) {
        return TimeConversionsKt.toTimestamp($this$wrap);
    }

    public static final Flow unwrap(Instant $this$unwrap) {
        return TimeConversionsKt.toInstant($this$unwrap);
    }
}
