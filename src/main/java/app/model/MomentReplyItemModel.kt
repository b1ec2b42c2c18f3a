/*
 * Serializable record of one reply to a moment, with author and reply-target ids, roles, display
 * names, avatar, read flag and timestamps.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills in absent keys; -1 marks unset ints and
 * positions, and only the local fields are mutable.
 */
@Serializable
data class MomentReplyItemModel(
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

    // 用户名称
    val authorNickname: String? = null,
    val replyToNickname: String? = null,

    // 用户头像
    val authorAvatar: String? = null,

    var localData: String? = null,
    var localPosX: Float = -1F,
    var localPosY: Float = -1F
)
