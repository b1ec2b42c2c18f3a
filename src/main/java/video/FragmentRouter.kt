package video

import android.app.Activity
import android.content.Intent
import com.example.chatbird.ui.activity.video.VideoActivity
import com.example.chatbird.views.chat.ChatListModel

/**
 * Opens VideoActivity for a VideoModel and keeps the caller's callback under the model's key
 * until the activity takes it back (find) and lets it go (detach).
 */
object FragmentRouter {
    private val callbacks = HashMap<String, ActivityCallback>()

    fun navigate(activity: Activity, model: VideoModel, callback: ActivityCallback?) {
        if (callback != null) {
            callbacks[model.key] = callback
        }
        val intent = Intent(activity, VideoActivity::class.java)
        intent.putExtra(VideoActivity.BUNDLE_KEY_VIDEO_MODEL, model)
        activity.startActivity(intent)
    }

    /** Plays a character's video, closing the video page when it ends. */
    fun openVideo(activity: Activity, chatListModel: ChatListModel, callback: ActivityCallback?) {
        val model = VideoModel().apply {
            videoUrl = chatListModel.videoUrl
            rolePid = chatListModel.pid
            circleId = chatListModel.circleId
            closeActivity = true
        }
        navigate(activity, model, callback)
    }

    fun find(key: String): ActivityCallback? = callbacks[key]

    fun detach(key: String) {
        callbacks.remove(key)
    }
}
