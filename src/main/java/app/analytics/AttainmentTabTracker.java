/*
 * Records analytics for the attainment tab, the notification detail page and the give gift window
 * by passing fixed screen, button and window names plus the caller's circle and character values
 * to the shared EventTracker singleton. Button clicks and the comment success build a parameter
 * map and send it as a type B event. The give gift confirm and character choice go out as type A
 * and type C events. View and click methods call startScreen and endScreen with the same screen
 * name, and no state is kept beyond the singleton instance.
 */
package app.analytics;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import maps.MapFactory;

/**
 * Singleton tracker object for attainment tab and notification detail page events,
 * including the give gift window.
 */
public final class AttainmentTabTracker {

    /** singleton instance for tracker apis. */
    public static final AttainmentTabTracker INSTANCE =
        new AttainmentTabTracker();

    /** tracks click event for attainment_tab comment module. */
    public final void trackAttainmentCommentClick(String circleName, String circleId, String characterName, String characterId) {
        EventTracker tracker = EventTracker.INSTANCE;
        // The map starts with two fixed entries and is then extended with put, so createMap must
        // return a map that accepts additions; caller values, null included, are stored as given.
        Map params = MapFactory.createMap("screenName", "attainment_tab", "buttonName", "comment_btn");
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        params.put("characterName", characterName);
        params.put("characterId", characterId);
        tracker.sendTypeBEvent(params);
    }

    /** tracks success event for attainment_tab comment module. */
    public final void trackAttainmentCommentSuccess(String circleName, String circleId, String characterName, String characterId) {
        EventTracker tracker = EventTracker.INSTANCE;
        // Same layout as the comment click, differing only in buttonName, so a click and its
        // success are told apart by that one value.
        Map params = MapFactory.createMap("screenName", "attainment_tab", "buttonName", "comment_btn_success");
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        params.put("characterName", characterName);
        params.put("characterId", characterId);
        tracker.sendTypeBEvent(params);
    }

    /** tracks view event for attainment_tab screen. */
    public final void trackAttainmentTabView(String circleName, String circleId) {
        // The screen params are a read-only Kotlin map holding circleName then circleId, in that
        // order.
        EventTracker.INSTANCE.startScreen("attainment_tab", MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }

    /** tracks view event for Notification Detail Page screen. */
    public final void trackNotificationDetailView(String circleName, String circleId) {
        EventTracker.INSTANCE.startScreen("notification_detail_page",
            MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }

    /** tracks click event for attainment_tab screen. */
    public final void trackAttainmentTabClick(String circleName, String circleId) {
        // Ends the same "attainment_tab" screen name that trackAttainmentTabView starts, with the
        // same two circle keys.
        EventTracker.INSTANCE.endScreen("attainment_tab",
            MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }

    // Notification Detail Page

    /** tracks click event for notification_detail_page screen. */
    public final void trackNotificationDetailClick(String circleName, String circleId) {
        // Mirrors trackNotificationDetailView: endScreen under "notification_detail_page" with the
        // same circle keys.
        EventTracker.INSTANCE.endScreen("notification_detail_page",
            MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }

    /** tracks confirm click for give gift window. */
    public final void trackGiveGiftConfirm(String characterName, String characterId, Integer itemNumber) {
        EventTracker tracker = EventTracker.INSTANCE;
        // Also carries windowName, so the events of this window share a screen and window pair and
        // differ in their other entries.
        Map params = MapFactory.createMap("screenName", "attainment_tab", "windowName", "give_gift_window");
        params.put("buttonName", "confirm_btn");
        // itemNumber is a boxed Integer, so a null count is stored as a null value rather than
        // rejected.
        params.put("itemNumber", itemNumber);

        // Sent as a type A event, unlike the type B button events elsewhere in this class.
        tracker.sendTypeAEvent(params);
    }

    /** tracks selected character for give gift window. */
    public final void trackGiveGiftCharacter(String characterName, String characterId) {
        EventTracker trackerInstance = EventTracker.INSTANCE;
        // Uses the same screen and window names as the confirm event, adds the chosen character,
        // and goes out as a type C event.
        Map getGiftParams = MapFactory.createMap("screenName", "attainment_tab", "windowName", "give_gift_window");
        getGiftParams.put("characterName", characterName);
        getGiftParams.put("characterId", characterId);
        trackerInstance.sendTypeCEvent(getGiftParams);
    }

    /** tracks notification button action in attainment_tab. */
    public final void trackNotificationButtonClick(String circleName, String circleId, String characterName, String characterId) {
        EventTracker tracker = EventTracker.INSTANCE;
        // This button sits on the attainment tab, so screenName stays "attainment_tab", while
        // comment clicks made from the detail page use "notification_detail_page".
        Map params = MapFactory.createMap("screenName", "attainment_tab", "buttonName", "notification_btn");
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        params.put("characterName", characterName);
        params.put("characterId", characterId);

        tracker.sendTypeBEvent(params);
    }

    /** tracks comment action in notification_detail_page. */
    public final void trackNotificationCommentClick(String circleName, String circleId, String characterName, String characterId) {
        EventTracker tracker = EventTracker.INSTANCE;
        // Carries the same four circle and character keys as the attainment tab comment events,
        // but under the detail page screen name and its own button name.
        Map params = MapFactory.createMap("screenName", "notification_detail_page", "buttonName", "comment_click_btn");
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        params.put("characterName", characterName);
        params.put("characterId", characterId);
        tracker.sendTypeBEvent(params);
    }
}
