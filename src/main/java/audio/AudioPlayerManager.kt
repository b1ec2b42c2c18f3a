package audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/**
 * The app's audio player manager: one voice plays at a time. AppApplication hands it the
 * application context at start; play stops what was playing and tells the callback as the new
 * audio is prepared, buffers, ends or fails.
 */
object AudioPlayerManager {
    lateinit var appContext: Context
        private set

    private var player: AudioPlayer? = null
    private var localSource = false

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getInstance(): AudioPlayerManager = this

    /** true: the next play gets a file path; false: a URL. */
    fun setLocalSource(local: Boolean): AudioPlayerManager {
        localSource = local
        return this
    }

    fun play(source: String, callback: AudioPlayerCallback?) {
        play(callback) { mediaPlayer ->
            if (localSource) mediaPlayer.setDataSource(source)
            else mediaPlayer.setDataSource(appContext, Uri.parse(source))
        }
    }

    fun play(uri: Uri, callback: AudioPlayerCallback?) {
        play(callback) { mediaPlayer -> mediaPlayer.setDataSource(appContext, uri) }
    }

    private fun play(callback: AudioPlayerCallback?, setSource: (MediaPlayer) -> Unit) {
        release()
        val mediaPlayer = MediaPlayer()
        val current = AudioPlayer(mediaPlayer)
        player = current
        mediaPlayer.setOnPreparedListener { callback?.onPrepared(current) }
        mediaPlayer.setOnBufferingUpdateListener { _, percent -> callback?.onBufferingUpdate(current, percent) }
        mediaPlayer.setOnCompletionListener { callback?.onCompletion(current) }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            callback?.onError(Exception("audio play error: what=$what extra=$extra"))
            true
        }
        try {
            setSource(mediaPlayer)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            callback?.onError(e)
        }
    }

    fun isPlaying(): Boolean = runCatching { player?.isPlaying == true }.getOrDefault(false)

    fun isPaused(): Boolean = player?.paused == true

    fun pause() {
        runCatching { player?.pause() }
    }

    fun resume() {
        if (isPaused()) {
            runCatching { player?.start() }
        }
    }

    fun stop() {
        runCatching { player?.mediaPlayer?.stop() }
        release()
    }

    fun release() {
        val current = player ?: return
        player = null
        runCatching { current.release() }
    }
}
