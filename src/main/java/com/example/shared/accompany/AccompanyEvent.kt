package com.example.shared.accompany

/** Events of the companion modes, sent to the character as the content of a text frame. */
enum class AccompanyEvent(val event: String) {
    TALK_TOPIC("talk_topic"),
    TALK_AWAKE("talk_awake"),
    FOCUS_ENCOURAGE("focus_encourage"),
    FOCUS_KNOWLEDGE("focus_knowledge"),
    FOCUS_SILENT("focus_silent"),
}
