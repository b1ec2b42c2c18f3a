/*
 * Forwards each event type and parameter map to one replaceable callback; with no callback set,
 * dispatch does nothing.
 */
package app.analytics

/**
 * 埋点分发器 — 全局单例 object
 *
 * 不需要持有任何上下文引用，事件通过注册的回调分发；未注册回调时事件被忽略。
 */
object AnalyticsDispatcher {
    private var callback: ((String, Map<String, Any?>) -> Unit)? = null

    fun setCallback(block: ((String, Map<String, Any?>) -> Unit)?) {
        callback = block
    }

    fun dispatch(type: String, map: Map<String, Any?>) {
        callback?.invoke(type, map)
    }
}
