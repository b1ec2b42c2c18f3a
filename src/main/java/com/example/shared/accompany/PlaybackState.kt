/*
 * A closed set of three singleton playback states: Playing, Paused and Open.
 */
package com.example.shared.accompany

/**
 * 播放状态
 */
sealed class PlaybackState {
    data object Playing : PlaybackState()
    data object Paused : PlaybackState()
    data object Open : PlaybackState()
}
