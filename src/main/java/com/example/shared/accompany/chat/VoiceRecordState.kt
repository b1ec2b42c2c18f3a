/*
 * Holds a snapshot of a voice recording's press, timing, amplitude and cancel-zone state.
 */
package com.example.shared.accompany.chat

data class VoiceRecordState(
    val isRecording: Boolean = false,
    val recordDuration: Long = 0L,
    val amplitude: Float = 0f,
    val isPressed: Boolean = false,
    val isInCancelZone: Boolean = false
)
