package audio

import android.media.MediaPlayer
import sound.SoundManager

/**
 * One playback of AudioPlayerManager. start plays silently while the user has turned voice off
 * (SoundManager's mute).
 */
class AudioPlayer internal constructor(internal val mediaPlayer: MediaPlayer) {
    internal var paused = false

    /** Length in ms, once prepared. */
    val duration: Int
        get() = mediaPlayer.duration

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    fun start() {
        val mute = runCatching { SoundManager.getInstance().isMute }.getOrDefault(false)
        val volume = if (mute) 0f else 1f
        mediaPlayer.setVolume(volume, volume)
        mediaPlayer.start()
        paused = false
    }

    fun pause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            paused = true
        }
    }

    fun reset() {
        mediaPlayer.reset()
        paused = false
    }

    fun release() {
        mediaPlayer.release()
        paused = false
    }
}
