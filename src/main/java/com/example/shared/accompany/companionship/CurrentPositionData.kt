/*
 * Holds a playback position split into display-ready minute and second strings.
 */
package com.example.shared.accompany.companionship

data class CurrentPositionData(
    // 分钟
    val currentPositionMinute: String,
    // 秒
    val currentPositionSecond: String
)
