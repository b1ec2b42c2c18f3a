/*
 * Holds story-unlock data as a Serializable record; only localAnimate is mutable, so it can change
 * after construction.
 */
package com.example.chatbird.model

import java.io.Serializable

data class StoryUnlockContent(
    val id: Int,
    val title: String?,
    val age: Int,
    val message: String?,
    val recordId: Int,
    var localAnimate: Boolean
): Serializable
