package com.example.shared.voicecall

import kotlinx.coroutines.flow.FlowCollector

internal class VoiceCallEventCollector(
    private val viewModel: VoiceCallViewModel,
) : FlowCollector<PlaybackEvents> {
    override suspend fun emit(value: PlaybackEvents) {
        // Started switches to Speaking and shows the message. Completed and Error both return
        // to Idle. Any other event or outcome leaves the state unchanged.
        when (value) {
            is PlaybackEvents.Started -> {
                viewModel.setVoiceCallState(VoiceCallAnimation.Speaking)
                viewModel.setVoiceCallMessage(
                    VoiceCallMessageModel(value.msg.content, value.msg.role)
                )
            }

            is PlaybackEvents.StatusChanged -> {
                when (value.status) {
                    PlaybackEvents.Status.Completed -> {
                        viewModel.setVoiceCallState(VoiceCallAnimation.Idle)
                    }

                    PlaybackEvents.Status.Error -> {
                        viewModel.setVoiceCallState(VoiceCallAnimation.Idle)
                    }

                    else -> {
                    }
                }
            }

            else -> {

            }
        }
    }
}
