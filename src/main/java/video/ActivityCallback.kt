package video

import android.app.Activity

/** Told by VideoActivity when its video has ended, failed or been skipped. */
fun interface ActivityCallback {
    fun onActivityResult(activity: Activity)
}
