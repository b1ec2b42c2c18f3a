package app.imageutils

import com.example.shared.config.SharedFlows

/**
 * Pauses the voice call's recorder while a dialog covers the call: pause() turns voice detection
 * off through SharedFlows (the flow VoiceCallRecordAudioViewModel follows) and remembers whether it
 * was on; resume() or release() puts the remembered value back. Calls without a pause do nothing.
 */
class RecorderApi31Setup {
    private var detectionBeforePause: Boolean? = null
    private var paused = false

    fun pause() {
        if (paused) return
        detectionBeforePause = SharedFlows.voiceCallListening.replayCache.lastOrNull()
        paused = true
        SharedFlows.voiceCallListening.tryEmit(false)
    }

    fun resume() {
        if (!paused) return
        paused = false
        SharedFlows.voiceCallListening.tryEmit(detectionBeforePause)
    }

    fun release() = resume()
}
