/*
 * Throttles clicks across the app: checkDoubleClick returns true and records the time only when at
 * least 1000 ms of elapsed realtime have passed since the last accepted call, and returns false
 * otherwise.
 */
package com.example.chatbird.util

object DoubleClickUtil {

    private const val TAG = "DoubleClickUtil"
    //默认双击事件时间间隔1s
    private const val INTERVAL = 1000L

    private var startTime: Long = 0

    fun checkDoubleClick(): Boolean {
        val endTime = TimeUtils.getElapsedRealtimeMillis()
        LogUtils.d(TAG, "checkDoubleClick", "startTime:$startTime endTime:$endTime")
        if (endTime - startTime < INTERVAL) {
            return false
        }
        startTime = endTime
        return true
    }
}
