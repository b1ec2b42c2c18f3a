/*
 * Speaks queued voice messages one at a time. The head of the queue is turned into an audio URL by
 * the repository and played on the platform player, and playUrl suspends until a listener callback
 * reports completion or error. A collector watching the queue head cancels any running playback
 * job before starting the next one. Only messages that finished or failed are dropped from the
 * head. Other collectors turn the voice switch and current message into an AudioMode and a volume,
 * send the playing flag to the shared action flow, and feed shared result text back in as user
 * messages.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.companion.tracking.CompanionTracker
import app.kmp.util.KmpLogger
import app.kmp.util.KmpToastUtils
import media.AudioEventListener
import app.media.PlatformAudioPlayer
import com.example.shared.accompany.AccompanyMode
import com.example.shared.accompany.AccompanyRepository
import com.example.shared.config.EventFlows
import com.example.shared.config.VoiceController
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Each state is a private MutableStateFlow with a read-only view. The nested AudioPlayerListener
 * can write the private flows and reach the player because it is declared inside this class.
 */
class VoiceViewModel(
    private val audioRepository: AccompanyRepository,
    private val voiceAudioPlayer: PlatformAudioPlayer = PlatformAudioPlayer(),
    private val sharedFlows: EventFlows = EventFlows
) : ViewModel() {

    /**
     * Passed to textToAudio; both null and empty become "", so the repository always gets a
     * non-null string.
     */
    var pid: String? = null
    /**
     * The single coroutine playing the current head. Each new head replaces it, and release
     * cancels it.
     */
    private var job: Job? = null

    // 状态：播放模式，语音开关，当前播放消息，消息队列，播放状态，当前播放时长
    private val _audioMode = MutableStateFlow<AudioMode>(AudioMode.Idle)
    val audioMode = _audioMode.asStateFlow()

    private val _audioEnabled = MutableStateFlow(false)
    val audioEnabled = _audioEnabled.asStateFlow()

    private val _voiceMessage = MutableStateFlow<VoiceMessage?>(null)
    val voiceMessage = _voiceMessage.asStateFlow()

    private val _audioQueue = MutableStateFlow<List<VoiceMessage>>(emptyList())
    val audioQueue = _audioQueue.asStateFlow()

    private val _isPlaying = MutableStateFlow(false)
    val playing = _isPlaying.asStateFlow()

    /**
     * Reset to 0 at the start of playUrl, then set to the player's getDuration() truncated to Int
     * when onPlay fires.
     */
    private val _counter = MutableStateFlow(0)
    val counter = _counter.asStateFlow()

    init {
        viewModelScope.launch {
            KmpLogger.logInfo("VoiceViewModel", "viewModelScope:${this.coroutineContext}")
            // Only a change of head triggers playback. With queue [A], adding B gives [A,B], and
            // the head stays A, so nothing restarts. Dropping A gives [B], and B starts. An empty
            // queue yields null, which is filtered out, so nothing is launched.
            _audioQueue.map { it.firstOrNull() }
                .distinctUntilChanged()
                .filterNotNull()
                .collect { message ->
                    // 主动取消上一个Job
                    job?.cancelAndJoin()
                    job = viewModelScope.launch(Dispatchers.IO) {
                        _voiceMessage.value = message
                        // 仅在未被取消时推进队列
                        var completed = false
                        try {
                            // Empty content skips synthesis but still counts as completed, so the
                            // message is dropped and the queue moves on.
                            if (message.content.isNotEmpty()) {
                                // A failed synthesis yields null through getOrNull. Playback is
                                // then skipped, but the message still counts as completed.
                                val voiceUrl = recognizeText(message.content)
                                if (voiceUrl != null) playUrl(voiceUrl)
                            }
                            completed = true
                        } catch (e: CancellationException) {
                            // 协程被取消，不再推进队列
                        } catch (e: Exception) {
                            // 合成或播放失败，仍推进队列
                            completed = true
                        } finally {
                            _voiceMessage.value = null
                            _isPlaying.value = false
                            // After a cancellation the message stays at the head. Since
                            // the head did not change, distinctUntilChanged will not start it
                            // again until another message takes its place.
                            if (completed) {
                                // The drop happens only if the head still has this message's id.
                                // If the queue was replaced meanwhile, no other message is
                                // removed.
                                _audioQueue.update { if (it.firstOrNull()?.id == message.id) it.drop(1) else it }

                                // Runs only for completed, non-silent messages. It waits one
                                // second inside this same job before publishing null on the shared
                                // state flow.
                                if (!message.isSilent) {
                                    delay(1000)
                                    sharedFlows.stateFlow.emit(null)
                                }
                            }
                        }
                    }
                }
        }

        viewModelScope.launch {
            // Both sources are StateFlows with initial values, so this fires at once with (false,
            // null). That sets Idle to Off and the volume to 0.
            combine(
                _audioEnabled,
                _voiceMessage,
                ::Pair
            ).collect { (audioEnabled, voiceMessage) ->
                handleVoiceModeControl(audioEnabled, voiceMessage)
            }
        }

        viewModelScope.launch {
            // StateFlow skips repeated equal values, so actionFlow gets the initial false and then
            // each real change.
            _isPlaying.collect {
                KmpLogger.logInfo("VoiceViewModel", "_isPlaying:$it")
                sharedFlows.actionFlow.emit(it)
            }
        }

        viewModelScope.launch {
            // Null results are ignored. Each non-null text is queued as a user message, which
            // replaces the whole queue.
            sharedFlows.resultFlow.collect { chatMessage ->
                val message = if (chatMessage == null) return@collect else chatMessage
                sendUserMessage(message)
            }
        }
    }

    /**
     * A user message replaces the queue and becomes the new head, so the queue collector cancels
     * current playback. For example, [A,B] plus user message U gives [U]: A's job is cancelled and
     * U starts. Other messages are appended and wait their turn.
     */
    fun addMessage(msg: VoiceMessage) {
        KmpLogger.logInfo("VoiceViewModel", "addMessage: ${msg.isUser} - ${msg.content}")
        if (msg.isUser) {
            _audioQueue.value = listOf(msg)
            KmpLogger.logInfo("VoiceViewModel", "addMessage _audioQueue.value.size: ${_audioQueue.value.size}")
        } else {
            _audioQueue.update { it + msg }
        }
    }

    /**
     * Any failure from textToAudio becomes null instead of an exception.
     */
    private suspend fun recognizeText(text: String) =
        audioRepository.textToAudio(text, pid.takeUnless { it.isNullOrEmpty() } ?: "")
            .getOrNull()

    fun setAudioEnabled(enabled: Boolean) {
        _audioEnabled.value = enabled
    }

    fun setAudioMode(mode: AudioMode) {
        _audioMode.value = mode
    }

    /**
     * 处理语音模式控制逻辑。
     * 根据 [isSwitchOpen] 开关状态和当前播放的 [message]，动态切换播放器状态 ([AudioMode]) 及音量。
     *
     * 行为逻辑：
     * 1. **开关关闭**：
     * - 若当前为 [AudioMode.Idle] 或 [AudioMode.Speaking]，切换为 [AudioMode.Off]。
     * - 播放器音量设为 0.0f。
     * 2. **开关开启**：
     * - 若当前为 [AudioMode.Off]，先切换回 [AudioMode.Idle]。
     * - 若有待播消息 ([message] 不为空)，切换为 [AudioMode.Speaking]。
     * - 若无消息，确保状态为 [AudioMode.Idle]。
     * - 播放器音量设为 1.0f。
     *
     * @param isSwitchOpen 总开关状态，true 表示开启语音播报，false 表示关闭。
     * @param message 当前关联的语音消息，用于判断是否进入 Speaking 模式。
     */
    private fun handleVoiceModeControl(isSwitchOpen: Boolean, message: VoiceMessage?) {
        KmpLogger.logInfo("VoiceViewModel", "handleVoiceModeControl audioEnabled:$isSwitchOpen, voiceMessage:$message")
        if (isSwitchOpen) {
            if (_audioMode.value == AudioMode.Off) {
                _audioMode.value = AudioMode.Idle
            }
            if (message != null) {
                _audioMode.value = AudioMode.Speaking
            } else {
                _audioMode.value = AudioMode.Idle
            }
            // The switch only changes the volume. Playback and queue progress go on muted while
            // the switch is off.
            voiceAudioPlayer.setVolume(1.0f)
        } else {
            // Any mode other than Idle or Speaking is kept when the switch turns off.
            if (_audioMode.value == AudioMode.Idle || _audioMode.value == AudioMode.Speaking) {
                _audioMode.value = AudioMode.Off
            }
            voiceAudioPlayer.setVolume(0.0f)
        }
    }

    /**
     * 处理用户发送的消息逻辑。
     * 将用户输入的文本封装为 [VoiceMessage] 对象，标记为用户消息 (`isUser = true`)，
     * 并通过 [addMessage] 方法添加到消息队列中，触发后续的语音合成与播放流程。
     *
     * @param content 用户输入的聊天文本内容。
     */
    fun sendUserMessage(content: String) {
        val message = VoiceMessage(content = content, isUser = true)
        addMessage(message)
    }

    /**
     * 播放给定 URL 的音频并挂起等待播放完成。
     *
     * 功能：
     *  - 为内部的 [voiceAudioPlayer] 设置一个监听器，当播放结束、出错或被取消时，能够通过 Continuation 感知状态。
     *  - 加载指定 URL 的音频并开始播放。
     *  - 在协程被取消时，清理播放器监听并停止播放。
     *
     * 协程挂起行为：
     *  - 当协程挂起时，会等待播放结束 (onComplete) 或出现错误 (onError)，此时协程会被恢复。
     *  - 在恢复时，可使用 continuation.resumeWith() 传递成功或异常结果。
     *
     * @param url 要播放的音频文件地址。
     */
    private suspend fun playUrl(url: String) = suspendCancellableCoroutine { continuation ->
        _counter.value = 0
        // The listener holds the continuation. onComplete resumes it normally. onError resumes it
        // with an exception, which the playback job catches as an Exception and still counts as
        // completed.
        val audioListener = AudioPlayerListener(url, this, continuation)
        voiceAudioPlayer.setListener(audioListener)
        voiceAudioPlayer.load(url)
        // The listener is detached before stop, so later callbacks from this player cannot reach
        // the cancelled continuation or set _isPlaying.
        continuation.invokeOnCancellation {
            voiceAudioPlayer.setListener(null)
            voiceAudioPlayer.stop()
        }
    }

    fun release() {
        // runCatching swallows any exception from releasing the player, so the job cancel and
        // state resets below still run. The queue itself is left as is.
        runCatching {
            voiceAudioPlayer.release()
        }
        job?.cancel()
        job = null
        _isPlaying.value = false
        _voiceMessage.value = null
    }

    /**
     * The local flag, VoiceController, and tracking are updated only when the repository call
     * succeeds. On failure a toast shows the error message or a fallback text, and the state stays
     * unchanged.
     */
    fun switchAudioEnabled(accompanyMode: AccompanyMode, enabled: Boolean) {
        viewModelScope.launch {
            KmpLogger.logInfo("AccompanyViewModel", "switchAudioEnabled start viewModelScope - Coroutine: ${this.coroutineContext}")
            audioRepository.setVoiceSwitch(enabled).onSuccess {
                KmpLogger.logInfo("AccompanyViewModel", "switchAudioEnabled onSuccess viewModelScope - Coroutine: ${this.coroutineContext}")
                _audioEnabled.value = enabled
                VoiceController.setVoiceOpen(enabled)
                VoiceController.notifyOnSpeaker(enabled)
                CompanionTracker.trackGlobalVoiceToggle(
                    accompanyMode = accompanyMode,
                    enabled = enabled,
                )
            }.onFailure { e ->
                KmpToastUtils.showToast(e.message ?: "设置全局语音状态异常")
            }
            KmpLogger.logInfo("AccompanyViewModel", "switchAudioEnabled end viewModelScope - Coroutine: ${this.coroutineContext}")
        }
    }

    /**
     * 音频播放事件监听器。
     *
     * 用于监听 [voiceAudioPlayer] 的播放状态变化，主要负责桥接异步回调与协程挂起操作。
     *
     * @property url 当前正在处理的音频链接，用于日志记录及标识。
     * @property continuation 协程续体。当播放完成 ([onComplete]) 或发生错误 ([onError]) 时，
     * 用于恢复 [playUrl] 中的协程挂起状态，从而结束等待。
     */
    class AudioPlayerListener(
        val url: String,
        val model: VoiceViewModel,
        val continuation: CancellableContinuation<Unit>
    ) : AudioEventListener {

        /**
         * The player may pass a null exception, so a RuntimeException stands in for it. Detaching
         * the listener stops further callbacks for this URL.
         */
        override fun onError(e: Exception?) {
            KmpLogger.logInfo("VoiceViewModel", "Audio onError: ${e?.message}")
            model.voiceAudioPlayer.setListener(null)
            // The isActive check keeps a late callback from resuming a continuation that is
            // already resumed or cancelled, which would throw.
            if (continuation.isActive) continuation.resumeWithException(e ?: RuntimeException("Audio play error"))
        }

        override fun onPlay() {
            KmpLogger.logInfo("VoiceViewModel", "Audio onPlay: $url")
            // Only raises the playing flag and does not touch the continuation. The flag is
            // lowered again in the playback job's finally block.
            model._isPlaying.value = true
            model._counter.value = model.voiceAudioPlayer.getDuration().toInt()
        }

        override fun onComplete() {
            KmpLogger.logInfo("VoiceViewModel", "Audio onComplete: $url")
            model.voiceAudioPlayer.setListener(null)
            // Resumes playUrl normally, which lets the playback job mark the message completed and
            // drop it from the head.
            if (continuation.isActive) continuation.resume(Unit)
        }
    }
}
