/*
 * Summarises one friend: ID, circle, name, avatar, pin time, intimacy and the newest message,
 * nested as a LatestMessage.
 */
package app.model2

/**
 * Every property is nullable.
 */
data class Friend(
    val pid: String?,                          // 伙伴ID
    val circleId: Int?,                        // 圈子ID
    val name: String?,                         // 伙伴名称
    val avatar: String?,                       // 伙伴头像
    val pinTime: Int?,                         // 置顶时间
    val latestMessage: LatestMessage?,         // 伙伴最新消息
    val friendIntimacy: Double?,               // 好友亲密度
    val intimacyLevel: Int?,                   // 亲密度等级
)
