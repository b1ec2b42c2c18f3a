/*
 * Merges the current character and circle fields from ConversationConfig into every event map and
 * dispatches it through AnalyticsDispatcher, with one fixed event id per event kind. enterScreen
 * and leaveScreen wrap the screen-view and screen-leave sends and share durationStarts. A leave
 * therefore reports the time since the last enter for that screen name.
 */
package app.companion.tracking

import clock.core.AppClock
import com.example.shared.config.ConversationConfig

/**
 * 事件合并工具。
 * 统一注入公共参数（characterId 等），再交给分发器上报。
 */
object EventLogger {

    /** 各页面进入时间（毫秒），用于计算停留时长 */
    val durationStarts = mutableMapOf<String, Long>()

    fun sendPopupClick(params: Map<String, Any?>) {
        // Common params are built fresh on each call and put in first, so a caller key such as
        // characterId replaces the shared value.
        val merged = buildCommonParams()
        @Suppress("UNCHECKED_CAST")
        merged.putAll(params as Map<String, Any>)
        AnalyticsDispatcher.dispatch("36B7AC6E21", merged)
    }

    fun sendButtonClick(params: Map<String, Any?>) {
        val merged = buildCommonParams()
        @Suppress("UNCHECKED_CAST")
        merged.putAll(params as Map<String, Any>)
        AnalyticsDispatcher.dispatch("3B7818322E", merged)
    }

    fun sendPopupView(params: Map<String, Any?>) {
        val merged = buildCommonParams()
        @Suppress("UNCHECKED_CAST")
        merged.putAll(params as Map<String, Any>)
        AnalyticsDispatcher.dispatch("3DD5462B3F", merged)
    }

    fun sendScreenView(params: Map<String, Any?>) {
        val merged = buildCommonParams()
        @Suppress("UNCHECKED_CAST")
        merged.putAll(params as Map<String, Any>)
        AnalyticsDispatcher.dispatch("3B08931F83", merged)
    }

    fun sendScreenLeave(params: Map<String, Any?>) {
        val merged = buildCommonParams()
        @Suppress("UNCHECKED_CAST")
        merged.putAll(params as Map<String, Any>)
        AnalyticsDispatcher.dispatch("33B3AAD5FD", merged)
    }

    /**
     * Values are read at call time, so switching the current character affects only later events.
     */
    fun buildCommonParams(): MutableMap<String, Any> = mutableMapOf(
        "characterId" to ConversationConfig.currentNpcId,
        "characterName" to ConversationConfig.currentNpcName,
        "circleId" to ConversationConfig.currentCircleId,
        "circleName" to ConversationConfig.currentCircleName,
    )

    fun enterScreen(screenName: String, params: Map<String, Any?>? = null) {
        // Entering the same screen again overwrites the start, so the duration counts from the
        // latest enter.
        durationStarts[screenName] = AppClock.getInstance().currentTimeMillis()
        val merged = mutableMapOf<String, Any>()
        merged["screenName"] = screenName
        if (params != null) {
            @Suppress("UNCHECKED_CAST")
            merged.putAll(params as Map<String, Any>)
        }
        // sendScreenView adds the common params. Caller params were put in after screenName, so
        // they may replace it.
        sendScreenView(merged)
    }

    fun leaveScreen(screenName: String, params: Map<String, Any?>? = null) {
        val start = durationStarts[screenName] ?: return
        val endTime = AppClock.getInstance().currentTimeMillis()
        // Integer division truncates, so 2500 ms yields 2 and a stay under one second yields 0.
        val durationSeconds = (endTime - start) / 1000
        val merged = mutableMapOf<String, Any>()
        merged["screenName"] = screenName
        merged["eventDuration"] = durationSeconds
        if (params != null) {
            @Suppress("UNCHECKED_CAST")
            merged.putAll(params as Map<String, Any>)
        }
        sendScreenLeave(merged)
        // The entry is removed after sending, so a second leave without a new enter sends nothing.
        durationStarts.remove(screenName)
    }
}
