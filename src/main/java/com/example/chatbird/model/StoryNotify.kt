/*
 * Holds a story notification as an immutable, Serializable value, so Java serialization can carry
 * it between components.
 */
package com.example.chatbird.model

import java.io.Serializable

data class StoryNotify(
    val storyNo: Int,
    val storyId: Int,
    val storyTitle: String?,
    val storyAge: Int,
    val show: Boolean,
    val messageId: String?,
    val recordId: Int
): Serializable
