/*
 * Opens the Unity fragment only when jumpTarget is exactly unity. It passes data.from along, then
 * resets that field to From.NULL's value so the same object does not carry the old source on a
 * later use.
 */
package jump

import android.content.Context
import com.unity3d.player.From
import com.unity3d.player.UnityGameHelp

class UnityStrategy : JumpStrategy() {
    override fun execute(context: Context, data: JumpData) {
        if ("unity" == data.jumpTarget) {
            val from = data.from
            UnityGameHelp.getInstance().toUnityFragment(context, from)
            data.from=From.NULL.value
        }
    }
}
