/*
 * Serializable pair of integer colour values, a base and colorZ1.
 */
package com.example.shared.voicecall

import kotlinx.serialization.Serializable

@Serializable
data class VoiceCallColorModel(val baseColor: Int, val colorZ1: Int)
