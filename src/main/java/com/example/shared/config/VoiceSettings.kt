package com.example.shared.config

/**
 * The voice-reply switch shared by the Compose companion pages and the app: the pages set it,
 * and the app (AppApplication) is told through voiceSwitchCallback.
 */
object VoiceSettings {
    var voiceOpen: Boolean = false

    var voiceSwitchCallback: ((Boolean) -> Unit)? = null

    fun invokeVoiceSwitchCallback(enabled: Boolean) {
        voiceSwitchCallback?.invoke(enabled)
    }
}
