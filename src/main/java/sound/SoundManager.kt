package sound

import android.content.Context

/**
 * The app's sound switch: AppApplication starts it with the application and sets it muted when
 * the user turns voice off (VoiceSettings' voice-switch callback).
 */
class SoundManager private constructor(val context: Context) {

    var isMute = false
        private set

    fun setMute(mute: Boolean) {
        isMute = mute
    }

    companion object {
        private var instance: SoundManager? = null

        @JvmStatic
        fun init(context: Context) {
            if (instance == null) {
                instance = SoundManager(context.applicationContext)
            }
        }

        /** Valid only after init. */
        @JvmStatic
        fun getInstance(): SoundManager = instance!!
    }
}
