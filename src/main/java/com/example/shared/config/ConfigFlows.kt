package com.example.shared.config

import com.example.shared.accompany.AccompanyMessageModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Events passed between the accompany, voice and call view models, and the startup signal that
 * makes the album pages reload.
 */
object ConfigFlows {
    val instance: ConfigFlows get() = this

    /** A message of the recorder, or null to clear it, shown on the accompany page. */
    val recorderMessageFlow = MutableSharedFlow<AccompanyMessageModel?>(extraBufferCapacity = BUFFER)

    /** Clears the accompany message (voice and recorder send null). */
    val clearMessageFlow = MutableSharedFlow<AccompanyMessageModel?>(extraBufferCapacity = BUFFER)

    /** Whether a voice message is playing: true lowers the background music. */
    val voicePlayingFlow = MutableSharedFlow<Boolean?>(extraBufferCapacity = BUFFER)

    /** Text for the voice view model to speak. */
    val speakTextFlow = MutableSharedFlow<String?>(extraBufferCapacity = BUFFER)

    /** Whether the background music is on. */
    val backgroundMusicFlow = MutableSharedFlow<Boolean?>(extraBufferCapacity = BUFFER)

    /** true stops the NPC audio of a voice call. */
    val stopNpcAudioFlow = MutableSharedFlow<Boolean?>(extraBufferCapacity = BUFFER)

    val startupSignalFlow = MutableSharedFlow<Unit>(extraBufferCapacity = BUFFER)

    fun launchStartupSignal() {
        startupSignalFlow.tryEmit(Unit)
    }

    private const val BUFFER = 8
}
