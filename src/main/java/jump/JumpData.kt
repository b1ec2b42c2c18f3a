package jump

import com.unity3d.player.From
import java.io.Serializable

/**
 * Where a push, a banner (GetBannerApi's DataDTO extends it) or an operation login leads:
 * JumpManager picks the strategy by jumpType. Passed between activities as an intent extra.
 */
open class JumpData : Serializable {
    var jumpType: Int = 0
    var jumpTarget: String = ""
    var jumpPid: String = ""
    var jumpCircle: Int = 0
    var pushId: Int = 0

    /** The Unity entry source (From's value); NULL when none. */
    var from: Int = From.NULL.value
}
