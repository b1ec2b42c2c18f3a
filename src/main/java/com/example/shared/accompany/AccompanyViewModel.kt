/*
 * Holds the state of a companion session as StateFlows and drives a background music player from
 * that state. Repository calls run in viewModelScope to start, switch and stop the session and to
 * fetch the music URL, mode backgrounds and an intimacy flag. Their results go into private
 * mutable flows, which the UI reads through read-only views. Playback reacts to state: init
 * combines the music switch with the current URL and calls applyPlayback on the main dispatcher,
 * and player completion or error fetches the URL again. Most network methods need pid set first,
 * and daily flags in KeyValueStore decide when the voice tip, reward animation and mode panel
 * show.
 */
package com.example.shared.accompany

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CompanionModeTracker
import app.imageutils.Logger
import app.imageutils.TimeUtils
import app.imageutils.ToastUtils
import statusbar.StatusBarConfig
import kotlinx.datetime.Clock
import app.websocket.HelpMessage
import com.example.shared.config.ConfigFlows
import com.example.shared.config.VoiceSettings
import com.example.shared.platform.PlatformAudioPlayer
import com.example.shared.platform.PlaybackListener
import kvstore.KeyValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The player defaults to a new PlatformAudioPlayer for each instance. Init installs its listener,
 * and resetAccompany releases it.
 */
