/*
 * Base for jump strategies: callers use dispatch, which logs the JumpData and then hands it to the
 * subclass's execute.
 */
package jump

import android.content.Context
import com.example.chatbird.util.LogUtils

abstract class JumpStrategy {
    /**
     * 跳转逻辑必须在主线程执行（UI操作）
     */
    fun dispatch(context: Context, data: JumpData) {
        LogUtils.d("JumpStrategy", "dispatchStrategy:${data}")
        execute(context, data)
    }

    abstract fun execute(context: Context, data: JumpData)
}
