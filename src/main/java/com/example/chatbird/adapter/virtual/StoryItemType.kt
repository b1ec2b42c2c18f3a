package com.example.chatbird.adapter.virtual

/**
 * The row kinds of VirtualStoryAdapter; each ordinal is the row's view type.
 */
enum class StoryItemType {
    NORMAL_STORY,
    UNLOCKED_STORY,
    ENDING,
    ENDING_LIST
}
