/*
 * Runs a sleep-companion screen: it plays story audio, counts down a chosen number of sleep
 * minutes, and exposes dialog, theme, purchase and remaining-time state as StateFlows. Coroutines
 * launched in init link the state together: writing _currentStoryFlow restarts the player on the
 * new URL, the audio-enabled flag sets the volume, a new theme index notifies the topic listener,
 * and player state sets the voice mode. Player callbacks update _playerState, relay events to the
 * registered listeners and, on completion, fetch the next story for the selected theme. Server
 * pause and resume calls send the pid set through setPid, so setPid must run first. The elapsed
 * time they report is measured from startTimeMillis.
 */
package com.example.shared.accompany.companionship.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imageutils.Logger
import app.imageutils.TimeUtils
import app.imageutils.ToastUtils
import com.example.shared.accompany.AccompanyApi
import com.example.shared.accompany.AccompanyMode
import com.example.shared.accompany.VoiceMode
import com.example.shared.accompany.companionship.repository.CompanionshipRepository
import com.example.shared.config.ViewModelHolder
import com.example.shared.member.MemberApi
import com.example.shared.member.MemberType
import com.example.shared.member.ProductItemModel
import com.example.shared.platform.PlatformAudioPlayer
import com.example.shared.platform.PlaybackListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.example.shared.accompany.companionship.model.SleepStoryThemeModel
import com.example.shared.accompany.companionship.model.SleepSwitchStoryModel
import com.example.shared.accompany.companionship.model.SleepTimeRemainingModel
import statusbar.StatusBarConfig

