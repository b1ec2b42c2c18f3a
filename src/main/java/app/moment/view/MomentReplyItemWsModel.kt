package app.moment.view

import kotlinx.serialization.Serializable

/**
 * 事件回复评论列表Model-WS
 */
@Serializable
data class MomentReplyItemWsModel internal constructor(
    /**
     * 回复Id
     */
    val id: Int = 0,
    /**
     * 事件Id
     */
    val eventId: Int = 0,
    /**
     * 当前回复所属小组ID
     */
    val circleId: Int = -1,
    /**
     * 事件回复内容
     */
    val content: String? = null,
    /**
     * 回复人身份
     */
    val role: Int = -1,
    /**
     * 回复人Id
     */
    val authorId: String? = null,
    /**
     * 被回复人Id
     */
    val replyToId: String? = null,
    /**
     * 被回复人身份
     */
    val replyToRole: Int = -1,
    /**
     * 是否被已读
     */
    val isRead: Int = -1,
    /**
     * 创建时间
     */
    val createTime: Long = 0,
    /**
     * 更新时间
     */
    val updateTime: Long = 0,
    /**
     * 回复人姓名
     */
    val authorNickname: String? = null,
    /**
     * 被回复人姓名
     */
    val replyToNickname: String? = null,
    /**
     * 事件回复的用户 的头像Id
     */
    val authorAvatar: String? = null,

    /**
     * 本地数据
     */
    var localData: String? = null,
    /**
     * 本地横向位置
     */
    var localPosX:Float = -1F,
    /**
     * 本地纵向位置
     */
    var localPosY:Float = -1F
)
