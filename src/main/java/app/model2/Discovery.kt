package app.model2

/**
 * Only isFriend is mutable. Because this is a data class, changing it also changes equals and
 * hashCode, so an instance already stored in a hash set or used as a map key can no longer be
 * found.
 */
data class Discovery(
    val pid: String?,                     // 朋友ID
    val name: String?,                    // 朋友名称
    val signature: String?,               // 签名

    val avatar: String?,                  // 头像
    val type: List<Any>,                  // 类型
    val priority: Int?,                   // 优先级

    val background: String?,              // 背景图片
    val listBackground: String?,          // 宣传图
    val squareImage: String?,             // 封面图片

    val intro: String?,                   // 简介
    val profile: String?,                 // 性格

    val requestCount: Int?,               // 好友请求未读数量
    val hasPopupChallenge: Boolean?,      // 是否弹出挑战卡

    val visitCount: Int?,                 // 查看次数

    val labels: List<Any>,                // 标签
    val hints: List<Any>,                 // 任务

    var isFriend: Boolean?,               // 是否是好友
    val friendRemark: String?,            // 好友备注
    val friendIntimacy: Double?,          // 好友亲密度
    val intimacyThreshold: Double?,       // 亲密度阈值

    val pinTime: Long,                    // 置顶时间戳
    val videoUrl: String?,                // 宣传视频链接
    val popupVideo: Int?,                 // 宣传视频弹窗开关

    val guidance: DiscoveryGuidance?,     // 亲密度阶段弹窗提示

    val newFlag: Int?                     // 是否为新角色 1新角色
) {
    /**
     * Only exactly 1 counts as new; null, 0 or any other value gives false.
     */
    val isNewFlag: Boolean
        get() = newFlag == 1
}
