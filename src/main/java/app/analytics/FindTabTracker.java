/*
 * Records find tab analytics. View and click start and end the "find_tab" screen on EventTracker,
 * and a generic action goes out as a type B event. Friend views skip EventTracker's event methods:
 * they merge its common params into a map sent straight to AnalyticsDispatcher under a fixed event
 * id.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

/**
 * trackers used by find tab related events
 */
public final class FindTabTracker {

    /** singleton instance for tracker apis. */
    public static final FindTabTracker INSTANCE =
        new FindTabTracker();

    public final void trackFindTabAction(String characterName, String characterId, String circleName, String circleId) {
        // No buttonName is added, so these events are told apart only by screenName and the
        // character and circle values.
        EventTracker.INSTANCE.sendTypeBEvent(MapsKt.mapOf(TuplesKt.to("screenName", "find_tab"), TuplesKt.to("characterName", characterName), TuplesKt.to("characterId", characterId), TuplesKt.to("circleName", circleName),
            TuplesKt.to("circleId", circleId)));
    }

    public final void trackFindTabView(String circleName, String circleId) {
        EventTracker.INSTANCE.startScreen("find_tab",
            MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }

    public final void trackFindTabClick(String circleName, String circleId) {
        EventTracker.INSTANCE.endScreen("find_tab",
             MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }

    public final void trackFindTabFriendView(String characterName, String characterId, Boolean isFriend, String circleName,
                                      String circleId) {
        Map linkedMap = new LinkedHashMap();
        // Common params go in first, and putAll replaces existing keys, so a shared key such as
        // screenName ends up with the event's own value.
        linkedMap.putAll(EventTracker.INSTANCE.getCommonParams());
        linkedMap.putAll(MapsKt.mutableMapOf(TuplesKt.to("screenName", "find_tab"), TuplesKt.to("characterName", characterName),
            TuplesKt.to("characterId", characterId), TuplesKt.to("isFriend", isFriend), TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
        AnalyticsDispatcher.INSTANCE.dispatch("3806D1146F", linkedMap);
    }
}
