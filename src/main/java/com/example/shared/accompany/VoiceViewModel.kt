/*
 * Plays queued voice messages one at a time: each new head of the queue is converted to an audio
 * URL through audioRepository, played on the platform player, then dequeued. Several coroutines
 * started in init share the queue, the current message and the playing flag. One coroutine drives
 * playback from the queue head. Another maps the global switch and the current message to a
 * VoiceMode and a player volume. A third forwards the playing flag to sharedFlows, and a fourth
 * turns speakTextFlow text into interrupting messages. playAudio suspends until
 * AudioPlayerListener resumes it on completion or error.
 */
package com.example.shared.accompany

import app.analytics.CompanionModeTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.config.ConfigFlows
import com.example.shared.config.VoiceSettings
import com.example.shared.platform.PlaybackListener
import com.example.shared.platform.PlatformAudioPlayer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.imageutils.Logger
import app.imageutils.ToastUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** 语音模块：对外暴露播放状态，封装音频播放逻辑。 */
class VoiceViewModel(
    private val audioRepository: VirtualPersonClient,
    private val voiceAudioPlayer: PlatformAudioPlayer = PlatformAudioPlayer(),
    private val sharedFlows: ConfigFlows = ConfigFlows,
) : ViewModel() {

    companion object

    /**
     * The switch is saved remotely first. The local flag, VoiceSettings and the callback change
     * only on success. On failure a toast shows the exception message, or the fixed text if it has
     * none, and local state is left unchanged.
     */
    fun switchAudioEnabled(accompanyMode: AccompanyMode, enabled: Boolean) {
        viewModelScope.launch {
            Logger.debug("AccompanyViewModel", "switchAudioEnabled start viewModelScope - Coroutine: $coroutineContext")
            val result = audioRepository.setVoiceSwitch(enabled)
            result.onSuccess {
                Logger.debug("AccompanyViewModel", "switchAudioEnabled onSuccess viewModelScope - Coroutine: $coroutineContext")
                setAudioEnabled(enabled)
                VoiceSettings.voiceOpen = enabled
                VoiceSettings.invokeVoiceSwitchCallback(enabled)

                // 上报语音开关变化
                CompanionModeTracker.trackGlobalVoiceButton(accompanyMode, enabled)
            }
            result.onFailure {
                val errorMsg = result.exceptionOrNull()?.message ?: "设置全局语音状态异常"
                ToastUtils.showToast(errorMsg)
            }
            Logger.debug("AccompanyViewModel", "switchAudioEnabled end viewModelScope - Coroutine: $coroutineContext")
        }
    }

    /**
     * Starts as Open although the switch starts false. The combine in init emits (false, null) at
     * once, which handleVoiceModeControl turns into Close.
     */
    private val _audioModeState = MutableStateFlow<VoiceMode>(VoiceMode.Open)
    val audioModeFlow = _audioModeState.asStateFlow()

    /** 全局语音开关 */
    private val _isAudioEnabled = MutableStateFlow(false)
    val isAudioEnabled = _isAudioEnabled.asStateFlow()

    private val _voiceMessage = MutableStateFlow<VoiceMessage?>(null)
    val voiceMessageFlow = _voiceMessage.asStateFlow()

    private val _audioQueue = MutableStateFlow<List<VoiceMessage>>(emptyList())
    val audioQueue = _audioQueue.asStateFlow()

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying = _isPlaying.asStateFlow()

    /**
     * Reset to 0 when each play starts and set to the player's duration in onPlay. It is not
     * updated while audio is playing.
     */
    private val _playProgress = MutableStateFlow(0)
    val playProgress = _playProgress.asStateFlow()

    /**
     * Passed to textToAudio. A null or empty pid is sent as "".
     */
    var pid: String? = null

    /**
     * At most one playback job is tracked. A new queue head cancels and joins it before starting
     * the next, so the old job's finally block has run first.
     */
    private var playJob: Job? = null

    init {
        viewModelScope.launch {
            // 监听语音消息队列，自动触发播放流程
            Logger.debug("VoiceViewModel", "viewModelScope:${coroutineContext}")
            // Only a change of the head restarts playback. An empty queue emits nothing. A message
            // that was cancelled stays at the head and is not replayed until a different head appears.
            _audioQueue
                .map { it.firstOrNull() }
                .distinctUntilChanged()
                .filterNotNull()
                .collect { msg ->
                    playJob?.cancelAndJoin()
                    playJob = viewModelScope.launch(Dispatchers.Main) {
                        _voiceMessage.value = msg // 更新当前消息状态
                        // 仅在未被打断时出队并发送结束信号
                        var completed = false
                        try {
                            // Empty content, or a null URL from the repository, skips playback.
                            // The message still counts as completed and is dequeued.
                            if (msg.content.isNotEmpty()) {
                                val result = fetchRecognizedText(msg.content)
                                if (result != null) {
                                    playAudio(result)
                                }
                            }
                            completed = true
                        } catch (e: CancellationException) {
                            // 被新消息打断，不出队
                        } catch (e: Exception) {
                            // 播放失败，仍出队
                            completed = true
                        } finally {
                            _voiceMessage.value = null
                            _isPlaying.value = false
                            if (completed) {
                                // Drops the head only if it is still this message. If an
                                // interrupting addMessage replaced the queue meanwhile, the new
                                // queue is kept. Example: [A, B] becomes [B] after A completes,
                                // and that head change starts B.
                                _audioQueue.update { cur -> if (cur.firstOrNull()?.id == msg.id) cur.drop(1) else cur }

                                // 未显示结束时延迟发送结束信号
                                if (msg.endVisible.not()) {
                                    // The clear signal is sent only after a finished message whose
                                    // end is not visible, one second after playback ends.
                                    delay(1000)
                                    sharedFlows.clearMessageFlow.emit(null)
                                }
                            }
                        }
                    }
                }
        }

        // combine emits as soon as both flows have a value, then on every change of either. The
        // mode is therefore recomputed whenever the switch flips or a message starts or ends.
        viewModelScope.launch {
            // 语音播放总开关
            combine(_isAudioEnabled, _voiceMessage) { audioEnabled, voiceMessage -> Pair(audioEnabled, voiceMessage) }
                .collect { (audioEnabled, voiceMessage) -> handleVoiceModeControl(audioEnabled, voiceMessage) }
        }

        viewModelScope.launch {
            _isPlaying.collect { value ->
                Logger.debug("VoiceViewModel", "_isPlaying:${value}")
                // 通知其他模块语音状态变化
                sharedFlows.voicePlayingFlow.emit(value)
            }
        }

        viewModelScope.launch {
            // 收到文本后加入播放队列
            sharedFlows.speakTextFlow.collect { value ->
                if (value != null) {
                    // Every non-null text is queued as an interrupting message, so it replaces
                    // anything pending.
                    sendText(value)
                }
            }
        }
    }

    fun setAudioEnabled(enabled: Boolean) {
        _isAudioEnabled.value = enabled
    }

    fun setAudioMode(mode: VoiceMode) {
        _audioModeState.value = mode
    }

    fun addMessage(msg: VoiceMessage) {
        Logger.debug("VoiceViewModel", "addMessage: ${msg.interrupt} - ${msg.content}")
        // Replacing the whole list changes the head, so the queue collector cancels the current
        // job and starts this message. A cancelled job does not dequeue.
        if (msg.interrupt) {
            // 中断模式：清空队列，只播放最新消息
            _audioQueue.value = listOf(msg)
            Logger.debug("VoiceViewModel", "addMessage _audioQueue.value.size: ${_audioQueue.value.size}")
        } else {
            // 非中断模式：加入队列末尾
            _audioQueue.update { cur -> cur + msg }
        }
    }

    /**
     * Enabled with a current message gives Playing; enabled without one gives Open; disabled turns
     * Open or Playing into Close. Disabling only sets the volume to 0. The queue keeps playing
     * muted.
     */
    private fun handleVoiceModeControl(
        audioEnabled: Boolean,
        voiceMessage: VoiceMessage?
    ) {
        Logger.debug("VoiceViewModel", "handleVoiceModeControl audioEnabled:${audioEnabled}, voiceMessage:${voiceMessage}")
        if (audioEnabled) {
            if (_audioModeState.value == VoiceMode.Close) {
                setAudioMode(VoiceMode.Open)
            }

            // 有语音消息则进入播放态，否则为开启态
            if (voiceMessage != null) {
                setAudioMode(VoiceMode.Playing)
            } else {
                setAudioMode(VoiceMode.Open)
            }

            // 设置播放器的音量为1
            voiceAudioPlayer.setVolume(1f)

        } else {
            // 语音功能关闭，无播放行为
            if (_audioModeState.value == VoiceMode.Open || _audioModeState.value == VoiceMode.Playing) {
                setAudioMode(VoiceMode.Close)
            }

            // 设置播放器的音量为0
            voiceAudioPlayer.setVolume(0f)
        }
    }

    /**
     * Any failure from textToAudio becomes null. The caller then skips playback but still dequeues
     * the message.
     */
    private suspend fun fetchRecognizedText(text: String): String? {
        val safePid = pid
        val defaultValue = if (safePid.isNullOrEmpty()) "" else safePid
        val result = audioRepository.textToAudio(text, defaultValue)
        return result.getOrNull()
    }

    /**
     * Suspends until the listener resumes the continuation. On cancellation the listener is
     * detached first, so a late callback cannot resume the cancelled continuation, and then the
     * player is stopped.
     */
    private suspend fun playAudio(audioUrl: String) = suspendCancellableCoroutine { cont ->
        _playProgress.value = 0
        // A fresh listener is built for each play and bound to this call's continuation and URL.
        val listener = AudioPlayerListener(
            audioModel = this@VoiceViewModel,
            audioUrl = audioUrl,
            cont = cont)
        voiceAudioPlayer.setListener(listener)
        voiceAudioPlayer.playUrl(audioUrl)
        cont.invokeOnCancellation {
            voiceAudioPlayer.setListener(null)
            voiceAudioPlayer.stop()
        }
    }

    fun sendText(text: String) {
        addMessage(VoiceMessage(content = text, interrupt = true))
    }

    /**
     * Player errors on release are ignored. The job is cancelled without joining, so its finally
     * block may still run after this method returns. Being cancelled, it does not dequeue.
     */
    fun release() {
        try {
            voiceAudioPlayer.release()
        } catch (e: Throwable) {
        }

        playJob?.cancel()
        playJob = null

        _isPlaying.value = false
        _voiceMessage.value = null
    }

    /**
     * Bridges player callbacks into the suspended playAudio call and writes playback state back
     * into the view model.
     */
    private class AudioPlayerListener(
        private val audioModel: VoiceViewModel,
        private val audioUrl: String,
        private val cont: CancellableContinuation<Unit>
    ) :
        PlaybackListener {
        override fun onPlay() {
            Logger.debug("VoiceViewModel", "Audio onPlay: $audioUrl")
            // This is the only place that sets playing to true. The job's finally block sets it
            // back to false.
            audioModel._isPlaying.value = true
            audioModel._playProgress.value = audioModel.voiceAudioPlayer.getDuration()
        }

        override fun onComplete() {
            Logger.debug("VoiceViewModel", "Audio onComplete: $audioUrl")
            audioModel.voiceAudioPlayer.setListener(null)
            // The isActive check prevents resuming a continuation that was already cancelled or
            // already resumed by an earlier callback.
            if (cont.isActive) cont.resume(Unit)
        }

        override fun onError(e: Exception?) {
            Logger.debug("VoiceViewModel", "Audio onError: ${e?.message}")
            audioModel.voiceAudioPlayer.setListener(null)
            // A null error is replaced by a RuntimeException. The job's general exception branch
            // then marks the message completed and dequeues it.
            if (cont.isActive) cont.resumeWithException(e ?: RuntimeException("Audio play error"))
        }
    }
}
