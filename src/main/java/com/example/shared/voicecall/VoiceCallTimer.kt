/*
 * Counts down whole seconds on a coroutine and publishes each step through a StateFlow of
 * TimerState. start launches a loop in the supplied scope that waits one second and lowers
 * remainSeconds until it reaches zero or counting is switched off. stop pauses it, reset stops it
 * and loads a new total, and release cancels it.
 */
package com.example.shared.voicecall

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoiceCallTimer(
    private var totalSeconds: Int,
    private val scope: CoroutineScope,
) {
    private val _state = MutableStateFlow(TimerState(totalSeconds))
    val state: StateFlow<TimerState> = _state

    private var countdownJob: Job? = null

    /**
     * Uses the current total, so after reset(30) and 18 ticks, remainSeconds is 12 and this reads
     * 18.
     */
    val elapsedSeconds: Int
        get() = totalSeconds - _state.value.remainSeconds

    val isCounting: Boolean
        get() = _state.value.isCounting

    private var released = false

    /**
     * start count
     */
    fun start() {
        // Makes start a no-op while ticking, once zero is reached, or after release.
        if (_state.value.remainSeconds > 0 && !_state.value.isCounting && !_state.value.isReleased) {
            _state.update { it.copy(isCounting = true) }
            countdownJob = scope.launch {
                while (_state.value.remainSeconds > 0 && _state.value.isCounting) {
                    delay(1000L)
                    _state.update {
                        it.copy(remainSeconds = maxOf(it.remainSeconds - 1, 0))
                    }
                }
                _state.update { it.copy(isCounting = false) }
            }
        }
    }

    /**
     * pause count down
     */
    fun stop() {
        _state.update { it.copy(isCounting = false) }
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * release timer res
     */
    fun release() {
        if (released) return
        released = true
        countdownJob?.cancel()
        // reset builds a fresh TimerState, which clears isReleased so start can run again.
        _state.value = _state.value.copy(isCounting = false, isReleased = true)
    }

    /**
     * reset timer state
     */
    fun reset(seconds: Int) {
        stop()
        this@VoiceCallTimer.totalSeconds = seconds
        _state.update {
            TimerState(remainSeconds = seconds)
        }
    }
}
