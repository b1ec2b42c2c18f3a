/*
 * Drives segment recording for a voice call from a boolean detection switch. Values from the
 * shared detection flow set the switch. A collector restarts or stops the recorder whenever the
 * switch changes. The recorder's segment listener forwards a segment to the shared
 * recorded-segment flow only while the switch is on, and then turns it off. Calling release
 * detaches the listener and ends both collectors.
 */
package com.example.shared.voicecall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.config.SharedFlows
import com.example.shared.platform.PlatformAudioSegmentRecorder
import com.example.shared.platform.PlatformContextProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.imageutils.Logger

class VoiceCallRecordAudioViewModel(
    private val audioSegmentRecorder: PlatformAudioSegmentRecorder =
        PlatformAudioSegmentRecorder(PlatformContextProvider.getContext()),
    private val sharedFlows: SharedFlows = SharedFlows
) : ViewModel() {

    /**
     * Starts false, so nothing records until detection turns it on. Being a StateFlow, it does not
     * re-emit a value equal to the one it holds.
     */
    private val _enableVoiceDetection = MutableStateFlow(false)
    val enableVoiceDetectionFlow: StateFlow<Boolean> = _enableVoiceDetection.asStateFlow()

    internal fun setEnableVoiceDetection(value: Boolean) {
        _enableVoiceDetection.value = value
    }

    /**
     * Clears the recorder listener, turns detection off, then cancels viewModelScope, which ends
     * both collectors launched in init. Once the scope is cancelled, later launches in it do not
     * run.
     */
    fun release() {
        audioSegmentRecorder.setOnSegmentRecordedListener(null)
        setEnableVoiceDetection(false)
        viewModelScope.cancel()
    }

    init {
        viewModelScope.launch {
            sharedFlows.voiceCallDetectionFlow.collect(
                VoiceDetectionCollector(this@VoiceCallRecordAudioViewModel)
            )
        }
        viewModelScope.launch {
            _enableVoiceDetection.collect(
                EnableDetectionCollector(this@VoiceCallRecordAudioViewModel)
            )
        }
        audioSegmentRecorder.setOnSegmentRecordedListener { data ->
            Logger.debug(
                "VoiceCallRecordViewModel",
                "instance:" + this@VoiceCallRecordAudioViewModel,
                "setOnSegmentRecordedListener data ${data.data.size} ${data.fileName}"
            )
            val enabled = _enableVoiceDetection.value
            // Forward a single segment, then turn detection off until it is enabled again
            if (enabled) {
                Logger.debug(
                    "VoiceCallRecordViewModel",
                    "_enableVoiceDetection = $enabled  data = ${data.data.size} ${data.fileName}"
                )
                // Switching off here drops further segments until detection is enabled again. The
                // false also reaches EnableDetectionCollector, which stops recording.
                setEnableVoiceDetection(false)
                // emit is a suspend call, so it runs in a coroutine rather than directly inside
                // the listener callback.
                viewModelScope.launch {
                    sharedFlows.recordedSegmentFlow.emit(data)
                }
            }
        }
    }

    fun startRecording() {
        audioSegmentRecorder.startAutoSegment()
    }

    fun stopRecording() {
        audioSegmentRecorder.stopAutoSegment()
    }

    companion object
}
