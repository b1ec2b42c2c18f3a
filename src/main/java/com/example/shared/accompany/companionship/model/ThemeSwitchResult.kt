package com.example.shared.accompany.companionship.model

import kotlinx.serialization.Serializable

/**
 * The answer to a sleep-story theme switch; switchStoryModel is the story of the new theme, null
 * when the theme has none.
 */
@Serializable
data class ThemeSwitchResult(
    val pid: String? = null,
    val topic: Int = 0,
    val success: Boolean = false,
    val switchStoryModel: SleepSwitchStoryModel? = null,
)
