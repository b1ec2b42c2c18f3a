package com.example.shared.accompany.companionship.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 睡眠时长模型
 * @property freeRemainingTime 免费剩余时长
 * @property paidRemainingTime 付费剩余时长
 */
@Serializable
@SerialName("com.example.shared.accompany.companionship.model.SleepTimeRemainingModel")
data class SleepTimeRemainingModel(
    val freeRemainingTime: Int = 0,
    val paidRemainingTime: Int = 0
)
