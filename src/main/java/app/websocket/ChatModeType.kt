package app.websocket

/**
 * The chatMode of a chat frame: 0 the normal chat screen, 1 a session's own chat (companion
 * mode, voice call). A reply carries the chatMode of the frame it answers.
 */
enum class ChatModeType(val code: Int) {
    NormalChat(0),
    PrimaryChat(1),
}

/** Where a shared-layer chat frame comes from; Default is the companion session. */
enum class MessageSource(private val chatMode: ChatModeType) {
    Default(ChatModeType.PrimaryChat);

    /** The chatMode to send the next frame with. */
    fun nextSequence(): Int = chatMode.code
}
