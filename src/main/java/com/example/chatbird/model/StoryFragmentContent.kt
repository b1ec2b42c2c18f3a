/*
 * Serializable story fragment keyed by id and recordId, with a numeric age; title, content and
 * icon may be null.
 */
package com.example.chatbird.model

import java.io.Serializable

data class StoryFragmentContent(
    val id: Int,
    val title: String?,
    val age: Int,
    val content: String?,
    val icon: String?,
    val recordId: Int
): Serializable
