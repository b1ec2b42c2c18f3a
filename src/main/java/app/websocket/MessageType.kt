package app.websocket

/** The messageType of the socket frames that the shared layer handles. */
enum class MessageType(val type: String) {
    TEXT("TEXT"),
    IMAGE("IMAGE"),
    MEMORY_NEW("MEMORY_NEW"),
    INTIMACY_UPDATE("INTIMACY_UPDATE"),
    MSG_TYPE_EVENT_COMMENT("EVENT_COMMENT"),
}
