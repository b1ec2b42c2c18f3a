package analytics

import app.analytics.EventTracker

/** Tracking of the memory page (MemoryFragment and its compose views), through EventTracker. */
object Analytics {
    private const val SCREEN = "my_memory_page"

    fun onResume() {
        EventTracker.startScreen(SCREEN)
    }

    fun onPause() {
        EventTracker.endScreen(SCREEN)
    }

    fun onMemorySingleDeleteClick() {
        EventTracker.sendTypeBEvent(mapOf("screenName" to SCREEN, "buttonName" to "memory_single_delete"))
    }

    /** The confirm button of the memory input dialog, with the text that was entered. */
    fun track(input: String) {
        EventTracker.sendTypeAEvent(
            mapOf("windowName" to "memory_input_dialog", "buttonName" to "confirm", "content" to input)
        )
    }
}
