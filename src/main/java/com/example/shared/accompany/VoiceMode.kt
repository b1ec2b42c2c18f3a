package com.example.shared.accompany

/**
 * Data objects give each state a single instance and a readable toString.
 */
sealed class VoiceMode {
    data object Playing : VoiceMode()

    data object Close : VoiceMode()

    data object Open : VoiceMode()
}
