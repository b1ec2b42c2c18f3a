package com.example.shared.accompany.companionship.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 听睡前故事
 * @property audioUrl 音频URL
 * @property textContent 文本内容
 */
@Serializable
@SerialName("com.example.shared.accompany.companionship.model.SleepSwitchStoryModel")
data class SleepSwitchStoryModel(
    val audioUrl: String = "",
    val textContent: String = ""
)
