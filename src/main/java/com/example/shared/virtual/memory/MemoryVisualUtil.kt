/*
 * Stores one new-tag listener and one notification-click listener in a process-wide singleton, and
 * passes each notify call to the matching listener after logging it. Setting a listener replaces
 * any earlier one, and a notify call made while none is set only writes the log.
 */
package com.example.shared.virtual.memory

import app.imageutils.Logger

internal object MemoryVisualUtil {

    private var newTagChangeListener: ((Boolean) -> Unit)? = null
    private var notificationClickListener: (() -> Unit)? = null

    /**
     * 设置新标签变更监听器
     *
     * @param listener 监听器
     */
    fun setNewTagChangeListener(listener: (Boolean) -> Unit) {
        newTagChangeListener = listener
    }

    /**
     * 清除新标签变更监听器
     */
    fun clearNewTagChangeListener() {
        newTagChangeListener = null
    }

    /**
     * 设置通知点击监听器
     *
     * @param listener 监听器
     */
    fun setNotificationClickListener(listener: () -> Unit) {
        notificationClickListener = listener
    }

    /**
     * 清除通知点击监听器
     */
    fun clearNotificationClickListener() {
        notificationClickListener = null
    }

    fun notifyNewTagChange(hasNew: Boolean) {
        log("notify new tag change: $hasNew")
        // If no listener is registered, the ?. call skips the invoke and the flag is dropped.
        newTagChangeListener?.invoke(hasNew)
    }

    fun notifyNotificationClicked() {
        log("notify notification clicked")
        notificationClickListener?.invoke()
    }

    fun log(message: String) {
        Logger.debug("MemoryVisualUtil", message)
    }
}
