package app.websocket

/** One hint offered in companion mode: the reply it came with (id) and the text to send. */
data class HelpMessage(
    val id: String? = null,
    val content: String = "",
)
