/*
 * Serializable story change record whose delta text fields and icon may be null; localAnimate is
 * its only var, so it can be reset on an existing instance.
 */
package com.example.chatbird.model

import java.io.Serializable

data class StoryChangeContent(
    val deltaPersonality: String?,
    val deltaMemory: String?,
    val storyIcon: String?,
    val storyId: Int,
    val storyAge: Int,
    val recordId: Int,
    var localAnimate: Boolean  // 是否首次展示需要动画
): Serializable
