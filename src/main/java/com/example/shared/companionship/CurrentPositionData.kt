/*
 * Pairs the minute and second strings that Int.toCurrentPosition builds for display.
 */
package com.example.shared.companionship

data class CurrentPositionData(
    val currentPositionMinute: String,
    val currentPositionSecond: String,
)
