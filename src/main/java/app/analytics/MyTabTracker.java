package app.analytics;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

/**
 * Singleton tracker object for my tab events.
 * Tracks events for the my_tab screen through {@link EventTracker}.
 */
public final class MyTabTracker {

    /** Singleton instance for tracker APIs. */
    public static final MyTabTracker INSTANCE =
        new MyTabTracker();

    /** Tracks my tab screen view event. */
    public final void trackMyTabView(String circleName, String circleId) {
        // Opens my_tab; trackMyTabClick ends it under the same screen name, so the two strings
        // must match.
        EventTracker.INSTANCE.startScreen("my_tab", MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }

    public final void trackMyTabClick(String circleName, String circleId) {
        // A click is recorded as the end of the my_tab screen.
        EventTracker.INSTANCE.endScreen("my_tab", MapsKt.mapOf(TuplesKt.to("circleName", circleName), TuplesKt.to("circleId", circleId)));
    }
}
