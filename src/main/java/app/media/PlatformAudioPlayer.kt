/*
 * Plays one audio URL at a time with an Android MediaPlayer. load releases any old player and
 * prepares the new one asynchronously. Playback starts on its own in the prepared callback, which
 * also applies the stored volume. isPrepared and isPaused gate pause, resume, isPlaying and
 * getDuration. stop and release clear both flags, so after either one only another load makes the
 * player usable. Playback events are forwarded to the optional listener.
 */
package app.media

import android.media.MediaPlayer
import app.kmp.util.KmpLogger

@Suppress("FunctionName")
actual class PlatformAudioPlayer {

    companion object {
        private const val TAG = "PlatformAudioPlayer"
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Becomes true only in the prepared callback. load, stop, release and the error callback set
     * it back to false.
     */
    private var isPrepared = false // 标记资源是否准备就绪
    private var isPaused = false // 标记是否暂停
    actual var listener: AudioPlayerListener? = null

    actual fun isPaused(): Boolean {
        return isPrepared && isPaused
    }

    /**
     * MediaPlayer.isPlaying can throw in an illegal state, so any exception reads as not playing.
     */
    actual fun isPlaying(): Boolean {
        return try {
            isPrepared && mediaPlayer?.isPlaying == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     *  获取总时长，单位毫秒
     */
    actual fun getDuration() = try {
        // The duration is read only after preparation. Before that, and on any exception, the
        // result is 0.
        if (isPrepared) {
            mediaPlayer?.duration ?: 0
        } else {
            0
        }
    } catch (e: Exception) {
        0
    }

    /**
     * 获取音量
     */
    actual fun getVolume(): Float {
        return volume
    }

    /**
     * 设置音量
     */
    actual fun setVolume(volume: Float) {
        try {
            // For example, 1.5 becomes 1.0 and -0.2 becomes 0.0.
            val clampVolume = volume.coerceIn(0f, 1f) // 音量值在0到1之间
            this.volume = clampVolume
            // Before preparation only the stored value changes. The prepared callback applies it
            // later.
            if (isPrepared) {
                mediaPlayer?.setVolume(clampVolume, clampVolume)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts at full volume, and release resets it to full volume.
     */
    private var volume = 1.0f

    /**
     * 加载资源，准备就绪后开始播放
     */
    actual fun load(url: String) {
        try {
            // The previous player is released first, so only one MediaPlayer is held at a time.
            mediaPlayer?.release() // 释放上一个资源
            mediaPlayer = null
            isPrepared = false
            isPaused = false
            val player = MediaPlayer()
            mediaPlayer = player
            // An invalid source throws here. The catch below then releases the new player and
            // reports onError.
            player.setDataSource(url)
            player.setOnPreparedListener {
                // 准备好播放
                isPrepared = true
                isPaused = false
                player.setVolume(volume, volume)
                player.start()
                listener?.onStart()
            }
            // Returning false makes MediaPlayer call the completion listener after this one, so
            // onComplete follows onError.
            player.setOnErrorListener { mediaPlayer, what, extra ->
                isPrepared = false
                isPaused = false
                listener?.onError(Exception("onError what=$what extra=$extra"))
                false
            }
            player.setOnCompletionListener {
                isPaused = false
                listener?.onComplete()
            }
            player.setOnBufferingUpdateListener { mediaPlayer, percent ->
                KmpLogger.logInfo(TAG, "url:$url OnBufferingUpdateListener:$percent")
            }
            // Returns at once. Playback begins only in the prepared callback above.
            player.prepareAsync() // 异步加载资源
            mediaPlayer = player
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
            isPrepared = false
            isPaused = false
            listener?.onError(e)
        }
    }

    /**
     * 释放资源，并重置播放状态和音量
     */
    actual fun release() {
        // Also resets the volume, so the next load plays at 1.0 unless setVolume is called again.
        try {
            // 释放上一个资源
            mediaPlayer?.release()
            mediaPlayer = null
            isPrepared = false
            isPaused = false // 重置暂停标记
            volume = 1.0f
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止播放但不释放资源
     */
    actual fun stop() {
        try {
            // A stopped MediaPlayer must be prepared again before it can play. With isPrepared
            // false, pause and resume do nothing until load is called again.
            mediaPlayer?.stop() // 停止播放但不释放资源
            isPrepared = false // 重置为未准备状态
            isPaused = false // 重置暂停标记
            listener?.onStop()
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(e)
        }
    }

    /**
     * 恢复播放
     */
    actual fun resume() {
        try {
            // Resumes only a pause that this class made. A stopped or completed player is not
            // restarted.
            if (isPrepared && isPaused && mediaPlayer?.isPlaying == false) { // 如果是暂停状态，恢复播放
                mediaPlayer?.start()
                isPaused = false // 重置暂停标记
                listener?.onResume()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(e)
        }
    }

    /**
     * 暂停播放
     */
    actual fun pause() {
        try {
            // Pauses only while the player reports it is playing. Otherwise no listener event
            // fires.
            if (isPrepared && mediaPlayer?.isPlaying == true) { // 如果正在播放，暂停播放
                mediaPlayer?.pause()
                isPaused = true // 标记为暂停
                listener?.onPause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(e)
        }
    }
}
