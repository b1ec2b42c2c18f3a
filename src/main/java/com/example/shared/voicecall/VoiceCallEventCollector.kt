package com.example.shared.voicecall

import kotlinx.coroutines.flow.FlowCollector

internal class VoiceCallEventCollector(
    private val viewModel: VoiceCallViewModel,
) : FlowCollector<PlaybackEvents> {
    override suspend fun emit(value: PlaybackEvents) {
        // MessageReady switches to Speaking and shows the message. Completed and Error both return
        // to Idle. Any other event or outcome leaves the state unchanged.
        when (value) {
            is PlaybackEvents.MessageReady -> {
                viewModel.setVoiceCallState(VoiceCallAnimation.Speaking)
                viewModel.setVoiceCallMessage(
                    VoiceCallMessageModel(value.message.messageId, value.message.content)
                )
            }

            is PlaybackEvents.Finished -> {
                when (value.outcome) {
                    PlaybackEvents.Outcome.Completed -> {
                        viewModel.setVoiceCallState(VoiceCallAnimation.Idle)
                    }

                    PlaybackEvents.Outcome.Error -> {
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