class AccompanyViewModel(
    accompanyRepository: AccompanyApi,
    private val sharedFlows: ConfigFlows = ConfigFlows,
    bgPlatformAudioPlayer: PlatformAudioPlayer = PlatformAudioPlayer(),
) : ViewModel() {
    companion object {
        private const val LOG_TAG = "AccompanyViewModel"
    }

    private val repository = accompanyRepository
    private val bgAudioPlayer: PlatformAudioPlayer = bgPlatformAudioPlayer
    /**
     * Handle of the intimacy polling loop. pollSendIntimacy cancels the previous job before it
     * starts a new one, and cancelFetchJob and onCleared cancel it.
     */
    private var fetchJob: Job? = null

    /**
     * openAccompanyMode, switchAccompanyMode, reportAccompanyMode, fetchAccompanyMusic and the
     * sensitive-text check return early while this is null or empty. It is also part of every
     * stored flag and daily key.
     */
    var pid: String? = null
    var npcName: String? = null
    /**
     * URL last passed to playUrl. playMusic compares against it to choose between reloading and
     * resuming, and applyPlayback clears it when it stops because no URL is set.
     */
    private var lastMusic: String? = null

    private val _colorModelFlow = MutableStateFlow<AccompanyColorModel?>(null)
    val colorModelFlow: StateFlow<AccompanyColorModel?> = _colorModelFlow.asStateFlow()
    private val _musicFlow = MutableStateFlow<String?>(null)
    val musicFlow: StateFlow<String?> = _musicFlow.asStateFlow()
    private val _modelFlow = MutableStateFlow<AccompanyModel?>(null)
    val modelFlow: StateFlow<AccompanyModel?> = _modelFlow.asStateFlow()
    private val _bgModelFlow = MutableStateFlow<AccompanyBgModel?>(null)
    val bgModelFlow: StateFlow<AccompanyBgModel?> = _bgModelFlow.asStateFlow()
    /**
     * Backgrounds keyed by mode id. openAccompanyMode, switchAccompanyMode and
     * fetchSleepModeBackground fill it, and restoreBgModel and resetBgModel read it, so a
     * background can be shown again without a request.
     */
    private val _bgModelCache = mutableMapOf<Int, AccompanyBgModel>()

    private val _loadingFlow = MutableStateFlow<AccompanyLaunchState?>(null)
    val loadingFlow: StateFlow<AccompanyLaunchState?> = _loadingFlow.asStateFlow()
    private val _modeFlow = MutableStateFlow<AccompanyMode>(AccompanyMode.TalkMode)
    val modeFlow: StateFlow<AccompanyMode> = _modeFlow.asStateFlow()
    private val _accompanyTimeFlow = MutableStateFlow(0)
    val accompanyTimeFlow: StateFlow<Int> = _accompanyTimeFlow.asStateFlow()
    private val _exitDialogVisibleFlow = MutableStateFlow(false)
    val exitDialogVisibleFlow: StateFlow<Boolean> = _exitDialogVisibleFlow.asStateFlow()
    private val _durationFlow = MutableStateFlow(0)
    val durationFlow: StateFlow<Int> = _durationFlow.asStateFlow()
    private val _progressFlow = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> = _progressFlow.asStateFlow()
    /**
     * Starts as Open. Only applyPlayback moves it between Open, Playing and Paused; the player
     * listener does not change it.
     */
    private val _musicStatusFlow = MutableStateFlow<PlaybackState>(PlaybackState.Open)
    val musicStatusFlow: StateFlow<PlaybackState> = _musicStatusFlow.asStateFlow()
    private val _musicEnabledFlow = MutableStateFlow(true)
    val musicEnabledFlow: StateFlow<Boolean> = _musicEnabledFlow.asStateFlow()
    private val _inputBoxVisibleFlow = MutableStateFlow(false)
    val inputBoxVisibleFlow: StateFlow<Boolean> = _inputBoxVisibleFlow.asStateFlow()
    private val _accompaniedMessagesFlow = MutableStateFlow<List<AccompanyMessageModel>>(emptyList())
    val accompaniedMessagesFlow: StateFlow<List<AccompanyMessageModel>> =
        _accompaniedMessagesFlow.asStateFlow()
    private val _messageFlow = MutableStateFlow<AccompanyMessageModel?>(null)
    val messageFlow: StateFlow<AccompanyMessageModel?> = _messageFlow.asStateFlow()
    private val _helpVisibleFlow = MutableStateFlow(false)
    val helpVisibleFlow: StateFlow<Boolean> = _helpVisibleFlow.asStateFlow()
    /**
     * Starts with three default HelpMessage entries. resetHelpMessages restores this same shape.
     */
    private val _helpMessagesFlow = MutableStateFlow(
        listOf(
            HelpMessage(),
            HelpMessage(),
            HelpMessage(),
        ),
    )
    val helpMessagesFlow: StateFlow<List<HelpMessage>> = _helpMessagesFlow.asStateFlow()
    private val _sendIntimacyFlow = MutableStateFlow(false)
    val sendIntimacyFlow: StateFlow<Boolean> = _sendIntimacyFlow.asStateFlow()
    private val _rewardAnimationFlow = MutableStateFlow(false)
    val rewardAnimationFlow: StateFlow<Boolean> = _rewardAnimationFlow.asStateFlow()
    private val _rewardVisibleFlow = MutableStateFlow(true)
    val rewardVisibleFlow: StateFlow<Boolean> = _rewardVisibleFlow.asStateFlow()
    private val _voiceTipFlow = MutableStateFlow(false)
    val voiceTipFlow: StateFlow<Boolean> = _voiceTipFlow.asStateFlow()
    private val _modeExpandedFlow = MutableStateFlow(false)
    val modeExpandedFlow: StateFlow<Boolean> = _modeExpandedFlow.asStateFlow()
    /**
     * Created with no replay and no buffer. emitResetEvent's emit therefore waits for current
     * collectors, and the event is dropped when nobody is collecting.
     */
    private val _resetEventsFlow = MutableSharedFlow<Unit>()
    val resetEventsFlow: SharedFlow<Unit> = _resetEventsFlow.asSharedFlow()

    /**
     * 设置陪伴背景。
     *
     * @param accompanyBgModel 背景数据。
     * @return 无返回值。
     */
    private fun setAccompanyBgModel(accompanyBgModel: AccompanyBgModel?) {
        _bgModelFlow.value = accompanyBgModel
    }

    /**
     * 设置加载态。
     *
     * @param accompanyLoading 加载状态。
     * @return 无返回值。
     */
    private fun setAccompanyLoading(accompanyLoading: AccompanyLaunchState?) {
        _loadingFlow.value = accompanyLoading
    }

    /**
     * 设置当前模式。
     *
     * @param mode 陪伴模式。
     * @return 无返回值。
     */
    private fun setAccompanyMode(mode: AccompanyMode) {
        _modeFlow.value = mode
    }

    /**
     * 设置陪伴模型并更新背景。
     *
     * @param accompanyModel 陪伴模型数据。
     * @return 无返回值。
     */
    private fun setAccompanyModel(accompanyModel: AccompanyModel) {
        _modelFlow.value = accompanyModel
        // Replacing the model always replaces the shown background too, with null when the model
        // has none.
        setAccompanyBgModel(accompanyModel.backgroundImage)
    }

    /**
     * 设置陪伴音乐地址。
     *
     * @param music 音乐地址。
     * @return 无返回值。
     */
    private fun setAccompanyMusic(music: String?) {
        _musicFlow.value = music
    }

    /**
     * 从键值存储读取字符串。
     *
     * @param key 键名。
     * @return 值或空字符串。
     */
    fun readStoredString(key: String): String = KeyValueStore.getString(key) ?: ""

    /**
     * 根据用户设置启动或停止音乐播放。
     *
     * @param enabled 是否启用音乐。
     * @param music 音乐地址。
     * @return 无返回值。
     */
    private fun applyPlayback(enabled: Boolean, music: String?) {
        // Example: turning music on with a URL while Paused goes from Paused to Open to Playing
        // and plays that URL. Turning it on with a null or empty URL stops the player and forgets
        // lastMusic, so the next URL starts from scratch.
        if (enabled) {
            val current = _musicStatusFlow.value
            if (current == PlaybackState.Paused) {
                _musicStatusFlow.value = PlaybackState.Open
            }
            if (!music.isNullOrEmpty()) {
                playMusic(music)
                _musicStatusFlow.value = PlaybackState.Playing
            } else {
                bgAudioPlayer.stop()
                lastMusic = null
            }
            updateMusicDuration()
        } else {
            // Turning music off only pauses the player. A later switch back on with the same URL
            // then goes through playMusic's resume path instead of reloading.
            val current = _musicStatusFlow.value
            if (current == PlaybackState.Open || current == PlaybackState.Playing) {
                _musicStatusFlow.value = PlaybackState.Paused
            }
            bgAudioPlayer.pause()
        }
    }

    /**
     * 获取睡眠模式背景并写入模式级背景缓存。
     *
     * @return 无返回值。
     */
    fun fetchSleepModeBackground() {
        // Only caches the sleep background under its mode id; nothing is shown until resetBgModel
        // reads it. The request still goes out when pid is null, with an empty string.
        val sleepModeId = AccompanyMode.SleepMode.id
        viewModelScope.launch {
            repository.getBackgroundImage(pid.orEmpty(), sleepModeId).fold(
                onSuccess = {
                    logMessage("sleep mode background: $it")
                    it?.let { bgModel ->
                        _bgModelCache[sleepModeId] = bgModel
                    }
                },
                onFailure = {
                    logMessage("fetch sleep mode background error:$it")
                },
            )
        }
    }

    /**
     * 陪伴日志输出。
     *
     * @param message 日志内容。
     * @return 无返回值。
     */
    private fun logMessage(message: String) {
        Logger.debug(LOG_TAG, message)
    }

    /**
     * 发出陪伴重置事件。
     *
     * @return 无返回值。
     */
    fun emitResetEvent() {
        viewModelScope.launch {
            _resetEventsFlow.emit(Unit)
        }
    }

    /**
     * 启动陪伴模式。
     *
     * @return 无返回值。
     */
    fun openAccompanyMode() {
        // Without a non-empty pid, no request is made and no loading state is set.
        val userPid = pid.orEmpty().takeIf { it.isNotEmpty() } ?: return
        // Both outcomes below clear the loading state, including a success that carries a null
        // model.
        setAccompanyLoading(AccompanyLaunchState.Accompany)
        viewModelScope.launch {
            logMessage("viewModelScope.launch - Coroutine: ${coroutineContext}")
            // The session always opens in TalkMode, which is the initial value of the mode flow.
            // The mode flow itself is not changed here.
            repository.startAccompany(AccompanyMode.TalkMode.id, userPid).fold(
                onSuccess = {
                    logMessage("onSuccess - Coroutine: ${coroutineContext}")
                    setAccompanyLoading(null)
                    if (it != null) {
                        // Sets the model and its background and caches that background under
                        // TalkMode for restoreBgModel. It then requests the music URL, which
                        // starts playback through the combine in init.
                        setAccompanyModel(it)
                        it.backgroundImage?.let { bg ->
                            _bgModelCache[AccompanyMode.TalkMode.id] = bg
                        }
                        fetchAccompanyMusic()
                        CompanionModeTracker.trackTalkPageShown()
                    }
                },
                onFailure = {
                    logMessage("exception:${it.message}")
                    setAccompanyLoading(null)
                },
            )
            Logger.debug(LOG_TAG, "openAccompanyMode end onSuccess - Coroutine: ${coroutineContext}")
        }
    }

    /**
     * 写入陪伴标记。
     *
     * @param key 键名。
     * @return 无返回值。
     */
    fun putAccompanyFlag(key: String) {
        // Empty keys are ignored. The stored value has the form userId_pid_epochMillis, the
        // three-part layout that isFlagSetToday splits. When pid is null, the template writes the
        // word null.
        if (key.isEmpty()) return
        val timestamp = Clock.System.now().toEpochMilliseconds()
        val userId = StatusBarConfig.userId
        val value = "${userId}_${pid}_$timestamp"
        logMessage("putAccompanyFlag--key:$key--value:$value")
        KeyValueStore.putString(key, value)
    }

    /**
     * 标记语音提示已展示。
     *
     * @return 无返回值。
     */
    fun putVoiceFlag() {
        putAccompanyFlag("AccompanyVoiceFlag")
    }

    /**
     * 标记动画已播放。
     *
     * @return 无返回值。
     */
    fun putAnimationFlag() {
        putAccompanyFlag("anmationFlag")
    }

    /**
     * 重置陪伴相关状态。
     *
     * @return 无返回值。
     */
    fun resetAccompany() {
        // A failure in release is swallowed, so the message and the music are still cleared.
        // Setting the music to null passes through the combine in init into applyPlayback.
        runCatching {
            bgAudioPlayer.release()
        }
        setAccompanyMessage(null)
        setAccompanyMusic(null)
    }

    /**
     * 向共享流发送空字符串。
     *
     * @return 无返回值。
     */
    fun emitEmptyMusic() {
        viewModelScope.launch {
            // Goes to sharedFlows.speakTextFlow, so every collector of that shared flow receives
            // the empty string, not only this ViewModel.
            sharedFlows.speakTextFlow.emit("")
        }
    }

    /**
     * 重置帮助消息列表。
     *
     * @return 无返回值。
     */
    fun resetHelpMessages() {
        _helpMessagesFlow.value = listOf(HelpMessage(), HelpMessage(), HelpMessage())
    }

    /**
     * 恢复当前模式背景。
     *
     * @return 无返回值。
     */
    fun restoreBgModel() {
        // 从按模式ID索引的缓存中取出背景
        _bgModelCache[_modeFlow.value.id]?.let { setAccompanyBgModel(it) }
    }

    /**
     * 重置背景为睡眠模式。
     *
     * @return 无返回值。
     */
    fun resetBgModel() {
        // 从按模式ID索引的缓存中取出睡眠背景
        _bgModelCache[AccompanyMode.SleepMode.id]?.let { setAccompanyBgModel(it) }
    }

    /**
     * 轮询是否发送亲密奖励。
     *
     * @return 无返回值。
     */
    fun pollSendIntimacy() {
        // Cancelling first keeps at most one polling loop alive in this ViewModel.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // Once the flag is true, the loop refreshes the animation flag one last time and ends.
            // Otherwise it asks the server, refreshes, waits 300000 ms (five minutes) and checks
            // again. Example: if the first answer is true, the animation updates at once; five
            // minutes later the loop sees true, updates again and exits.
            while (isActive) {
                if (_sendIntimacyFlow.value) {
                    updateRewardAnimation()
                    break
                } else {
                    try {
                        repository.getIntimacyIncrFlag(pid.orEmpty()).apply {
                            onSuccess {
                                logMessage("fetchGetIntimacyIncrFlag结果----$it")
                                setAccompanySendIntimacy(it ?: false)
                                updateRewardAnimation()
                            }
                            onFailure {
                                setAccompanySendIntimacy(false)
                                updateRewardAnimation()
                            }
                        }
                    } catch (e: Exception) {
                        // A thrown exception only resets the flag, and the loop then waits the
                        // same five minutes before asking again.
                        setAccompanySendIntimacy(false)
                    }
                    delay(300000L)
                }
            }
        }
    }

    /**
     * 上报陪伴模式。
     *
     * @param accompanyMode 当前上报的模式。
     * @return 无返回值。
     */
    fun reportAccompanyMode(accompanyMode: AccompanyMode) {
        val userPid = pid.orEmpty().takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch {
            // The mode is reported through stopAccompany. The close event is tracked only when
            // that call succeeds, and a failure is ignored.
            repository.stopAccompany(accompanyMode.id, userPid).apply {
                onSuccess {
                    CompanionModeTracker.trackPageClosed(accompanyMode)
                }
                onFailure {
                }
            }
        }
    }

    /**
     * 取消轮询任务。
     *
     * @return 无返回值。
     */
    fun cancelFetchJob() {
        // Calling this while no job is running does nothing.
        fetchJob?.cancel()
        fetchJob = null
    }

    /**
     * 切换陪伴模式。
     *
     * @param accompanyMode 目标模式。
     * @param onSuccess 可选回调。
     * @return 无返回值。
     */
    fun switchAccompanyMode(accompanyMode: AccompanyMode, onSuccess: ((AccompanyModel) -> Unit)? = null) {
        val userPid = pid.orEmpty().takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch {
            // The tracker calls on success read _modeFlow before it changes. They therefore log
            // the old mode as closed and the new mode as shown.
            repository.switchMode(accompanyMode.id, userPid).fold(
                onSuccess = {
                    logMessage("switchAccompanyMode success: $it")
                    CompanionModeTracker.trackPageClosed(_modeFlow.value)
                    CompanionModeTracker.trackPageShown(accompanyMode)
                    CompanionModeTracker.trackChangeAccompanyMode(_modeFlow.value, accompanyMode)
                    if (it != null) {
                        // The caller's callback runs before any state is replaced, so it still
                        // sees the old model and mode in the flows. A successful call that returns
                        // a null model leaves all state as it was.
                        onSuccess?.invoke(it)
                        setAccompanyModel(it)
                        setAccompanyMode(accompanyMode)
                        setAccompanyMessage(null)
                        // The message is cleared and the music is fetched again for the new mode.
                        // The returned background is then cached under the new mode id.
                        fetchAccompanyMusic()
                        // 用返回的模型中的背景图更新缓存
                        it.backgroundImage?.let { bgModel ->
                            _bgModelCache[accompanyMode.id] = bgModel
                        }
                    }
                },
                onFailure = {
                    ToastUtils.showToast(it.message ?: "模式切换失败")
                },
            )
        }
    }

    /**
     * 播放指定音乐地址。
     *
     * @param music 音乐地址。
     * @return 无返回值。
     */
    fun playMusic(music: String) {
        // Example: a new URL stops the player and loads the new one. The same URL is left alone
        // while it plays, resumed when the player is paused, and loaded again when the player is
        // neither playing nor paused.
        if (lastMusic != music) {
            bgAudioPlayer.stop()
            bgAudioPlayer.playUrl(music)
            lastMusic = music
        } else {
            if (!bgAudioPlayer.isPlaying()) {
                if (bgAudioPlayer.isPaused()) {
                    bgAudioPlayer.resume()
                } else {
                    bgAudioPlayer.playUrl(music)
                }
            }
        }
    }

    /**
     * 更新音乐时长信息。
     *
     * @return 无返回值。
     */
    fun updateMusicDuration() {
        // Stores whatever duration the player reports at this moment. applyPlayback calls this
        // only in its enabled branch.
        _durationFlow.value = bgAudioPlayer.getDuration()
        logMessage("music duration: ${bgAudioPlayer.getDuration()}")
    }

    init {
        // StateFlows drop a value equal to the current one. applyPlayback therefore runs once at
        // start with true and null, and after that only when the switch or the URL changes. Each
        // pair is applied in a new job on Dispatchers.Main.
        viewModelScope.launch {
            _musicEnabledFlow
                .combine(_musicFlow) { isEnabled, music ->
                    isEnabled to music
                }.collect { (isEnabled, music) ->
                    viewModelScope.launch(Dispatchers.Main) {
                        applyPlayback(isEnabled, music)
                    }
                }
        }
        viewModelScope.launch {
            // Lowers the music to volume 0.3 while voicePlayingFlow is true and restores 1.0 for
            // false or null.
            sharedFlows.voicePlayingFlow.collect {
                logMessage("globalVoiceFlow value: $it")
                if (it == true) {
                    bgAudioPlayer.setVolume(0.3f)
                } else {
                    bgAudioPlayer.setVolume(1.0f)
                }
                logMessage("bgPlatformAudioPlayer setVolume: ${bgAudioPlayer.getVolume()}")
            }
        }
        viewModelScope.launch {
            // Copies the shared setting into the local switch. Any value other than true,
            // including null, turns music off.
            sharedFlows.backgroundMusicFlow.collect {
                if (it == true) {
                    _musicEnabledFlow.update { true }
                } else {
                    _musicEnabledFlow.update { false }
                }
            }
        }
        viewModelScope.launch {
            // Recorded messages and cleared messages both replace the current message with the
            // emitted value.
            sharedFlows.recorderMessageFlow.collect {
                setAccompanyMessage(it)
            }
        }
        viewModelScope.launch {
            sharedFlows.clearMessageFlow.collect {
                setAccompanyMessage(it)
            }
        }
        viewModelScope.launch {
            // Only SleepMode logs the voice setting; the other modes do nothing here.
            _modeFlow.collect {
                when (it) {
                    is AccompanyMode.TalkMode -> {
                    }
                    is AccompanyMode.StudyMode -> {
                    }
                    is AccompanyMode.SleepMode -> {
                        logMessage("_accompanyMode change UserConfig.isVoiceOpen:${VoiceSettings.voiceOpen}")
                    }
                }
            }
        }
        // Completion and error both request the music URL again. The other callbacks only run
        // their default behaviour.
        bgAudioPlayer.setListener(object : PlaybackListener {
            override fun onError(e: Exception?) {
                super.onError(e)
                fetchAccompanyMusic()
            }

            override fun onPrepared() {
                super.onPrepared()
            }

            override fun onPause() {
                super.onPause()
            }

            override fun onComplete() {
                super.onComplete()
                fetchAccompanyMusic()
            }

            override fun onResume() {
                super.onResume()
            }

            override fun onStop() {
                super.onStop()
            }
        })
    }

    /**
     * ViewModel 清理回调。
     *
     * @return 无返回值。
     */
    override fun onCleared() {
        super.onCleared()
        // Stops the polling loop. The ViewModel's other jobs end with viewModelScope itself.
        cancelFetchJob()
    }

    /**
     * 检查日常标记。
     *
     * @return 无返回值。
     */
    fun checkDailyFlag() {
        // Any exception from the store or the time helpers is swallowed, and the expanded state
        // stays unchanged. The key is userId_pid_accompany and holds epoch seconds; a missing
        // value counts as 0. When TimeUtils.isBeforeNow returns true for that value, the panel
        // opens and the current seconds are stored. Otherwise the panel collapses.
        runCatching {
            val userId = StatusBarConfig.userId
            val key = "${userId}_${pid}_accompany"
            val lastTime = KeyValueStore.getLong(key) ?: 0L
            if (TimeUtils.isBeforeNow(lastTime)) {
                _modeExpandedFlow.value = true
                KeyValueStore.putLong(key, TimeUtils.currentEpochSeconds())
            } else {
                _modeExpandedFlow.value = false
            }
        }
    }

    /**
     * 设置陪伴消息列表。
     *
     * @param messages 消息集合。
     * @return 无返回值。
     */
    fun setAccompaniedMessages(messages: List<AccompanyMessageModel>) {
        _accompaniedMessagesFlow.value = messages
    }

    /**
     * 设置配色信息。
     *
     * @param accompanyColorModel 配色模型。
     * @return 无返回值。
     */
    fun setAccompanyColorModel(accompanyColorModel: AccompanyColorModel) {
        _colorModelFlow.value = accompanyColorModel
    }

    /**
     * 设置退出弹窗显示状态。
     *
     * @param visible 是否显示。
     * @return 无返回值。
     */
    fun setAccompanyExitDialogVisible(visible: Boolean) {
        _exitDialogVisibleFlow.value = visible
    }

    /**
     * 设置当前消息。
     *
     * @param message 消息实体。
     * @return 无返回值。
     */
    fun setAccompanyMessage(message: AccompanyMessageModel?) {
        logMessage("set message:${message?.content}")
        _messageFlow.value = message
    }

    /**
     * 设置模式区域展开状态。
     *
     * @param expanded 是否展开。
     * @return 无返回值。
     */
    fun setAccompanyModeExpanded(expanded: Boolean) {
        _modeExpandedFlow.value = expanded
    }

    /**
     * 设置陪伴音乐开关。
     *
     * @param enabled 是否开启。
     * @return 无返回值。
     */
    fun setAccompanyMusicEnabled(enabled: Boolean) {
        _musicEnabledFlow.value = enabled
        // The button is tracked against the current mode. The new value reaches playback through
        // the combine in init.
        CompanionModeTracker.trackBgmVoiceButton(_modeFlow.value, enabled)
    }

    /**
     * 设置奖励动画标记。
     *
     * @param isShow 是否展示。
     * @return 无返回值。
     */
    fun setAccompanyRewardAnimationFlag(isShow: Boolean) {
        _rewardAnimationFlow.value = isShow
        // Showing the animation stamps today's anmationFlag, which updateRewardAnimation checks on
        // its next call.
        if (isShow) {
            putAnimationFlag()
        }
    }

    /**
     * 设置奖励入口显示状态。
     *
     * @param visible 是否显示。
     * @return 无返回值。
     */
    fun setAccompanyRewardVisible(visible: Boolean) {
        _rewardVisibleFlow.value = visible
    }

    /**
     * 设置亲密奖励触发状态。
     *
     * @param sendIntimacy 是否触发。
     * @return 无返回值。
     */
    fun setAccompanySendIntimacy(sendIntimacy: Boolean) {
        // pollSendIntimacy's loop reads this; once it is true, the next pass stops polling.
        _sendIntimacyFlow.value = sendIntimacy
    }

    /**
     * 设置陪伴时间。
     *
     * @param seconds 陪伴时间秒数。
     * @return 无返回值。
     */
    fun setAccompanyTime(seconds: Int) {
        _accompanyTimeFlow.value = seconds
    }

    /**
     * 设置语音提示状态。
     *
     * @param value 是否展示。
     * @return 无返回值。
     */
    fun setAccompanyVoiceTip(value: Boolean) {
        _voiceTipFlow.value = value
        if (value) {
            putVoiceFlag()
        }
    }

    /**
     * 设置帮助信息列表。
     *
     * @param messages 帮助消息列表。
     * @return 无返回值。
     */
    fun setHelpMessages(messages: List<HelpMessage>?) {
        // Null and an empty list both fall back to the three default entries.
        if (messages.isNullOrEmpty()) {
            resetHelpMessages()
        } else {
            _helpMessagesFlow.value = messages
        }
    }

    /**
     * 设置帮助入口显示状态。
     *
     * @param show 是否显示。
     * @return 无返回值。
     */
    fun setHelpVisible(show: Boolean) {
        _helpVisibleFlow.value = show
    }

    /**
     * 设置输入框显示状态。
     *
     * @param show 是否显示。
     * @return 无返回值。
     */
    fun setInputBoxVisible(show: Boolean) {
        _inputBoxVisibleFlow.value = show
    }

    /**
     * 判断陪伴时间是否不足10分钟（陪伴时间以秒计）。
     *
     * @return 是否进入倒计时低位。
     */
    fun isCountdownLow(): Boolean = _accompanyTimeFlow.value < 10 * 60

    /**
     * 判断指定键对应的标记是否是今天设置的。
     *
     * @param key 要检查的键名。
     * @return true 如果标记是今天设置的，否则返回false。
     */
    fun isFlagSetToday(key: String): Boolean {
        // 获取保存的flag
        val savedFlag = readStoredString(key)
        // A missing key reads as an empty string and counts as not set.
        if (savedFlag.isEmpty()) {
            logMessage("Flag为空")
            return false
        }

        val userId = StatusBarConfig.userId
        // 获取当前的falg
        val currentTime = Clock.System.now().toEpochMilliseconds()
        // The current flag is built in the same userId_pid_millis form as putAccompanyFlag, so its
        // parts line up with the saved flag index by index.
        val flag = "${userId}_${pid}_$currentTime"

        val currentParts = flag.split("_")
        val savedParts = savedFlag.split("_")

        logMessage("Flag保存的---$savedFlag，当前的falg---$flag")

        // 确保两个flag都有3个部分
        if (currentParts.size != 3 || savedParts.size != 3) {
            // A userId or pid that contains an underscore splits into more than three parts and
            // returns false here.
            logMessage("Flag格式错误：应该包含3个部分")
            return false
        }

        // 比较userId部分 (索引0)
        if (currentParts[0] != savedParts[0]) {
            logMessage("Flag的userId不匹配: ${currentParts[0]} vs ${savedParts[0]}")
            return false
        }

        // 比较pid部分 (索引1)
        if (currentParts[1] != savedParts[1]) {
            logMessage("Flag的pid不匹配: ${currentParts[1]} vs ${savedParts[1]}")
            return false
        }

        // Both millisecond timestamps must parse, and the result is then whatever
        // TimeUtils.isSameDate returns for them. Example: saved u1_p9_<morning millis> and current
        // u1_p9_<evening millis> of that day give true. A different pid has already returned false
        // above.
        if (currentParts[2].toLongOrNull() != null && savedParts[2].toLongOrNull() != null) {
            val currentTimestamp = currentParts[2].toLongOrNull()!!
            val savedTimestamp = savedParts[2].toLongOrNull()!!
            val sameDay = TimeUtils.isSameDate(currentTimestamp, savedTimestamp)
            logMessage(if (sameDay) "Flag今天已经标记过" else "Flag今天没有标记过")
            return sameDay
        } else {
            logMessage("Flag时间戳格式错误: ${currentParts[2]} 或 ${savedParts[2]}")
            return false
        }
    }

    /**
     * 更新奖励动画展示标记。
     *
     * @return 无返回值。
     */
    fun updateRewardAnimation() {
        // 如果没有发奖励 不用动画提示
        if (!_sendIntimacyFlow.value) {
            logMessage("没有发送过奖励，不用动画")
            setAccompanyRewardAnimationFlag(false)
            return
        }
        // If today's flag exists, the animation is hidden. Otherwise it is shown, which also
        // writes the flag, so a second call on the same day hides it. Example: the first call of
        // the day shows the animation, and the next call hides it.
        val isShowAnimation = isFlagSetToday("anmationFlag")
        setAccompanyRewardAnimationFlag(!isShowAnimation)
    }

    /**
     * 检查文本敏感词。
     *
     * @param text 待检测文本。
     * @return 是否通过检测。
     */
    suspend fun checkSensitiveText(text: String): Boolean {
        // Length is checked locally first: 100 characters pass, while 101 fail with a toast and no
        // request is sent.
        if (text.length > 100) {
            ToastUtils.showToast("允许输入最大字符长度为100")
            return false
        }

        // A null result, whether from a missing pid, a failed call or an exception, returns false
        // without a toast. Only an isSensitive of exactly false passes; true or null shows the
        // server's message or the default text.
        requestSensitiveCheck(text)?.let { result ->
            if (result.isSensitive == false) {
                return true
            } else {
                ToastUtils.showToast(result.errorMessage ?: "敏感词汇")
            }
        }
        return false
    }

    /**
     * 更新语音提示展示标记。
     *
     * @return 无返回值。
     */
    fun updateVoiceTip() {
        // Works like updateRewardAnimation: the tip shows when AccompanyVoiceFlag was not stamped
        // today, and showing it writes that stamp.
        val isShow = isFlagSetToday("AccompanyVoiceFlag")
        setAccompanyVoiceTip(!isShow)
    }

    /**
     * 获取背景音乐。
     *
     * @return 无返回值。
     */
    fun fetchAccompanyMusic() {
        // Without a non-empty pid, no request is made and the current URL stays.
        val userPid = pid.orEmpty().takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch {
            repository.getBackgroundMusic(userPid).apply {
                onSuccess {
                    // A new URL reaches the player through the combine in init. A failure sets
                    // null, which stops playback while music is enabled.
                    setAccompanyMusic(it)
                }
                onFailure {
                    setAccompanyMusic(null)
                }
            }
        }
    }

    private suspend fun requestSensitiveCheck(content: String): CheckSensitiveModel? {
        val userPid = pid.orEmpty().takeIf { it.isNotEmpty() } ?: return null
        // runCatching catches a thrown exception, and getOrNull also turns a failed Result into
        // null.
        return runCatching { repository.checkSensitive(content, userPid).getOrNull() }.getOrNull()
    }
}
