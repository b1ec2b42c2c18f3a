package app.websocket

import kotlinx.serialization.Serializable

/** A chat frame the server sends: a character's reply, or the hints (choices) asked for. */
@Serializable
class TextReplyDataModel(
    val messageId: String? = null,
    val requestMessageId: String? = null,
    val messageType: String? = null,
    @get:JvmName("virtualPersonId")
    val virtualPersonId: String? = null,
    val userId: String? = null,
    @get:JvmName("content")
    val content: String? = null,
    @get:JvmName("role")
    val role: Int = Sender.NpcSender.code,
    val chatMode: Int = ChatModeType.NormalChat.code,
    val createTime: Long? = null,
    val assistHint: Boolean? = null,
    val choices: List<String>? = null,
    val errorMsg: String? = null,
) {
    /** A reply inside a session's own chat (companion mode, voice call). */
    val isPrimaryChatMode: Boolean
        get() = chatMode == ChatModeType.PrimaryChat.code

    /** A reply to anything but the normal chat screen. */
    fun isSecondaryChatMode(): Boolean = chatMode != ChatModeType.NormalChat.code

    fun getVirtualPersonId(): String? = virtualPersonId

    fun getContent(): String? = content

    fun getRole(): Int = role
}
