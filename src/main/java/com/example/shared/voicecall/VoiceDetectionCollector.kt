/*
 * Copies each non-null value from the shared detection flow into the view model's detection switch
 * after logging it. A null emission is logged but changes nothing.
 */
package com.example.shared.voicecall

import kotlinx.coroutines.flow.FlowCollector
import app.imageutils.Logger

internal class VoiceDetectionCollector(
    private val viewModel: VoiceCallRecordAudioViewModel,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        Logger.debug(
            "VoiceCallRecordViewModel",
            "instance:" + viewModel,
            "voiceCallDetection collect:" + value
        )
        if (value != null) {
            viewModel.setEnableVoiceDetection(value)
        }
    }
}
