/*
 * A mutable holder grouping a story, a previous story, the current ending and the list of endings,
 * together with status fields, all with defaults so it can be built empty.
 */
package com.example.chatbird.adapter.virtual

import com.example.chatbird.constants.VirtualConstant
import com.example.chatbird.http.api.virtual.GetStoryLineApi

data class VirtualStoryModel(
    var story: GetStoryLineApi.Bean.Story? = null,
    var ending: GetStoryLineApi.Bean.Ending? = null,
    var endingList: List<GetStoryLineApi.Bean.Ending>? = null,
    var prevStatus: Int? = null,
    var lockHiddenEnding: Boolean = false,
    var oldStory: GetStoryLineApi.Bean.Story? = null,
    var endingUnlocked: VirtualConstant.StoryEndingUIStatus = VirtualConstant.StoryEndingUIStatus.LOCKED //是否弹过结局提示
)
