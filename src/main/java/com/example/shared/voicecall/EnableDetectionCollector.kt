/*
 * Applies the detection switch of a VoiceCallRecordAudioViewModel to its recorder: after logging
 * the value and the instance, a true restarts recording and a false stops it.
 */
package com.example.shared.voicecall

import kotlinx.coroutines.flow.FlowCollector
import app.imageutils.Logger

internal class EnableDetectionCollector(
    private val viewModel: VoiceCallRecordAudioViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Logger.debug(
            "VoiceCallRecordViewModel",
            "instance:" + viewModel,
            "_enableVoiceDetection collect:" + value
        )
        // Stopping first means a true received while already recording restarts segmenting.
        if (value) {
            viewModel.stopRecording()
            viewModel.startRecording()
        } else {
            viewModel.stopRecording()
        }
    }
}
