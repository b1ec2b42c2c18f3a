package com.example.shared.voicecall

import util.RandomBytes

/**
 * 通话中文本消息
 */
data class VoiceCallNpcMessage(
    val id: String = RandomBytes.generate().toHexString(),
    val pid: String,
    val content: String,
    val role: Int?,
    val interrupt: Boolean = false,
    val endVisible: Boolean = true
)
