package app.core

/**
 * The guide pages that open before a character's first chat; PageManager keeps, per user and
 * character, whether each was entered.
 */
enum class PageSource {
    STORY_BG,
    STORY_PRESET
}
