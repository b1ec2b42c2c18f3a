/*
 * Sends a my memory page view straight to AnalyticsDispatcher under a fixed event id, merging
 * EventTracker's common params first and laying the page's own entries over them.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

/**
 * tracker for my memory events.
 * dispatches memory character events through {@link AnalyticsDispatcher}.
 */
public final class MyMemoryTracker {

    /** singleton instance for tracker apis. */
    public static final MyMemoryTracker INSTANCE =
        new MyMemoryTracker();

    public final void trackMyMemoryView(String itemId, String characterId, String characterName) {
        Map linkedMap = new LinkedHashMap();
        linkedMap.putAll(EventTracker.INSTANCE.getCommonParams());

        // Because these are added after the common params, a shared key such as screenName takes
        // the "my_memory_page" value.
        linkedMap.putAll(MapsKt.mapOf(
            TuplesKt.to("screenName", "my_memory_page"),
            TuplesKt.to("itemId", itemId),
            TuplesKt.to("characterName", characterName),
            TuplesKt.to("characterId", characterId)));
        AnalyticsDispatcher.INSTANCE.dispatch("3CDDB21004", linkedMap);
    }
}
