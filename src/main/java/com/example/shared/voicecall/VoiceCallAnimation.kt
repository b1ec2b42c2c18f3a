/*
 * Maps each voice-call animation state to an optional status string resource and an optional
 * animation file path; Idle carries neither, and Speaking carries only a string.
 */
package com.example.shared.voicecall

import org.jetbrains.compose.resources.StringResource
import resources.Res
import resources.connecting
import resources.interrupt
import resources.listening
import resources.thinking

sealed class VoiceCallAnimation(val resource: StringResource? = null, val animationPath: String? = null) {
    data object Idle : VoiceCallAnimation()
    data object Listening : VoiceCallAnimation(
        Res.string.listening,
        "files/voice_call_listening.json"
    )

    data object Connecting : VoiceCallAnimation(
        Res.string.connecting,
        "files/voice_call_connecting.json"
    )

    data object Active : VoiceCallAnimation(
        Res.string.thinking,
        "files/voice_call_thinking.json",
    )

    /**
     * Gives no animation path, so animationPath stays null for this state.
     */
    data object Speaking : VoiceCallAnimation(Res.string.interrupt)
}
