/*
 * Serializable free and paid durations, either of which may be null.
 */
package com.example.shared.voicecall

import kotlinx.serialization.Serializable

@Serializable
data class VoiceCallDurationModel(val freeDuration: Int?, val paidDuration: Int?)
