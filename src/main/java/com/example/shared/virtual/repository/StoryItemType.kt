package com.example.shared.virtual.repository

/**
 * The kind of an intimacy-level achievement (AchievementItem.type): dialogue text, stories and
 * photos; the numbers are the ones the backend sends.
 */
enum class StoryItemType(val type: Int) {
    STORY(1),
    TEXT(2),
    PHOTO(3),
}
