package video

import java.io.Serializable
import java.util.UUID

/**
 * What VideoActivity plays: the video, the character and circle it is reported under, and whether
 * the activity closes when it ends. key finds the caller's ActivityCallback in FragmentRouter.
 */
class VideoModel : Serializable {
    val key: String = UUID.randomUUID().toString()
    var videoUrl: String? = null
    var rolePid: String? = null
    var circleId: Long = 0
    var closeActivity: Boolean = false

    fun isCloseActivity(): Boolean = closeActivity
}
