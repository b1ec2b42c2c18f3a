/*
 * Reply record with defaults on every field, so a no-argument constructor exists.
 */
package app.model2

/**
 * The var local fields count in equals and hashCode, so mutating them alters both.
 */
data class MomentReplyItem(
    val id: Int = 0,
    val eventId: Int = 0,
    val circleId: Int = -1,
    val content: String? = null,
    val role: Int = -1,
    val authorId: String? = null,
    val replyToId: String? = null,
    val replyToRole: Int = -1,
    val isRead: Int = -1,
    val createTime: Long = 0L,
    val updateTime: Long = 0L,
    val authorNickname: String? = null,
    val replyToNickname: String? = null,
    val authorAvatar: String? = null,

    var localData: String? = null,
    var localPosX: Float = -1f,
    var localPosY: Float = -1f
)
