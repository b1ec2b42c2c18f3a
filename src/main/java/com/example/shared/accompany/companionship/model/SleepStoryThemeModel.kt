package com.example.shared.accompany.companionship.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 故事主题模型
 * @property id 主题ID
 * @property topicName 主题名称
 * @property enabled 是否启用
 * @property createTime 创建时间
 * @property updateTime 更新时间
 */
@Serializable
@SerialName("com.example.shared.accompany.companionship.model.SleepStoryThemeModel")
data class SleepStoryThemeModel(
    @SerialName("id")
    val id: Int = 0,
    @SerialName("topicName")
    val topicName: String = "",
    val enabled: Int = 0,
    val createTime: Long = 0L,
    val updateTime: Long = 0L
)
