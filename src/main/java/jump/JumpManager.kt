/*
 * Routes a JumpData to one strategy chosen by its numeric jump type, and reads push extras from an
 * Intent. parseJPushExtras turns the JMessageExtra string into JPushExtras. extractParamsJson then
 * turns its nested params back into JSON, or returns an empty string when either n_extras or
 * params is null.
 */
package jump

import android.content.Context
import android.content.Intent
import com.example.chatbird.util.LogUtils
import com.google.gson.Gson

object JumpManager {
    /**
     * Exposes the singleton as a static field for Java callers.
     */
    @JvmField val instance: JumpManager = this

    fun jump(context: Context, data: JumpData) {
        // A null strategy skips dispatch through ?., so an unknown type is ignored without any
        // log.
        buildStrategy(data)?.dispatch(context, data)
    }
    // Picks the strategy for the jump type; unknown types do nothing
    private fun buildStrategy(data: JumpData): JumpStrategy? {
        return when (data.jumpType) {
            1 -> WebViewStrategy()
            2 -> MainActivityStrategy()
            3 -> MainActivityAltStrategy()
            4 -> UnityStrategy()
            5 -> PersonStrategy()
            6 -> VoiceCallLauncher()
            else -> null
        }
    }

    fun parseJPushExtras(intent: Intent): JPushExtras? {
        try {
            intent.extras?.let { bundle ->
                if (bundle.containsKey("JMessageExtra")) {
                    val json = bundle.getString("JMessageExtra")
                    LogUtils.d("JumpManager", "getJPushExtra:$json")
                    // Gson returns null for a null string, so a key holding no value gives null. A
                    // malformed string throws, and the catch logs it and falls through to return
                    // null.
                    return Gson().fromJson(
                        json,
                        JPushExtras::class.java
                    )
                }
            }
        } catch (e: Exception) {
            LogUtils.e("JumpManager","gson error ${e.message}")
        }
        return null
    }

    /**
     * 立即提取 n_extras.params 的 JSON 字符串
     */
    fun extractParamsJson(extras: JPushExtras): String {
        val gson = Gson()
        // 第一层安全检查
        return if (extras.n_extras == null) {
           ""
        } else {
            // 第二层安全检查
            if (extras.n_extras.params == null) {
               ""
            } else {
                // 转换为 JSON 字符串
                gson.toJson(extras.n_extras.params)
            }
        }
    }
}
