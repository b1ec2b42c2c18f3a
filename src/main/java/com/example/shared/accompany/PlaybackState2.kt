package com.example.shared.accompany

/**
 * Data objects give each state a single instance and a readable toString.
 */
sealed class PlaybackState2 {
    data object Playing : PlaybackState2()

    data object Close : PlaybackState2()

    data object Open : PlaybackState2()
}
