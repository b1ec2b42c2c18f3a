@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package com.example.shared.voicecall

import kotlin.uuid.Uuid

/**
 * 通话中文本消息
 */
data class VoiceCallNpcMessage(
    val id: String = Uuid.random().toHexString(),
    val pid: String,
    val content: String,
    val role: Int?,
    val interrupt: Boolean = false,
    val endVisible: Boolean = true
)
