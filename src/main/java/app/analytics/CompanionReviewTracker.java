package app.analytics;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

/**
 * Singleton tracker object for companion review events.
 * Tracks events for the companion review page through {@link EventTracker}.
 */
public final class CompanionReviewTracker {

    /** Singleton instance for tracker APIs. */
    public static final CompanionReviewTracker INSTANCE =
        new CompanionReviewTracker();

    // Companion Mode Review

    /** Tracks companion review page view. */
    public final void trackCompanionReviewPage(String characterId, String characterName) {
        // Opens companion_mode_review_page; the click method ends the screen under the same name,
        // so both strings must stay equal.
        EventTracker
            .INSTANCE
            .startScreen("companion_mode_review_page", MapsKt.mapOf(TuplesKt.to("characterId", characterId), TuplesKt.to("characterName", characterName)));
    }

    /** Tracks companion review click action. */
    public final void trackCompanionReviewClick(String characterId, String characterName) {
        // A click is recorded as the end of the review screen, not as a separate click event.
        EventTracker
            .INSTANCE
            .endScreen("companion_mode_review_page", MapsKt.mapOf(TuplesKt.to("characterId", characterId), TuplesKt.to("characterName", characterName)));
    }
}
