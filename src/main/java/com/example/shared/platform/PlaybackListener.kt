package com.example.shared.platform

/** Events of PlatformAudioPlayer; a listener overrides the ones it needs. */
interface PlaybackListener {
    fun onPlay() {}

    fun onPrepared() {}

    fun onComplete() {}

    fun onPause() {}

    fun onResume() {}

    fun onStop() {}

    fun onError(e: Exception?) {}
}
