package com.example.shared.voicecall

/** How the incoming call dialog closed: answered, hung up, or anything else (timeout, swipe). */
enum class VoiceCallAction {
    CONNECTED,
    ENDED,
    OTHER,
}
