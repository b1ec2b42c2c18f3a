package com.example.shared.virtual.memory

import app.analytics.EventTracker

/** Tracking of the memory visualization page's buttons, through EventTracker. */
object Analytics {
    private const val SCREEN = "memory_visualization_page"

    private fun click(buttonName: String) {
        EventTracker.sendTypeBEvent(mapOf("screenName" to SCREEN, "buttonName" to buttonName))
    }

    fun trackEditClick() = click("diary_edit")

    fun onMemoryEnabled() = click("memory_enable")

    fun onMemoryDisabled() = click("memory_disable")
}
