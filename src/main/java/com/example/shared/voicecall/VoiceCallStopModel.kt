/*
 * Serializable record of a stopped call's nullable id and duration.
 */
package com.example.shared.voicecall

import kotlinx.serialization.Serializable

@Serializable
data class VoiceCallStopModel(
    val callId: Int?,
    val duration: Int?
)
