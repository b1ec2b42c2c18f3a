/*
 * Records chat tab analytics through the shared EventTracker singleton. The delete, pin and unpin
 * buttons each send a type B event with fixed screen and button names plus the circle and
 * character values. View and click call startScreen and endScreen under the "chat_tab" screen
 * name.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import maps.MapFactory;

/**
 * Singleton tracker object for chat tab events.
 */
public final class ChatTabTracker {

    /** Singleton instance for tracker APIs. */
    public static final ChatTabTracker INSTANCE =
        new ChatTabTracker();

    /** tracks delete chat button click in chat_tab. */
    public final void trackDeleteChatClick(String circleName, String circleId, String characterName, String characterId) {
        EventTracker tracker = EventTracker.INSTANCE;
        // buttonName is the only entry that differs among this class's three button events, so it
        // alone shows which action was taken; caller values, null included, are stored as given.
        Map params = MapFactory.createMap("screenName", "chat_tab", "buttonName", "delete_chat_btn");
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        params.put("characterName", characterName);
        params.put("characterId", characterId);
        tracker.sendTypeBEvent(params);
    }

    /**
     * Starts the "chat_tab" screen with a read-only map of circleName and circleId.
     */
    public final void trackChatTabView(String circleName, String circleId) {
        EventTracker.INSTANCE.startScreen("chat_tab", MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }

    /**
     * Ends the same "chat_tab" screen name that trackChatTabView starts, with the same two circle
     * keys.
     */
    public final void trackChatTabClick(String circleName, String circleId) {
        EventTracker.INSTANCE.endScreen("chat_tab", MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }

    /** tracks pin chat button click in chat_tab. */
    public final void trackPinChatClick(String circleName, String circleId, String characterName, String characterId) {
        EventTracker tracker = EventTracker.INSTANCE;
        // Pin and unpin use separate button names, so each direction is recorded as its own event
        // rather than as a toggle.
        Map params = MapFactory.createMap("screenName", "chat_tab", "buttonName", "pin_chat_top_btn");
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        params.put("characterName", characterName);
        params.put("characterId", characterId);
        tracker.sendTypeBEvent(params);
    }

    /** tracks unpin chat button click in chat_tab. */
    public final void trackUnpinChatClick(String circleName, String circleId, String characterName, String characterId) {
        EventTracker tracker = EventTracker.INSTANCE;
        Map params = MapFactory.createMap("screenName", "chat_tab", "buttonName", "unpin_chat_btn");
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        params.put("characterName", characterName);
        params.put("characterId", characterId);
        tracker.sendTypeBEvent(params);
    }
}
