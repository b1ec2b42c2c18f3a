/*
 * Serializable call start data: call id, pid, and free and paid durations.
 */
package com.example.shared.voicecall

import kotlinx.serialization.Serializable

@Serializable
data class VoiceCallStartModel(
    val callId: Int?,
    val pid: String?,
    val freeDuration: Int?,
    val paidDuration: Int?,
)
