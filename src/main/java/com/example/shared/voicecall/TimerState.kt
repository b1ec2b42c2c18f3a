/*
 * Snapshot of a countdown: seconds left, whether ticking, whether released.
 */
package com.example.shared.voicecall

data class TimerState(
    val remainSeconds: Int,
    val isCounting: Boolean = false,
    val isReleased: Boolean = false,
)
