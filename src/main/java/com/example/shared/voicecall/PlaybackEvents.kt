package com.example.shared.voicecall

/** What VoiceCallAudioViewModel reports about the playback of an NPC message. */
sealed class PlaybackEvents {
    enum class Status { Completed, Interrupted, Error }

    data class Started(val msg: VoiceCallNpcMessage) : PlaybackEvents()

    data class Progress(val msg: VoiceCallNpcMessage, val pos: Int, val dur: Int) : PlaybackEvents()

    data class StatusChanged(val msg: VoiceCallNpcMessage, val status: Status) : PlaybackEvents()
}
