package com.example.shared.accompany.record

/**
 * 录音音频状态
 */
data class VoiceRecordState(
    val isRecording: Boolean = false,
    val recordDuration: Long = 0L,
    val amplitude: Float = 0f,
    val isPressed: Boolean = false,
    val isInCancelZone: Boolean = false
)
