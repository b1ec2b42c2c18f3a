/*
 * Wraps Gson parsing so that any exception is logged and becomes a null result instead of
 * propagating.
 */
package com.example.chatbird.util

import com.google.gson.Gson

//Gson工具
object GsonUtils {
    const val TAG = "GsonUtils"

    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        try {
            return Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            LogUtils.d(TAG, "fromJson: $e")
            e.printStackTrace()
        }
        return null
    }
}
