/*
 * Plays either a network URL or an app asset through a single Android MediaPlayer and reports
 * state changes to an optional PlaybackListener. Both play methods release any previous player,
 * clear the prepared and paused flags, and start playback only in the prepared callback, applying
 * the stored volume first. Position, duration and state queries check those flags, so they return
 * 0 or false until preparation completes, and they swallow player exceptions. pause, resume and
 * stop act only when the flags allow it, and release drops the player and resets the volume to 1.
 */
package com.example.shared.platform

import android.content.Context
import android.media.MediaPlayer

import app.imageutils.Logger as AppLogger

class PlatformAudioPlayer {
    private var player: MediaPlayer? = null
    /**
     * The context is fetched once at construction and is used only by playResource to open assets.
     */
    private val context: Context = PlatformContextProvider.getContext()

    private var listener: PlaybackListener? = null
    fun setListener(listener: PlaybackListener?) {
        this.listener = listener
    }

    /**
     * prepared becomes true only in the prepared callback, and it gates every query and control
     * call, because a MediaPlayer that has not finished preparing can reject them.
     */
    private var prepared : Boolean = false
    private var paused : Boolean = false
    /**
     * Stop, errors and completion all clear paused, so this is true only between pause and resume
     * on a prepared source.
     */
    fun isPaused() : Boolean {
        return prepared && paused
    }
    fun isPlaying() : Boolean {
        return try {
            prepared && player?.isPlaying() == true
        } catch (ex : Exception) {
            false
        }
    }

    /**
     * The volume is kept even when no player exists, so a value set before a play call is applied
     * in the prepared callback.
     */
    private var volume = 1.0f
    fun getVolume() : Float {
        return volume
    }
    fun getPosition() : Int {
        return try {
            if (prepared)
                player?.currentPosition ?: 0
            else 0
        } catch (ex : Exception) {
            0
        }
    }
    fun getDuration() : Int {
        return try {
            if (prepared)
                player?.duration ?: 0
            else 0
        } catch (ex : Exception) {
            0
        }
    }
    fun playUrl(url: String) {
        try {
            player?.release()
            prepared = false
            paused = false
            // `also` stores the new player in the field before it is configured, so a failing
            // setDataSource still leaves it reachable for a later release.
            MediaPlayer().also { player = it }.apply {
                setDataSource(url)
                // This runs after prepareAsync finishes, which is why start and onPlay happen here
                // rather than in playUrl.
                setOnPreparedListener {
                    prepared = true
                    paused = false
                    setVolume(volume, volume)
                    start()
                    listener?.onPlay()
                }
                setOnErrorListener { _, what, extra ->
                    prepared = false
                    paused = false
                    listener?.onError(Exception("onError what=$what extra=$extra"))
                    // Returning false makes MediaPlayer also call the completion listener, so
                    // onComplete can follow onError.
                    false
                }
                setOnCompletionListener {
                    paused = false
                    listener?.onComplete()
                }
                setOnBufferingUpdateListener {player, percent ->
                    AppLogger.instance.debug("PlatformAudioPlayer", "url:${url} OnBufferingUpdateListener:${percent}")
                }
                prepareAsync()
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            prepared = false
            paused = false
            listener?.onError(ex)
        }
    }
    fun playResource(path: String, looping: Boolean = false) {
        try {
            AppLogger.instance.debug("PlatformAudioPlayer", "playResource path:${path}")
            // The asset is opened before the old player is released, so a missing path throws into
            // the catch and the current player is not released.
            val afd = context.assets.openFd(path)
            player?.release()
            prepared = false
            paused = false
            MediaPlayer().also { player = it }.apply {
                // `use` closes the descriptor once setDataSource returns, which MediaPlayer
                // permits.
                afd.use {
                    setDataSource(
                        afd.fileDescriptor,
                        afd.startOffset,
                        afd.length
                    )
                }
                // When looping is true, playback restarts by itself and the completion listener
                // does not fire at the end of each pass.
                isLooping = looping
                setOnPreparedListener {
                    prepared = true
                    paused = false
                    setVolume(volume, volume)
                    start()
                    listener?.onPlay()
                }
                setOnCompletionListener {
                    paused = false
                    listener?.onComplete()
                }
                setOnErrorListener { _, what, extra ->
                    prepared = false
                    paused = false
                    listener?.onError(Exception("onError what=$what extra=$extra"))
                    false
                }
                prepareAsync()
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            prepared = false
            paused = false
            listener?.onError(ex)
        }
    }
    fun pause() {
        try {
            // Pause acts only while the player is actually playing, so a second call is a no-op
            // and does not fire onPause again.
            if (prepared && player?.isPlaying() == true) {
                player?.pause()
                paused = true
                listener?.onPause()
            }
        } catch (ex : Exception) {
            ex.printStackTrace()
            listener?.onError(ex)
        }
    }
    fun resume() {
        try {
            // This requires the paused flag set by pause, so a track that finished or was stopped
            // is never restarted here.
            if (prepared && paused && player?.isPlaying() == false) {
                player?.start()
                paused = false
                listener?.onResume()
            }
        } catch (ex : Exception) {
            ex.printStackTrace()
            listener?.onError(ex)
        }
    }
    fun stop() {
        try {
            // The player object stays assigned after stop, but prepared is now false, so queries
            // and resume do nothing until a new play call. onStop fires even when player is null.
            player?.stop()
            prepared = false
            paused = false
            listener?.onStop()
        } catch (ex : Exception) {
            ex.printStackTrace()
            listener?.onError(ex)
        }
    }
    fun release() {
        try {
            player?.release()
            player = null
            prepared = false
            paused = false
            // Only release resets the volume. stop keeps it.
            volume = 1f
        } catch (ex : Exception) {
            ex.printStackTrace()
            // ignore errors on release
        }
    }
    fun setVolume(value: Float) {
        try {
            // For example, 1.5 becomes 1.0 and -0.2 becomes 0. When nothing is prepared, the value
            // is only stored and is applied on the next prepare.
            volume = value.coerceIn(0f, 1f)
            if (prepared && player != null) {
                player?.setVolume(volume, volume)
            }
        } catch (ex : Exception) {
            ex.printStackTrace()
            // ignore volume set errors
        }
    }

    companion object
}
