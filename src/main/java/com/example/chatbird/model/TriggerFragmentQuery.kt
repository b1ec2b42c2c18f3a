/*
 * Pairs a storyId with a fragmentId; data-class equality compares both values.
 */
package com.example.chatbird.model

data class TriggerFragmentQuery(
    val storyId: Int,
    val fragmentId: Int
)
