/*
 * Queues NPC voice-call messages, turns each into audio through the repository's text-to-speech
 * call, and plays the returned URL with the platform player, exposing the state as flows. An init
 * collector watches the queue head, and whenever that head changes it cancels the running job and
 * launches a new playback job. That job suspends until the player listener resumes it, then clears
 * state, emits a status event and drops its message from the head, which starts the next one. A
 * shared stop flow, stopPlayback and release each cancel the job and empty the queue.
 */
package com.example.shared.voicecall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imageutils.Logger
import com.example.shared.accompany.VirtualPersonClient
import com.example.shared.config.ConfigFlows
import com.example.shared.platform.PlatformAudioPlayer
import com.example.shared.platform.PlaybackListener
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class VoiceCallAudioViewModel(
    private val audioRepository: VirtualPersonClient,
    private val voiceAudioPlayer: PlatformAudioPlayer = PlatformAudioPlayer(),
    private val sharedFlows: ConfigFlows = ConfigFlows.instance
) : ViewModel() {

    private val _currentMsg = MutableStateFlow<VoiceCallNpcMessage?>(null)
    val currentMsgFlow: StateFlow<VoiceCallNpcMessage?> = _currentMsg.asStateFlow()

    private val _audioQueue = MutableStateFlow<List<VoiceCallNpcMessage>>(emptyList())
    val audioQueueFlow: StateFlow<List<VoiceCallNpcMessage>> = _audioQueue.asStateFlow()

    private val _isPlaying = MutableStateFlow(false)
    val isPlayingFlow: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _playbackPosition = MutableStateFlow(0)
    val playbackPositionFlow: StateFlow<Int> = _playbackPosition.asStateFlow()

    /**
     * With no replay, events emitted while nobody collects are lost; the extra buffer of 8 lets
     * emit return without waiting for slow collectors.
     */
    private val _events = MutableSharedFlow<PlaybackEvents>(extraBufferCapacity = BUFFER_SIZE)
    val eventFlow: SharedFlow<PlaybackEvents> = _events.asSharedFlow()

    companion object {
        private const val TAG = "VoiceCallAudioViewModel"
        private const val BUFFER_SIZE = 8
    }

    private var playJob: Job? = null

    /**
     * Set only by release; after that enqueueMessage ignores every new message.
     */
    private var released = false

    init {
        viewModelScope.launch {
            Logger.debug(TAG, "instance:${this@VoiceCallAudioViewModel}", "viewModelScope:$coroutineContext")
            // Because only the head is observed, appending to a non-empty queue never restarts
            // playback. An emptied queue maps to null and is filtered out, so clearing it cancels
            // nothing here.
            _audioQueue
                .map { it.firstOrNull() }
                .distinctUntilChanged()
                .filterNotNull() // 队列为空等待
                .collect { firstMsg ->
                    // 打断当前正在音频 TTS / 播放
                    playJob?.cancel()
                    // The old job's finally block may still run after this; it drops the head only
                    // when the ids match, so the new head is kept.
                    playJob = startMessagePlayback(firstMsg)
                }
        }

        viewModelScope.launch {
            _isPlaying.collect {
                Logger.debug(TAG, "_isPlaying:$it")
            }
        }

        // 收到停止通知时中断当前音频播放
        viewModelScope.launch {
            sharedFlows.stopNpcAudioFlow.collect { stop ->
                Logger.debug(TAG, "instance:${this@VoiceCallAudioViewModel}", "voiceCallStopNpcAudio collect:$stop")
                // Only a true value stops playback; any other value is ignored.
                if (stop == true) {
                    stopPlayback()
                }
            }
        }
    }

    private fun enqueueMessage(msg: VoiceCallNpcMessage) {
        Logger.debug(TAG, "addMessage: ${msg.interrupt} - ${msg.content}")
        if (released) return

        // Replacing the whole queue with one message changes the head, so the collector cancels
        // the current playback. sendMessage always sets interrupt, so each send preempts whatever
        // is playing.
        if (msg.interrupt) {
            _audioQueue.value = listOf(msg)
            Logger.debug(TAG, "addMessage _audioQueue.value.size: ${_audioQueue.value.size}")
        } else {
            _audioQueue.update { it + msg }
        }
    }

    fun sendMessage(content: String, pid: String, role: Int?) {
        val msg = VoiceCallNpcMessage(
            pid = pid,
            content = content,
            role = role,
            interrupt = true
        )
        enqueueMessage(msg)
    }

    private fun startMessagePlayback(msg: VoiceCallNpcMessage): Job {
        return viewModelScope.launch {
            _currentMsg.value = msg
            // Kept as Completed only if playAudioUrl returns normally.
            var altReason = PlaybackEvents.Status.Completed

            try {
                val result = audioRepository.textToAudio(msg.content, msg.pid)
                // The failure is rethrown with only its message and caught below as Error.
                result.exceptionOrNull()?.let { throw Exception(it.message) }
                val audioUrl = result.getOrNull()

                if (audioUrl.isNullOrEmpty()) {
                    throw Exception("TTS获取失败")
                }

                playAudioUrl(audioUrl, msg)
            } catch (e: CancellationException) { // 正常中断（非业务false）
                altReason = PlaybackEvents.Status.Interrupted
            } catch (e: Exception) {
                altReason = PlaybackEvents.Status.Error
            } finally {
                _currentMsg.value = null
                _isPlaying.value = false
                _events.emit(PlaybackEvents.StatusChanged(msg, altReason))

                // Example: queue [A, B], A finishes, the queue becomes [B] and the new head starts
                // B. If an interrupt had already replaced it with [C], the head is not A and the
                // queue is left as it is.
                _audioQueue.update {
                    if (it.firstOrNull()?.id == msg.id) it.drop(1) else it
                }
            }
        }
    }

    private suspend fun playAudioUrl(url: String, msg: VoiceCallNpcMessage) {
        // The listener is attached before playUrl so no callback is missed. On cancellation,
        // polling stops, the listener is detached and the player is stopped.
        return suspendCancellableCoroutine { cont ->
            _playbackPosition.value = 0
            val listener = AudioPlayerListener(url, msg, cont)
            voiceAudioPlayer.setListener(listener)
            voiceAudioPlayer.playUrl(url)

            cont.invokeOnCancellation {
                listener.pollingJob?.cancel()
                voiceAudioPlayer.setListener(null)
                voiceAudioPlayer.stop()
            }
        }
    }

    /**
     * Unlike stopPlayback, this blocks later messages and cancels viewModelScope, which ends all
     * collectors, so the instance cannot play again.
     */
    fun release() {
        released = true
        try {
            voiceAudioPlayer.setListener(null)
        } catch (t: Throwable) {
        }
        try {
            voiceAudioPlayer.release()
        } catch (t: Throwable) {
        }
        playJob?.cancel()
        playJob = null
        _isPlaying.value = false
        _currentMsg.value = null
        _audioQueue.value = emptyList()

        viewModelScope.cancel()
    }

    /**
     * The scope and collectors stay alive, so a later message plays again. Emptying the queue
     * starts nothing, since the collector filters out the null head.
     */
    fun stopPlayback() {
        try {
            voiceAudioPlayer.setListener(null)
        } catch (t: Throwable) {
        }
        try {
            voiceAudioPlayer.release()
        } catch (t: Throwable) {
        }
        playJob?.cancel()
        playJob = null
        _isPlaying.value = false
        _currentMsg.value = null
        _audioQueue.value = emptyList()
    }

    private inner class AudioPlayerListener(
        private val url: String,
        private val msg: VoiceCallNpcMessage,
        private val continuation: CancellableContinuation<Unit>
    ) : PlaybackListener {

        /**
         * Started in onPlay; cancelled by onError, onComplete and continuation cancellation.
         */
        var pollingJob: Job? = null

        override fun onPlay() {
            Logger.debug(TAG, "Audio onPlay: $url")
            _isPlaying.value = true
            _playbackPosition.value = voiceAudioPlayer.getDuration()
            viewModelScope.launch {
                _events.emit(PlaybackEvents.Started(msg))
            }

            // 每 500ms 上报一次播放进度
            pollingJob = viewModelScope.launch {
                // Emits the position and duration every 500 ms until the job is cancelled.
                while (isActive) {
                    delay(500)
                    _events.emit(
                        PlaybackEvents.Progress(
                            msg,
                            pos = voiceAudioPlayer.getPosition(),
                            dur = voiceAudioPlayer.getDuration()
                        )
                    )
                }
            }
        }

        override fun onError(e: Exception?) {
            pollingJob?.cancel()
            voiceAudioPlayer.setListener(null)
            // The isActive check keeps a late callback from resuming a continuation that was
            // already resumed or cancelled; a null error is replaced by a RuntimeException.
            if (continuation.isActive) {
                continuation.resumeWithException(e ?: RuntimeException("Audio play error"))
            }
        }

        override fun onComplete() {
            Logger.debug(TAG, "Audio onComplete: $url")
            pollingJob?.cancel()
            voiceAudioPlayer.setListener(null)
            // Resuming lets playAudioUrl return, so the playback job ends with the Completed
            // status.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }
}
