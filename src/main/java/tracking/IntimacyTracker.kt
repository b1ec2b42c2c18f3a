package tracking

import app.analytics.EventTracker

/** Tracking of reward taps on the intimacy level list, through EventTracker. */
object IntimacyTracker {
    private const val SCREEN = "intimacy_level_page"

    private fun click(buttonName: String) {
        EventTracker.sendTypeBEvent(mapOf("screenName" to SCREEN, "buttonName" to buttonName))
    }

    fun trackStoryMax() = click("story_max_level")

    fun trackStory() = click("story")

    fun trackPhoto() = click("photo")
}
