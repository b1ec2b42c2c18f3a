/*
 * Immutable UI state for the story screen; every field is a val, so updates must go through copy.
 */
package com.example.feature.story

import app.model2.Story
import app.model2.StoryColors

data class VirtualPersonUiState(
    val isLoading: Boolean = true, // 初始时设置为加载中
    val virtualDetail: Story? = null,
    val npcColorModel: StoryColors? = null, // 包含颜色信息
)
