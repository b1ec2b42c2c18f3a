package app.analytics

import com.example.shared.config.SessionConfig

/**
 * 统一事件记录器
 *
 * 提供5种事件类型的便捷记录接口，并自动注入CommonParams。
 * 使用Type D/E自动管理screen展示时长计算。
 *
 * 使用方式：
 * ```kotlin
 * // Type D: 页面展示开始
 * EventTracker.startScreen("c_detail_chat")
 *
 * // Type E: 页面关闭，自动计算时长
 * EventTracker.endScreen("c_detail_chat")
 *
 * // Type B: 记录按钮点击
 * EventTracker.sendTypeBEvent(mapOf("screenName" to "c_detail_chat", "buttonName" to "send_btn"))
 * ```
 *
 */
object EventTracker {
    /** 页面展示开始时间记录，key为screenName */
    private val eventStartTimes = mutableMapOf<String, Long>()

    // ========== 5种事件类型 ==========

    /**
     * Type A: windowName + buttonName（弹窗按钮点击）
     * eventId: 36B7AC6E21
     */
    fun sendTypeAEvent(params: Map<String, Any>) {
        // The caller's params come after the common params, so a key they share takes the caller's
        // value.
        AnalyticsDispatcher.dispatch("36B7AC6E21", getCommonParams() + params)
    }

    /**
     * Type B: screenName + buttonName（页面按钮点击）
     * eventId: 3B7818322E
     */
    fun sendTypeBEvent(params: Map<String, Any>) {
        AnalyticsDispatcher.dispatch("3B7818322E", getCommonParams() + params)
    }

    /**
     * Type C: screenName + windowName（弹窗展示-未点击）
     * eventId: 3DD5462B3F
     */
    fun sendTypeCEvent(params: Map<String, Any>) {
        AnalyticsDispatcher.dispatch("3DD5462B3F", getCommonParams() + params)
    }

    /**
     * Type D: screenName（页面展示开始）
     * eventId: 3B08931F83
     */
    fun sendTypeDEvent(params: Map<String, Any>) {
        AnalyticsDispatcher.dispatch("3B08931F83", getCommonParams() + params)
    }

    /**
     * Type E: screenName + eventDuration（页面关闭结束，自动计算时长）
     * eventId: 33B3AAD5FD
     */
    fun sendTypeEEvent(params: Map<String, Any>) {
        AnalyticsDispatcher.dispatch("33B3AAD5FD", getCommonParams() + params)
    }

    // ========== 公共参数 ==========

    /**
     * 获取公共参数，自动注入角色和圈子信息
     */
    fun getCommonParams(): Map<String, Any?> {
        val config = SessionConfig.INSTANCE
        // Values may be null when SessionConfig has none, so the map type is Any?.
        return mapOf(
            "characterId" to config.currentNpcId,
            "characterName" to config.currentNpcName,
            "circleId" to config.currentCircleId,
            "circleName" to config.currentCircleName,
        )
    }

    // ========== Type D/E自动时长计算 ==========

    /**
     * 标记页面展示开始（Type D事件）
     *
     * @param screenName 页面标识，用于后续endScreen计算时长
     * @param extraParams 额外的自定义参数
     */
    fun startScreen(screenName: String, extraParams: Map<String, Any>? = null) {
        // 当前时间戳（毫秒）
        eventStartTimes[screenName] = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()
        // A second startScreen before endScreen overwrites the start time, so the duration counts
        // from the latest start.
        val params = mutableMapOf<String, Any>("screenName" to screenName)
        // extraParams go in after screenName and can replace it.
        extraParams?.let { params.putAll(it) }
        sendTypeDEvent(params)
    }

    /**
     * 标记页面关闭并计算时长（Type E事件）
     *
     * 自动从startScreen记录的时间计算eventDuration（秒）。
     *
     * @param screenName 页面标识，必须与startScreen一致
     * @param extraParams 额外上报参数
     */
    fun endScreen(screenName: String, extraParams: Map<String, Any>? = null) {
        // Without a matching startScreen, nothing is sent.
        val startTime = eventStartTimes[screenName] ?: return
        // Integer division truncates. For example, 2500 ms gives 1.
        val duration = (kotlinx.datetime.Clock.System.now().toEpochMilliseconds() - startTime) / 1000
        val params = mutableMapOf<String, Any>(
            "screenName" to screenName,
            "eventDuration" to duration,
        )
        // A key named eventDuration in extraParams replaces the computed value.
        extraParams?.let { params.putAll(it) }
        sendTypeEEvent(params)
        // Removing the key after sending turns a repeated endScreen into a no-op.
        eventStartTimes.remove(screenName)
    }
}