class SleepDurationSettingViewModel(
    private val accompanyRepository: AccompanyApi = AccompanyApi(),
    private val sleepRepository: CompanionshipRepository = CompanionshipRepository(),
    private val storyPlayer: PlatformAudioPlayer = PlatformAudioPlayer(),
    private val viewModelConfig: ViewModelHolder = ViewModelHolder.instance,
) : ViewModel() {
    /**
     * Chooses which of the two built-in stories createMockStory returns next; it only takes the
     * values 1 and 2.
     */
    private var storyIndex = 1

    private val memberRepository = MemberApi()
    /**
     * Gets player events in the order they were added: onSelect(duration) on play, onStop on
     * pause, onClear on stop or completion, onStart on resume, onError on failure. Adding the same
     * listener twice delivers each event twice.
     */
    private val listeners = arrayListOf<CompanionshipViewListener>()

    /**
     * Empty until setPid is called; pause, resume and playSelectedStoryNow send whatever value is
     * here.
     */
    private val pid: MutableState<String> = mutableStateOf("")
    /**
     * The last URL handed to the player; it is read only by log messages.
     */
    private val audioUrl: MutableState<String> = mutableStateOf("")
    /**
     * Epoch millis from which the next pause measures its duration. startSleepTimer and
     * resumeSleepMode set it to now, and pauseSleepMode moves it forward.
     */
    private val startTimeMillis: MutableState<Long> = mutableStateOf(0)

    /**
     * Private; read by setSleepTimeAndStart to choose between play and resume, and mapped to a
     * voice mode in init.
     */
    private val _playerState = MutableStateFlow(PlayerState.IDLE)
    private val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    private val _dialogVisible = MutableStateFlow(false)
    val dialogVisible: StateFlow<Boolean> = _dialogVisible.asStateFlow()

    private val _dialogType = MutableStateFlow(AccompanyExitAction.HIDE)
    val dialogType: StateFlow<AccompanyExitAction> = _dialogType.asStateFlow()

    private val _timeRemaining = MutableStateFlow<SleepTimeRemainingModel?>(null)
    val timeRemaining: StateFlow<SleepTimeRemainingModel?> = _timeRemaining.asStateFlow()
    private val _userTargetTime = MutableStateFlow(0)
    val userTargetTime: StateFlow<Int> = _userTargetTime.asStateFlow()
    private val _currentStory = MutableStateFlow<List<SleepStoryThemeModel>?>(null)
    val themeListFlow: StateFlow<List<SleepStoryThemeModel>?> = _currentStory.asStateFlow()
    /**
     * Target length of the countdown in seconds; the timer ends when _elapsedSeconds reaches
     * exactly this value.
     */
    private val _sleepDurationSeconds = MutableStateFlow(0)
    val sleepDurationSeconds: StateFlow<Int> = _sleepDurationSeconds.asStateFlow()
    private val _elapsedSeconds = MutableStateFlow(0)
    val elapsedSecondsFlow: StateFlow<Int> = _elapsedSeconds.asStateFlow()

    private val _selectedThemeIndex = MutableStateFlow(0)
    val selectedThemeIndexFlow: StateFlow<Int> = _selectedThemeIndex.asStateFlow()

    private val _buyTimeVisible = MutableStateFlow(false)
    val buyTimeVisibleFlow: StateFlow<Boolean> = _buyTimeVisible.asStateFlow()

    private val _timerState = MutableStateFlow(TimerState.IDLE)
    val timerStateFlow: StateFlow<TimerState> = _timerState.asStateFlow()

    private val _equipment = MutableStateFlow<ProductItemModel?>(null)
    val equipmentFlow: StateFlow<ProductItemModel?> = _equipment.asStateFlow()

    private val _insufficientTimeVisible = MutableStateFlow(false)
    val insufficientTimeVisibleFlow: StateFlow<Boolean> = _insufficientTimeVisible.asStateFlow()

    /**
     * Writing a story here starts it through the init collector. A value equal to the current one
     * is not emitted again by StateFlow, so it does not restart playback.
     */
    private val _currentStoryFlow = MutableStateFlow<SleepSwitchStoryModel?>(null)
    val currentStoryFlowPublic: StateFlow<SleepSwitchStoryModel?> = _currentStoryFlow.asStateFlow()

    /**
     * Set true only after the server confirms a pause and false after it confirms a resume. It
     * lets resume calls reach the server even when the timer is not in PAUSE, for example after
     * finishTimer or cancelSleepMode.
     */
    private val isPaused = mutableStateOf(false)

    private var timerJob: Job? = null
    /**
     * The timer loop checks this once per second and stops counting while it is false, without
     * ending the job.
     */
    private var isTimerRunning: Boolean = false

    private var onTopicChangeListener: OnTopicChangeListener? = null

    init {
        // Stops before playing so the previous audio never overlaps the new one; a null story or
        // an empty URL only stops.
        viewModelScope.launch {
            _currentStoryFlow.collect {
                if (it?.audioUrl?.isNotEmpty() == true) {
                    storyPlayer.stop()
                    storyPlayer.playUrl(it.audioUrl)
                    audioUrl.value = it.audioUrl
                } else {
                    storyPlayer.stop()
                }
            }
        }
        viewModelScope.launch {
            // Muting sets the volume to 0 instead of pausing, so a muted story keeps advancing.
            viewModelConfig.voiceViewModel.isAudioEnabled.collect {
                if (it) {
                    storyPlayer.setVolume(1f)
                } else {
                    storyPlayer.setVolume(0f)
                }
            }
        }
        viewModelScope.launch {
            // The first emission is index 0, often before any list is loaded, so it sends nothing.
            // An index of -1 or out of range also gives getOrNull null and skips the callback.
            _selectedThemeIndex.collect { index ->
                themeListFlow.value?.getOrNull(index)?.let { theme ->
                    onTopicChangeListener?.onTopicChange(theme)
                }
            }
        }
        viewModelScope.launch {
            // Muted maps to Close; unmuted maps to Playing while playing and to Open otherwise.
            // Only player state changes run this, so toggling audio alone does not update the mode
            // here.
            _playerState.collect { state ->
                if (viewModelConfig.voiceViewModel.isAudioEnabled.value) {
                    if (state == PlayerState.PLAYING) {
                        viewModelConfig.voiceViewModel.setAudioMode(VoiceMode.Playing)
                    } else {
                        viewModelConfig.voiceViewModel.setAudioMode(VoiceMode.Open)
                    }
                } else {
                    viewModelConfig.voiceViewModel.setAudioMode(VoiceMode.Close)
                }
            }
        }
        storyPlayer.setListener(object : PlaybackListener {
            override fun onPlay() {
                val totalTime = storyPlayer.getDuration()
                logSleepMessage("onPlay audioUrl:totalTime:$totalTime")
                logSleepMessage("onPlay audioUrl:${audioUrl.value}")
                _playerState.value = PlayerState.PLAYING
                listeners.forEach { listener -> listener.onSelect(totalTime) }
            }

            override fun onPause() {
                logSleepMessage("onPause audioUrl:${audioUrl.value}")
                _playerState.value = PlayerState.PAUSED
                listeners.forEach { listener -> listener.onStop() }
            }

            override fun onStop() {
                logSleepMessage("onStop audioUrl:${audioUrl.value}")
                _playerState.value = PlayerState.STOP
                listeners.forEach { listener -> listener.onClear() }
            }

            override fun onComplete() {
                logSleepMessage("onComplete audioUrl:${audioUrl.value}")
                _playerState.value = PlayerState.STOP
                listeners.forEach { listener -> listener.onClear() }
                // Asks the server for another story of the selected theme, so stories play back to
                // back until stopped or the theme list is missing.
                playSelectedStoryNow()
            }

            override fun onResume() {
                logSleepMessage("onResume audioUrl:${audioUrl.value}")
                _playerState.value = PlayerState.PLAYING
                listeners.forEach { listener -> listener.onStart() }
            }

            override fun onError(exception: Exception?) {
                logSleepMessage("onError audioUrl:${audioUrl.value}")
                logSleepMessage("exception: ${exception?.message}")
                _playerState.value = PlayerState.STOP
                listeners.forEach { listener -> listener.onError() }
            }
        })
    }

    /**
     * Not deduplicated; remove drops only the first matching entry.
     */
    fun addListener(listener: CompanionshipViewListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CompanionshipViewListener) {
        listeners.remove(listener)
    }

    /**
     * Leaves isTimerRunning and the target duration unchanged; only the job, the count and the
     * state are reset.
     */
    fun resetTimer() {
        timerJob?.cancel()
        _elapsedSeconds.value = 0
        _timerState.value = TimerState.IDLE
    }

    fun clearCurrentStory() {
        _currentStoryFlow.value = null
    }

    /**
     * Keeps the first product whose code matches; if none matches or the request fails, _equipment
     * keeps its earlier value. purchaseEquipment cannot proceed until this has succeeded.
     */
    fun fetchAccompanyEquipment() {
        viewModelScope.launch {
            val updateEquipmentResult = memberRepository.getProductList(MemberType.ACCOMPANY)
            updateEquipmentResult.onSuccess { product ->
                logSleepMessage("fetchAccompanyEquipment success: $product")
                product?.productList?.takeIf {
                    it.isNotEmpty()
                }?.find { item ->
                    item.productCode == "AccompanySleepTime"
                }?.let { equipment ->
                    _equipment.value = equipment
                }
            }
            updateEquipmentResult.exceptionOrNull()?.let {
                logSleepMessage("fetchAccompanyEquipment failure: $it")
            }
        }
    }

    /**
     * startTimeMillis moves before the request, so it moves even if the request fails. isPaused
     * changes only on success.
     */
    fun pauseSleepMode() {
        viewModelScope.launch {
            val currentTime = TimeUtils.systemEpochMillis()
            // This is the gap since the last start, resume or pause. The base is moved to now, so the next
            // pause reports only the time after this one. For example, a start at 1_000_000 and a
            // pause at 1_090_000 give 90_000.
            val duration = (currentTime - startTimeMillis.value).toInt()
            logSleepMessage("Pause SleepMode, duration: $duration")
            startTimeMillis.value = currentTime
            val updateAccompanyResult =
                accompanyRepository.pauseAccompany(pid.value, AccompanyMode.SleepMode, duration)
            updateAccompanyResult.onSuccess {
                isPaused.value = true
                logSleepMessage("Pause SleepMode success: $it, timer state:${_timerState.value}")
            }
            updateAccompanyResult.exceptionOrNull()?.let {
                logSleepMessage("Pause SleepMode failure: $it")
            }
        }
    }

    /**
     * Without a fetched product it logs and returns without calling either callback. On success
     * the remaining-time refresh runs in its own coroutine, so onSuccess runs before the new time
     * arrives. On failure it shows a toast and calls onFailed.
     */
    fun purchaseEquipment(
        count: Int,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
    ) {
        viewModelScope.launch {
            logSleepMessage("fetch buy sleep time, count: $count")
            val productId = _equipment.value?.id ?: run {
                logSleepMessage("fetch buy sleep time, productId is null")
                return@launch
            }
            val inviteCode = StatusBarConfig.getUserId()
            val purchaseResult =
                memberRepository.purchaseEquipment(inviteCode, productId, count)
            purchaseResult.onSuccess {
                logSleepMessage("fetchPurchaseEquipment success: $it")
                fetchTimeRemaining()
                onSuccess?.invoke()
            }
            purchaseResult.exceptionOrNull()?.let {
                logSleepMessage("fetchPurchaseEquipment failure: $it")
                ToastUtils.showToast("道具购买失败")
                onFailed?.invoke()
            }
        }
    }

    /**
     * Resets the base to now so that the next pause reports only the time since this resume, even
     * if the request fails.
     */
    fun resumeSleepMode() {
        viewModelScope.launch {
            startTimeMillis.value = TimeUtils.systemEpochMillis()
            val updateAccompanyResult =
                accompanyRepository.resumeAccompany(pid.value, AccompanyMode.SleepMode)
            updateAccompanyResult.onSuccess {
                isPaused.value = false
                logSleepMessage("Resume SleepMode success: $it")
            }
            updateAccompanyResult.exceptionOrNull()?.let {
                logSleepMessage("Resume SleepMode failed: $it")
            }
        }
    }

    /**
     * Runs the request only while no themes are loaded, so later calls do nothing. On success it
     * stores the list and switches to the first theme, which also sets the selected index and the
     * story.
     */
    fun fetchStoryThemes(pid: String) {
        viewModelScope.launch {
            if (themeListFlow.value.isNullOrEmpty().not()) {
                return@launch
            }
            val result = sleepRepository.getTopicList()
            if (result.isSuccess) {
                val model = result.getOrNull()
                logSleepMessage("story themes size: ${model?.size}")
                if (model.isNullOrEmpty().not()) {
                    _currentStory.value = model
                    val firstStory = model!!.first()
                    switchStoryTheme(pid, firstStory.id)
                }
            }
            result.exceptionOrNull()?.let {
                logSleepMessage("fetch story themes, exception:${it.message}")
            }
        }
    }

    /**
     * A failed request leaves _timeRemaining unchanged; a successful one with a null body stores
     * null.
     */
    fun fetchTimeRemaining() {
        viewModelScope.launch {
            val result = sleepRepository.getSleepRemainingTime()
            if (result.isSuccess) {
                val result = result.getOrNull()
                logSleepMessage("fetch time remaining, result: $result")
                updateTimeRemaining(result)
            }
            result.exceptionOrNull()?.let {
                logSleepMessage("fetch time remaining, exception: $it")
            }
        }
    }


    /**
     * Returns null only when no list is loaded. List.get throws for an index outside the list,
     * including -1.
     */
    fun getThemeAt(index: Int): SleepStoryThemeModel? {
        return _currentStory.value?.get(index)
    }

    /**
     * Mirrors openSleepDurationDialog: it resumes the player and the session, then hides the
     * dialog.
     */
    fun closeSleepDurationDialog() {
        resumeFromUser()
        setSleepDurationDialogVisible(false)
    }

    fun hideDialog() {
        _dialogType.value = AccompanyExitAction.HIDE
    }

    fun isTimerPaused(): Boolean {
        return _timerState.value == TimerState.PAUSE
    }

    fun isTimerActive(): Boolean {
        return _timerState.value == TimerState.RUNNING
    }

    // Alternates between two sample stories on each call.
    private fun createMockStory(): SleepSwitchStoryModel {
        if (storyIndex == 1) {
            storyIndex = 2
            return SleepSwitchStoryModel(
                "https://media.test.example/08/gpt-api/014196402922800010022268536.mp3",
                "暗红色安全灯在暗房里晕染出温暖的光晕，我捏着镊子将相纸浸入显影液。父亲总说数码时代还坚持胶片摄影是种奢侈的固执，可当相纸上逐渐浮现出姐姐的轮廓，我忽然理解母亲临终前为何要留给我那台老式禄来相机。\n 相片里白芷正弯腰给庭院里的木绣球剪枝，晨光穿透她垂落的发丝，在胶片颗粒间凝成细碎的金砂。这卷过期十五年的胶卷是整理母亲遗物时发现的，边缘还沾着干涸的颜料——她生前最后几年总带着相机去美院接放学的姐姐。显影液突然泛起涟漪，原来是我的指尖在颤抖，那株被姐姐精心照料的木绣球，正是母亲手术前亲手栽下的。\n 显影槽里第二张照片浮出水面时，我几乎碰翻了定影液。五岁的我坐在父亲膝头摆弄计算器，背景里未完成的算法草稿纸被母亲用红笔勾了朵小花。原来他们书桌并排摆放了二十年，并非父亲说的\"\"节省空间\"\"。最后一张空白相纸让我屏住呼吸，直到穿着碎花围裙的虚影在药水中凝结——母亲背对镜头正在调整三脚架，镜中映出她狡黠的笑颜。原来给我生命的那个人，早将爱的显影术藏在时光的暗盒里。"
            )
        }
        storyIndex = 1

        return SleepSwitchStoryModel(
            "https://media.test.example/25/gpt-api/014147520448200010022268112.mp3",
            "夜深了，窗外的月光洒在书桌上，像一层薄薄的银纱。我轻轻合上手中的书，准备给你们讲一个哲思的小故事。\n" +
                    " \n" +
                    " 那是我大二时的一个秋天，我和几个同学去了一座古老的寺庙。寺庙里有一棵千年古树，树干粗壮，枝叶繁茂。我们站在树下，仰望着它，心里充满了敬畏。\n" +
                    " \n" +
                    " 寺庙的老和尚走过来，轻声说：“这棵树见证了无数人的生老病死，但它依然屹立不倒。”我好奇地问：“它为什么能活这么久？”老和尚笑了笑，说：“因为它懂得顺应自然，不强求，不执着。”\n" +
                    " \n" +
                    " 那天，我在寺庙里坐了很久，看着那棵古树，心里渐渐平静下来。我突然明白，人生就像这棵树，只有学会顺应自然，才能活得长久而从容。\n" +
                    " \n" +
                    " 后来，每当我遇到困难或烦恼，总会想起那棵古树和老和尚的话。它们提醒我，不要强求，不要执着，要学会放下，才能找到内心的平静。\n" +
                    " \n" +
                    " 现在，窗外的风轻轻吹过，带来一丝凉意。愿你们在梦里也能找到那份平静。晚安。 ",
        )
    }

    /**
     * Marks the countdown END and reports a pause to the server; the player itself is not paused
     * here.
     */
    fun finishTimer() {
        _timerState.value = TimerState.END
        pauseSleepMode()
    }

    /**
     * The player is always paused, but the timer state and the server are changed only while the
     * timer is RUNNING.
     */
    fun pauseFromUser() {
        storyPlayer.pause()
        logSleepMessage("pause sleep mode, timer state: ${_timerState.value}")
        if (isTimerActive()) {
            markPaused()
            pauseSleepMode()
        }
    }

    fun pauseStoryPlayer() {
        storyPlayer.pause()
    }

    fun markPaused() {
        isTimerRunning = false
        _timerState.value = TimerState.PAUSE
    }

    private fun logSleepMessage(message: String) {
        Logger.instance.debug("SleepMode", message)
    }

    fun resumeStoryPlayer() {
        storyPlayer.resume()
    }

    /**
     * Stops before releasing the player, and drops the listeners so no callback reaches a cleared
     * screen.
     */
    override fun onCleared() {
        storyPlayer.stop()
        storyPlayer.release()
        listeners.clear()
        super.onCleared()
    }

    /**
     * A timer in PAUSE resumes both the server session and the counting, and returns so the server
     * is not resumed twice. Otherwise only a server-side pause is undone, and the timer state
     * stays as it is.
     */
    fun resumeFromUser() {
        storyPlayer.resume()
        logSleepMessage("resume sleep mode, timer state: ${_timerState.value}")
        if (isTimerPaused()) {
            resumeSleepMode()
            markRunning()
            return
        }
        if (isPaused.value) {
            resumeSleepMode()
        }
    }

    fun markRunning() {
        isTimerRunning = true
        _timerState.value = TimerState.RUNNING
    }

    /**
     * Pausing first freezes the countdown while the user picks a new duration.
     */
    fun openSleepDurationDialog() {
        pauseFromUser()
        setSleepDurationDialogVisible(true)
    }

    fun showSwitchToStudyDialog() {
        _dialogType.value = AccompanyExitAction.SHOW_FOR_SWITCH_TO_STUDY
    }

    fun showSwitchToTalkDialog() {
        _dialogType.value = AccompanyExitAction.SHOW_FOR_SWITCH_TO_TALK
    }

    /**
     * Does nothing when no theme list is loaded; otherwise it requests a new story for the theme
     * at the selected index with the stored pid.
     */
    fun playSelectedStoryNow() {
        val index = _selectedThemeIndex.value
        val theme = getThemeAt(index)
        if (theme != null) {
            switchStory(pid.value, theme.id)
        }
    }

    /**
     * For example, minutes = 30 sets a target of 1800 s and restarts counting from 0. A
     * server-side pause is undone, and playback then starts (IDLE or STOP), resumes (PAUSED) or
     * continues (PLAYING).
     */
    fun setSleepTimeAndStart(
        minutes: Int,
        onTimeStart: (() -> Unit)? = null,
        onTimeEnd: (() -> Unit)? = null,
    ) {
        setSleepTimeByMinutes(minutes)
        startSleepTimer(onTimeStart, onTimeEnd)
        if (isPaused.value) {
            resumeSleepMode()
        }
        when (playerState.value) {
            PlayerState.IDLE -> playSelectedStoryNow()
            PlayerState.PAUSED -> storyPlayer.resume()
            PlayerState.PLAYING -> Unit
            PlayerState.STOP -> playSelectedStoryNow()
        }
    }

    /**
     * resetTimer cancels any earlier loop first, so only one job counts at a time. The loop ends
     * only when the count equals the target; a target of 0 ends on the first pass.
     */
    fun startSleepTimer(
        onTimeStart: (() -> Unit)? = null,
        onTimeEnd: (() -> Unit)? = null,
    ) {
        resetTimer()
        _timerState.value = TimerState.RUNNING
        isTimerRunning = true
        startTimeMillis.value = TimeUtils.systemEpochMillis()
        logSleepMessage("start new timeout, time: ${startTimeMillis.value}")
        logSleepMessage("Start timer: ${TimeUtils.systemEpochMillis()}")
        logSleepMessage("Start timer million seconds: ${TimeUtils.systemEpochSeconds()}")
        timerJob = viewModelScope.launch {
            while (true) {
                if (!isTimerRunning) {
                    delay(1000)
                    continue
                }
                // Checked before each one-second wait. With a target of 60, the count reaches 60
                // after 60 waits and the timer ends on the next pass, about one minute after
                // starting.
                if (sleepDurationSeconds.value == _elapsedSeconds.value) {
                    logSleepMessage("timer end: ${_sleepDurationSeconds.value}")
                    logSleepMessage("Timer end: ${TimeUtils.systemEpochMillis()}")
                    logSleepMessage(
                        "Timer end milli seconds: ${TimeUtils.systemEpochSeconds()}",
                    )
                    // Cancelling its own job only marks it cancelled; finishTimer and onTimeEnd
                    // still run because they do not suspend. The pause request from finishTimer is
                    // launched in viewModelScope, not in this job, so it is not cancelled with it.
                    timerJob?.cancel()
                    finishTimer()
                    onTimeEnd?.invoke()
                    break
                }
                // Called on every counted second, not just once.
                onTimeStart?.invoke()
                delay(1000)
                _elapsedSeconds.value =
                    _elapsedSeconds.value + 1
            }
        }
    }

    fun setBuyTimeVisible(visible: Boolean) {
        _buyTimeVisible.value = visible
    }

    fun setInsufficientTimeVisible(visible: Boolean) {
        _insufficientTimeVisible.value = visible
    }

    fun setOnTopicChangeListener(listener: OnTopicChangeListener?) {
        onTopicChangeListener = listener
    }

    fun setPid(pid: String) {
        this.pid.value = pid
    }

    fun setSleepDurationDialogVisible(visible: Boolean) {
        _dialogVisible.value = visible
    }

    /**
     * For example, 45 minutes gives 2700 seconds. A running timer picks up the new target on its
     * next pass.
     */
    fun setSleepTimeByMinutes(minutes: Int) {
        logSleepMessage("set sleep time: $minutes minutes")
        _sleepDurationSeconds.value = minutes * 60
    }

    /**
     * Only stored and exposed; nothing here reads it back.
     */
    fun setUserTargetTime(minutes: Int) {
        _userTargetTime.value = minutes
    }

    /**
     * Ends the session from the user's side: audio stops, the countdown returns to IDLE with count
     * 0, and the server gets a pause.
     */
    fun cancelSleepMode() {
        storyPlayer.stop()
        // resetTimer does not move startTimeMillis, so the pause reported next covers the time
        // since the last start, resume or pause.
        resetTimer()
        pauseSleepMode()
    }

    fun stopStoryPlayer() {
        storyPlayer.stop()
    }

    /**
     * On success it publishes the returned story, and a null story stops playback through the init
     * collector. On failure it shows a toast with the error message or a default text.
     */
    fun switchStory(pid: String, topic: Int) {
        if (isSwitchBlocked()) {
            _currentStoryFlow.value = createMockStory()
            return
        }
        viewModelScope.launch {
            val result = sleepRepository.switchStory(pid, topic)
            if (result.isSuccess) {
                val model = result.getOrNull()
                logSleepMessage("switch story, result:${model?.toString()}")
                _currentStoryFlow.value = model
            }
            result.exceptionOrNull()?.let {
                logSleepMessage("switch story, exception:${it.message}")
                ToastUtils.showToast(it.message ?: "切换失败")
            }
        }
    }

    /**
     * The selected index changes only after the request succeeds, and that change notifies the
     * topic listener. A reply without a story stops the player, clears the current story and shows
     * a toast. A failure shows its message only when the exception has one.
     */
    fun switchStoryTheme(pid: String, topic: Int) {
        if (isSwitchBlocked()) {
            updateSelectedThemeIndex(topic)
            _currentStoryFlow.value = createMockStory()
            return
        }
        viewModelScope.launch {
            val result = sleepRepository.switchTopic(pid, topic)
            if (result.isSuccess) {
                val model = result.getOrNull()
                logSleepMessage("switch story theme, result:${model?.toString()}")
                updateSelectedThemeIndex(topic)
                if (model?.switchStoryModel != null) {
                    _currentStoryFlow.value = model.switchStoryModel
                } else {
                    stopStoryPlayer()
                    _currentStoryFlow.value = null
                    ToastUtils.showToast("暂无故事可播放")
                }
            }
            result.exceptionOrNull()?.let {
                logSleepMessage("switch story theme, exception:${it.message}")
                it.message?.let { msg -> ToastUtils.showToast(msg) }
            }
        }
    }

    fun updateSelectedThemeIndex(topic: Int) {
        // indexOfFirst gives -1 when no theme has this id, and that -1 is stored. The index
        // is left unchanged only when no list is loaded.
        val index = themeListFlow.value?.indexOfFirst {
            it.id == topic
        }
        if (index != null) {
            _selectedThemeIndex.value = index
        }
    }

    /**
     * Stores the value as given, null included.
     */
    fun updateTimeRemaining(timeRemain: SleepTimeRemainingModel?) {
        _timeRemaining.value = timeRemain
    }

    /**
     * Returns false, so switchStory and switchStoryTheme always send a server request.
     */
    private fun isSwitchBlocked(): Boolean {
        return false
    }

    /**
     * Notified with the theme at the new index each time the selected index changes and that index
     * exists in the loaded list.
     */
    interface OnTopicChangeListener {
        fun onTopicChange(topic: SleepStoryThemeModel)
    }
}
