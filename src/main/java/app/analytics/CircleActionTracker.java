package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

/**
 * Singleton tracker object for circle actions.
 * Dispatches circle action events through {@link AnalyticsDispatcher}.
 */
public final class CircleActionTracker {

    /** Singleton instance for tracker APIs. */
    public static final CircleActionTracker INSTANCE =
        new CircleActionTracker();

    public final void trackCircleAction(String screenName, String circleName, String circleId, String actionName) {
        // LinkedHashMap keeps the four fields in the order they are added; no common params are
        // merged in here.
        Map linkedMap = new LinkedHashMap();

        linkedMap.putAll(
            MapsKt.mutableMapOf(
                TuplesKt.to("screenName", screenName),
                TuplesKt.to("circleName", circleName),
                TuplesKt.to("circleId", circleId),
                TuplesKt.to("actionName", actionName)));
        // The event code is fixed for this method and passed to the dispatcher as is.
        AnalyticsDispatcher.INSTANCE.dispatch("37517BDD51", linkedMap);
    }
}
