/*
 * Forwards each event id and map to the settable callback; drops it when unset.
 */
package app.companion.tracking

/** 埋点事件分发器 */
object AnalyticsDispatcher {
    /** 实际上报回调，为 null 时事件被丢弃 */
    var callback: ((eventId: String, params: Map<String, Any>) -> Unit)? = null

    fun dispatch(type: String, map: Map<String, Any>) {
        callback?.invoke(type, map)
    }
}
