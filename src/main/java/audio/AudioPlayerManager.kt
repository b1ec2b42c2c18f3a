package audio

import android.content.Context

/**
 * The app's audio player manager. AppApplication hands it the application context at start;
 * the players it creates work with that context.
 */
object AudioPlayerManager {
    lateinit var appContext: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }
}
