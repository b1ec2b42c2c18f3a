package app.websocket

import kotlinx.serialization.Serializable

/** A chat frame the shared layer sends over the socket (WebSocketController.sendMessage). */
@Serializable
data class TextSendDataModel(
    val messageType: String,
    val messageId: String?,
    val virtualPersonId: String?,
    val userId: String? = null,
    val content: String? = null,
    val assistHint: Boolean? = null,
    val assistReply: Boolean? = null,
    val chatMode: Int = ChatModeType.NormalChat.code,
)
