package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * tracker for landing page interactions.
 */
public final class LandingPageTracker {

    /** singleton instance. */
    public static final LandingPageTracker INSTANCE =
        new LandingPageTracker();

    /** tracks open_app click for landing_page screen. */
    public final void trackLandingOpenAppClick() {
        EventTracker tracker = EventTracker.INSTANCE;
        // Only screen and button are sent; LinkedHashMap keeps screenName ahead of buttonName.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("screenName", "landing_page");
        params.put("buttonName", "open_app_btn");
        // Sent as type B, like the other button clicks.
        tracker.sendTypeBEvent(params);
    }

    /** tracks view event for landing_page screen. */
    public final void trackLandingPageView() {
        // No extra params.
        EventTracker.INSTANCE.startScreen("landing_page", null);
    }

    /** tracks exposure event for landing_page screen. */
    public final void trackLandingPageExposure() {
        // No extra params.
        EventTracker.INSTANCE.endScreen("landing_page", null);
    }
}
