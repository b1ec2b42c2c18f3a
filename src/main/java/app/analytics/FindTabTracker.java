package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.Y_2;

import tuples.PairFactory;

/**
 * trackers used by find tab related events
 */
public final class FindTabTracker {

    /** singleton instance for tracker apis. */
    public static final FindTabTracker INSTANCE =
        new FindTabTracker();

    public final void trackFindTabAction(String characterName, String characterId, String circleName, String circleId) {
        // Sent as a type B event with screenName fixed to find_tab alongside the character and
        // circle fields.
        EventTracker.INSTANCE.sendTypeBEvent(Y_2.m(PairFactory.of("screenName", "find_tab"), PairFactory.of("characterName", characterName), PairFactory.of("characterId", characterId), PairFactory.of("circleName", circleName),
            PairFactory.of("circleId", circleId)));
    }

    public final void trackFindTabView(String circleName, String circleId) {
        // Pairs with trackFindTabClick, which ends the same find_tab screen.
        EventTracker.INSTANCE.startScreen("find_tab",
            Y_2.m(PairFactory.of("circleName", circleName), PairFactory.of("circleId", circleId)));
    }

    public final void trackFindTabClick(String circleName, String circleId) {
        EventTracker.INSTANCE.endScreen("find_tab",
             Y_2.m(PairFactory.of("circleName", circleName), PairFactory.of("circleId", circleId)));
    }

    public final void trackFindTabFriendView(String characterName, String characterId, Boolean isFriend, String circleName,
                                      String circleId) {
        Map linkedMap = new LinkedHashMap();
        // Common params go in first, so any key they share with the pairs below is overwritten by
        // the specific value.
        linkedMap.putAll(EventTracker.INSTANCE.getCommonParams());
        // isFriend is passed through as a Boolean and may be null.
        linkedMap.putAll(Y_2.l(PairFactory.of("screenName", "find_tab"), PairFactory.of("characterName", characterName),
            PairFactory.of("characterId", characterId), PairFactory.of("isFriend", isFriend), PairFactory.of("circleName", circleName), PairFactory.of("circleId", circleId)));
        AnalyticsDispatcher.INSTANCE.dispatch("3806D1146F", linkedMap);
    }
}
