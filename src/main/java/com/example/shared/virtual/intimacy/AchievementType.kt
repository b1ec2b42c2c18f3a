package com.example.shared.virtual.intimacy

/** The button of an achievement row: a story, a photo, or the ending of the last level. */
enum class AchievementType { STORY, PHOTO, ENDING }
