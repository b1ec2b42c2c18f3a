package app.exposure

import app.analytics.EventTracker

/**
 * Exposure (time on screen) of the intimacy level page, through EventTracker's screen events:
 * opening or resuming starts the screen, pausing or closing ends it and reports the time shown.
 */
object ExposureSDK {
    private const val SCREEN = "intimacy_level_page"

    fun onOpenPage() = EventTracker.startScreen(SCREEN)

    fun onClosePage() = EventTracker.endScreen(SCREEN)

    fun onPageResume() = EventTracker.startScreen(SCREEN)

    fun onPagePause() = EventTracker.endScreen(SCREEN)
}
