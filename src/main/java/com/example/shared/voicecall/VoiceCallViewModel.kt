/*
 * Drives one voice call with a virtual character: it starts or answers the call through the
 * repository, runs free and paid countdown timers, turns recorded audio segments into text
 * messages and settles and reports the time used when the call ends. Network status, the member's
 * duration updates, the start model and both timer states are collected in init, and each
 * collector moves the animation state, the cost-bar flags or the refresh event. The expected order
 * is resetVoiceCall, the id and mode setters, onVoiceCallStart, then retryVoiceCall; stopVoiceCall
 * settles the time and reports stats. Refresh events are emitted whenever time runs out, a start
 * fails or the user leaves, and the page reacts to them.
 */
package com.example.shared.voicecall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.websocket.Sender
import com.example.shared.accompany.VirtualPersonClient
import com.example.shared.config.SharedFlows
import com.example.shared.config.ViewModelHolder
import com.example.shared.config.http.ApiErrorException
import com.example.shared.member.MemberApi
import com.example.shared.platform.PlatformAudioPlayer
import com.example.shared.platform.ConnectivityMonitor
import com.example.shared.platform.createNetworkMonitor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resources.Res
import app.imageutils.Logger as AppLog
import app.imageutils.ToastUtils as Toaster

/**
 * The default arguments let the page build it from just the three repositories; the other
 * collaborators can be swapped in tests.
 */
class VoiceCallViewModel(
    private val voiceCallRepository: VoiceCallApi,
    private val memberRepository: MemberApi,
    private val audioRepository: VirtualPersonClient,
    private val audioPlayer: PlatformAudioPlayer = PlatformAudioPlayer(),
    private val sharedFlows: SharedFlows = SharedFlows,
    private val viewModelConfig: ViewModelHolder = ViewModelHolder,
    private val voiceCallMsgManager: VoiceCallMessageManager = VoiceCallMessageManager,
    private val networkMonitor: ConnectivityMonitor = createNetworkMonitor()
) : ViewModel() {

    private val _pageState = MutableStateFlow<LoadState>(LoadState.UiState)

    val pageStateFlow: StateFlow<LoadState> = _pageState.asStateFlow()

    /**
     * The current call mode decides which repository call starts the call, which timer runs and
     * which timer-state collector reacts.
     */
    private val _voiceCallMode = MutableStateFlow<CallAnswerType>(CallAnswerType.NoAnswerType)

    private val voiceCallModeFlow: StateFlow<CallAnswerType> = _voiceCallMode.asStateFlow()

    /**
     * Holds the server's start result; it stays null until a start succeeds, so it also serves as
     * the "call started" flag read by getCallStarted and the member collector.
     */
    private val _voiceStartModel = MutableStateFlow<VoiceCallStartModel?>(null)

    val voiceStartModelFlow: StateFlow<VoiceCallStartModel?> = _voiceStartModel.asStateFlow()

    private val _voiceCallState = MutableStateFlow<VoiceCallAnimation>(VoiceCallAnimation.Idle)

    val voiceCallStateFlow: StateFlow<VoiceCallAnimation> = _voiceCallState.asStateFlow()

    private val _voiceCallMessage = MutableStateFlow<VoiceCallMessageModel?>(null)

    val voiceCallMessageFlow: StateFlow<VoiceCallMessageModel?> = _voiceCallMessage.asStateFlow()

    private val _background = MutableStateFlow<String?>(null)

    val backgroundFlow: StateFlow<String?> = _background.asStateFlow()

    private val _voiceCallImageColor = MutableStateFlow<VoiceCallColorModel?>(null)

    val voiceCallImageColorFlow: StateFlow<VoiceCallColorModel?> = _voiceCallImageColor.asStateFlow()

    /**
     * Despite its name, this accumulates elapsed paid plus free seconds in settleTimeCost, and
     * stopVoiceCall sends it as the call duration.
     */
    private val _remainSeconds = MutableStateFlow(0)

    private val remainSecondsFlow: StateFlow<Int> = _remainSeconds.asStateFlow()

    /**
     * Running totals of paid and free seconds used, added to in settleTimeCost and passed to the
     * call-end report.
     */
    private val _paidTimeCost = MutableStateFlow(0)

    private val paidTimeCostFlow: StateFlow<Int> = _paidTimeCost.asStateFlow()

    private val _freeTimeCost = MutableStateFlow(0)

    private val freeTimeCostFlow: StateFlow<Int> = _freeTimeCost.asStateFlow()

    /**
     * No replay and no buffer, so each emit waits for the page's collectors and an event emitted
     * while nobody collects is lost.
     */
    private val _refreshEvents = MutableSharedFlow<Unit>()

    val refreshFlow: SharedFlow<Unit> = _refreshEvents.asSharedFlow()

    private val _buyTimeVisible = MutableStateFlow(false)

    val buyTimeVisibleFlow: StateFlow<Boolean> = _buyTimeVisible.asStateFlow()

    private val _paidTimeCostDiamondVisible = MutableStateFlow(false)

    val paidTimeCostDiamondVisibleFlow: StateFlow<Boolean> = _paidTimeCostDiamondVisible.asStateFlow()

    private val _freeTimeCostAccountVisible = MutableStateFlow(false)

    val freeTimeCostAccountVisibleFlow: StateFlow<Boolean> = _freeTimeCostAccountVisible.asStateFlow()

    private val _freeTimeCostDiamondVisible = MutableStateFlow(false)

    val freeTimeCostDiamondVisibleFlow: StateFlow<Boolean> = _freeTimeCostDiamondVisible.asStateFlow()

    private val _freeTimeVisible = MutableStateFlow(false)

    val freeTimeVisibleFlow: StateFlow<Boolean> = _freeTimeVisible.asStateFlow()

    /**
     * Both timers start with 0 seconds and get their real durations via reset in the start-model
     * and member collectors.
     */
    val freeTimer = VoiceCallTimer(0, viewModelScope)

    val paidTimer = VoiceCallTimer(0, viewModelScope)

    /**
     * Single pending 30-second Active timeout; replaced on every animation-state change.
     */
    private var timeoutJob: Job? = null

    private var pid: String? = null

    private var npcName: String? = null

    private var callId: Int? = null

    private var pushId: Int? = null

    private var messageId: String? = null

    private var errorMessage: String? = null

    /**
     * Guards that show each cost bar once per stretch of 1..59 remaining seconds; cleared when
     * remaining climbs back to 60 or more.
     */
    private var isPaidTimeCostShown = false

    private var isFreeTimeCostShown = false

    /**
     * When set, a free call may go on into paid time once free time is used up; the paid and free
     * timer collectors and the member collector all read it.
     */
    private var isFreeCallAndRenewal = false

    private var isUserExitVoiceCall = false // 是否是用户主动退出语音通话

    private var isNotEnoughDiamonds  = false // 是否是钻石不足挂断

    /**
     * Set when a free call's timer starts, after which member updates no longer reset the free
     * timer.
     */
    private var isFreeTimeCostFinished = false

    private var totalCost = 0
    /**
     * Sums costs reported by callers; only read by reportVoiceCallStats.
     */
    fun addCost(cost: Int) { totalCost += cost }

    /**
     * The current start attempt; retryVoiceCall cancels it before launching a new one, so only one
     * start runs at a time.
     */
    private var retryJob: Job? = null

    fun setVoiceCallMode(value: CallAnswerType) {
        _voiceCallMode.value = value
    }


    fun setVoiceCallState(voiceCallState: VoiceCallAnimation) {
        _voiceCallState.value = voiceCallState
    }

    fun setVoiceCallMessage(message: VoiceCallMessageModel?) {
        AppLog.d("VoiceCallViewModel", "set message content:${message?.content} role:${message?.role} isLoading:${message?.isLoading}")
        _voiceCallMessage.value = message
    }

    fun setPid(pid: String?) {
        this.pid = pid
    }

    fun setCallId(callId: Int?) {
        this.callId = callId
    }

    fun setMessageId(messageId: String?) {
        this.messageId = messageId
    }

    fun setNpcName(npcName: String?) {
        this.npcName = npcName
    }

    fun setPushId(pushId: Int?) {
        this.pushId = pushId
    }

    fun setIsUserExitVoiceCall(value: Boolean) {
        isUserExitVoiceCall = value
    }

    fun setIsNotEnoughDiamonds(value: Boolean) {
        isNotEnoughDiamonds = value
    }

    fun setIsFreeCallAndRenewal(value: Boolean) {
        isFreeCallAndRenewal = value
    }

    fun setBuyTimeVisible(visible: Boolean) {
        _buyTimeVisible.value = visible
    }

    fun setFreeTimeCostAccountVisible(visible: Boolean) {
        _freeTimeCostAccountVisible.value = visible
    }

    fun setFreeTimeCostDiamondVisible(visible: Boolean) {
        _freeTimeCostDiamondVisible.value = visible
    }

    fun setFreeTimeVisible(visible: Boolean) {
        _freeTimeVisible.value = visible
    }

    /**
     * 钻石消耗条可见性
     */
    fun setPaidTimeCostDiamondVisible(visible: Boolean) {
        _paidTimeCostDiamondVisible.value = visible
    }

    /**
     * Maps a numeric mode id onto a mode; an id that matches no mode leaves the current mode
     * unchanged.
     */
    fun setVoiceCallModeById(modeId: Int) {
        when (modeId) {
            CallAnswerType.NoAnswerType.type -> {
                _voiceCallMode.value = CallAnswerType.NoAnswerType
            }
            CallAnswerType.FreePushCall.type -> {
                _voiceCallMode.value = CallAnswerType.FreePushCall
            }
            CallAnswerType.FreeAnswerCall.type -> {
                _voiceCallMode.value = CallAnswerType.FreeAnswerCall
            }
            CallAnswerType.FreeCallBack.type -> {
                _voiceCallMode.value = CallAnswerType.FreeCallBack
            }
            CallAnswerType.PaidCall.type -> {
                _voiceCallMode.value = CallAnswerType.PaidCall
            }
        }
    }

    private fun setBackground(value: String?) {
        _background.value = value
    }

    private fun setPageState(value: LoadState) {
        _pageState.value = value
    }

    private fun setRemainSeconds(value: Int) {
        _remainSeconds.value = value
    }

    private fun setVoiceStartModel(voiceCallStartModel: VoiceCallStartModel?) {
        _voiceStartModel.value = voiceCallStartModel
    }

    /**
     * The free-time bar shows only for the three free modes, and NoAnswerType never enters
     * Connecting. Clearing remainSeconds and both shown-flags lets the 1..59 second warnings
     * appear again for this call.
     */
    fun onVoiceCallStart() {
        networkMonitor.start()
        val mode = _voiceCallMode.value
        setFreeTimeVisible(mode == CallAnswerType.FreeCallBack || mode == CallAnswerType.FreeAnswerCall || mode == CallAnswerType.FreePushCall)
        if (mode != CallAnswerType.NoAnswerType) {
            setVoiceCallState(VoiceCallAnimation.Connecting)
        }
        setPaidTimeCostDiamondVisible(false)
        //  重置消耗相关字段
        setRemainSeconds(0)
        isFreeTimeCostShown = false
        isPaidTimeCostShown = false
    }

    /**
     * The flag makes getPauseReason report a normal hang-up instead of a time or diamond reason.
     */
    fun userExitVoiceCall() {
        setIsUserExitVoiceCall(true)
        // 用户主动退出通话
        viewModelScope.launch {
            _refreshEvents.emit(Unit)
        }
    }

    /**
     * A successful result with no model is treated like a network failure. Storing the model
     * triggers the start-model collector that resets and starts the timers, and switching to
     * Active starts the 30-second timeout.
     */
    private fun handleStartResult(result: VoiceCallStartModel?) {
        if (result == null) {
            setPageState(LoadState.NetworkErrorState)
            return
        }
        // 开始接通语音
        setPageState(LoadState.UiState)
        setVoiceStartModel(result)
        setVoiceCallState(VoiceCallAnimation.Active)
    }


    /**
     * Clearing the start model makes getCallStarted return 0 again; the start-model collector
     * ignores null, so the timers are only released here.
     */
    fun resetVoiceCall() {
        setVoiceStartModel(null)
        setVoiceCallState(VoiceCallAnimation.Idle)
        setVoiceCallMessage(null)
        cancelRetryJob()
        cancelTimeoutJob()
        stopAudio()   // 停止音频
        cancelTimers() // 释放计时器
        // The page resets before it starts the call, so the scope itself stays open: the retry and
        // timeout jobs are cancelled above, and the collectors started in init keep running.
        networkMonitor.stop()
    }

    fun cancelTimers() {
        paidTimer.release()
        freeTimer.release()
    }


    /**
     * Sends the started flag, the pause reason, the accumulated free and paid seconds, the paid
     * timer's remaining seconds and totalCost; stopVoiceCall settles time first so the totals
     * include the current stretch.
     */
    fun reportVoiceCallStats() {
        VoiceCallTracker.trackCallEnd(
            getCallStarted(),
            getPauseReason(),
            freeTimeCostFlow.value,
            paidTimeCostFlow.value,
            paidTimer.state.value.remainSeconds,
            totalCost
        )
    }

    /**
     * Every toast sent this way is followed by a refresh event one second later, so a validation
     * or start error also ends up refreshing the page.
     */
    private fun showToast(msg: String) {
        Toaster.showToast(msg)
        viewModelScope.launch {
            delay(1000)
            emitRefresh()
        }
    }


    // 播放开始音频
    private fun playStartAudioFile() {
        // The resource URI is turned into an asset-relative path by dropping the asset prefix; a
        // URI without that prefix is passed through unchanged.
        val audioUrl = Res.getUri("files/audio/voice_call_start_audio.mp3")
        val assetPath = audioUrl.removePrefix("file:///android_asset/")
        audioPlayer.playResource(assetPath)
    }


    fun setVoiceCallImageColor(voiceCallColorModel: VoiceCallColorModel?) {
        _voiceCallImageColor.value = voiceCallColorModel
    }

    fun getCallId(): Int? {
        return callId
    }

    fun getPid(): String? {
        return pid
    }

    fun getPushId(): Int? {
        return pushId
    }

    fun getNpcName(): String? {
        return npcName
    }

    fun getMessageId(): String? {
        return messageId
    }

    /**
     * With no start model the recorded start error is returned, or an empty string if none was
     * set. Otherwise the checks run in priority order: user exit, then too few diamonds, then time
     * used up.
     */
    fun getPauseReason(): String {

        if (getCallStarted() == 0) {
            return errorMessage ?: ""
        }

        return if (isUserExitVoiceCall) {
            "正常挂断"
        } else if (isNotEnoughDiamonds) {
            "钻石不足挂断"
        } else {
            "时长用尽挂断"
        }
    }

    /**
     * Returned as 1 or 0 because the tracker takes an Int flag.
     */
    fun getCallStarted(): Int {
        return if (_voiceStartModel.value != null) 1 else 0
    }


    /**
     * Settling and reporting run before the early returns, so stats are sent even when the call
     * never started; the server stop is only sent when there is a start model with a callId and a
     * non-empty pid.
     */
    fun stopVoiceCall() {
        // 结算时长消耗
        settleTimeCost()
        // 上传埋点
        reportVoiceCallStats()
        // This is the accumulated elapsed total from settleTimeCost, e.g. 30 paid plus 45 free
        // seconds gives 75.
        val duration = _remainSeconds.value
        val voiceCallStartModel = _voiceStartModel.value ?: return
        val callId = voiceCallStartModel.callId ?: return
        AppLog.d(
            "VoiceCallViewModel",
            "stopVoiceCall duration:$duration voiceCallStartModel$voiceCallStartModel"
        )
        val pid = this.pid?.takeIf { it.isNotEmpty() } ?: return
        // Launched outside viewModelScope so the stop request is not cancelled when the view model
        // is cleared. On success the member refresh feeds new durations back into the member
        // collector.
        GlobalScope.launch {
            val result = voiceCallRepository.stopCall(pid, duration, callId)
            if (result.isSuccess) {
                refreshMember()
            }
            result.exceptionOrNull()
        }
    }

    private fun stopAudio() {
        audioPlayer.stop()
    }

    /**
     * An empty recording only shows a toast and leaves state untouched. Otherwise the animation
     * goes Idle and a loading user message appears while the audio is transcribed.
     */
    private fun uploadAudio(audioData: ByteArray, fileName: String) {
        viewModelScope.launch {
            if (audioData.isEmpty()) {
                Toaster.showToast("录音时间太短")
                return@launch
            }
            setVoiceCallState(VoiceCallAnimation.Idle)
            // 开始Loading
            setVoiceCallMessage(
                VoiceCallMessageModel(
                    role = Sender.UserSender.code,
                    isLoading = true
                )
            )
            // The three outcomes: text shows the message, goes Active and sends it on; null text
            // goes back to Listening with the loading message still set; failure goes to
            // Listening, clears the message and toasts the error text if any.
            val result = audioRepository.audioToText(audioData, fileName)

            result.onSuccess { content ->
                // 转换后的消息内容
                if (content != null) {
                    setVoiceCallMessage(
                        VoiceCallMessageModel(
                            content = content,
                            role = Sender.UserSender.code,
                            isLoading = false
                        )
                    )
                    setVoiceCallState(VoiceCallAnimation.Active)
                    // 发送给后端
                    voiceCallMsgManager.sendMessage(pid.orEmpty(), content)
                } else {
                    setVoiceCallState(VoiceCallAnimation.Listening)
                }
            }
            result.onFailure { e ->
                // 重置状态并Toast
                setVoiceCallState(VoiceCallAnimation.Listening)
                setVoiceCallMessage(null)
                e.message?.let { Toaster.showToast(it) }
            }
        }
    }

    /**
     * Does nothing without a non-empty pid; a failed fetch keeps the previous background.
     */
    fun fetchBackground() {
        val safePid = pid?.takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch {
            val result = voiceCallRepository.getBackgroundImage(safePid)
            result.onSuccess { background ->
                setBackground(background)
            }
            result.exceptionOrNull()
        }
    }

    /**
     * 刷新会员信息
     */
    fun refreshMember() {
        // The member view model's voice-call flow is collected in init, so new durations arrive
        // there and reset the timers.
        viewModelConfig.memberViewModel.fetchVoiceCall()
    }

    /**
     * 发出刷新事件
     */
    private fun emitRefresh() {
        viewModelScope.launch {
            _refreshEvents.emit(Unit)
        }
    }

    /**
     * Adds the seconds each timer has counted to the running totals; the collectors call it before
     * each timer reset so those seconds are counted before the timers take new durations. Example:
     * paid elapsed 30 and free elapsed 45 add 45 to the free total, 30 to the paid total and 75 to
     * remainSeconds.
     */
    private fun settleTimeCost() {
        AppLog.d("VoiceCallViewModel", "before remainSeconds:${_remainSeconds.value}")

        val paidTimeCost = paidTimer.elapsedSeconds

        val freeTimeCost = freeTimer.elapsedSeconds

        AppLog.d("VoiceCallViewModel", "paidTimeCost:${paidTimeCost} freeTimeCost:${freeTimeCost}")
        // 先把免费时长消耗加入到总的免费消耗时长里去
        _freeTimeCost.value += freeTimeCost
        // 把付费时长消耗加入总的付费消耗时长里去
        _paidTimeCost.value += paidTimeCost
        _remainSeconds.value += paidTimeCost
        _remainSeconds.value += freeTimeCost

        AppLog.d("VoiceCallViewModel", "update remainSeconds:${_remainSeconds.value}")
    }

    /**
     * 取消超时Job
     */
    fun cancelTimeoutJob() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    /**
     * 取消重试Job
     */
    fun cancelRetryJob() {
        retryJob?.cancel()
        retryJob = null
    }

    /**
     * 验证语音通话模式
     * @return 如果验证通过返回null，否则返回错误信息
     */
    private fun validateVoiceCallMode(mode: CallAnswerType): String? {
        // Checks run in order and the first missing value wins: a FreeAnswerCall with a pid but no
        // callId and no messageId reports the callId error. NoAnswerType always fails.
        return when (mode) {
            CallAnswerType.FreeAnswerCall, CallAnswerType.FreeCallBack -> {
                if (pid.isNullOrEmpty()) {
                    "虚拟人信息为空，退出语音通话"
                } else if (callId == null) {
                    "语音通话ID为空，退出语音通话"
                } else if (messageId == null) {
                    "消息ID为空，退出语音通话"
                } else {
                    null
                }
            }

            CallAnswerType.FreePushCall -> {
                if (pid.isNullOrEmpty()) {
                    "虚拟人信息为空，退出语音通话"
                } else if (pushId == null) {
                    "推送ID为空，退出语音通话"
                } else {
                    null
                }
            }

            CallAnswerType.PaidCall -> {
                if (pid.isNullOrEmpty()) {
                    "虚拟人信息为空，退出语音通话"
                } else {
                    null
                }
            }

            CallAnswerType.NoAnswerType -> {
                "语音通话模式未设置，退出语音通话"
            }
        }
    }


    // 重连
    fun retryVoiceCall() {
        // The previous attempt is cancelled before validating, so a failed validation also leaves
        // no attempt running.
        retryJob?.cancel()
        val currentMode = _voiceCallMode.value
        // 先判断一下
        validateVoiceCallMode(currentMode)?.let { error ->
            showToast(error)
            return
        }
        // A fresh counter at 0 with a limit of 1 allows at most one stop-and-retry for an "already
        // in a call" error.
        voiceCallStartRetry(currentMode, Ref.IntRef(), 1)
    }


    private fun voiceCallStartRetry(
        mode: CallAnswerType,
        retryCount: Ref.IntRef,
        maxRetryCount: Int
    ) {
        // The start audio plays during a fixed 5-second wait before the request; the finally block
        // stops it however the job ends, including cancellation.
        retryJob = viewModelScope.launch {
            try {
                playStartAudioFile()
                delay(5000)
                val result = when (mode) {
                    CallAnswerType.FreeAnswerCall -> {
                        // The non-null assertions depend on validateVoiceCallMode having passed
                        // for this mode in retryVoiceCall.
                        voiceCallRepository.answerCall(pid!!, callId!!, messageId!!)
                    }

                    CallAnswerType.FreeCallBack -> {
                        voiceCallRepository.callback(pid!!, callId!!, messageId!!)
                    }

                    CallAnswerType.FreePushCall -> {
                        voiceCallRepository.answerPushCall(pid!!, pushId!!)
                    }

                    CallAnswerType.PaidCall -> {
                        voiceCallRepository.startCall(pid!!)
                    }

                    else -> Result.failure(Exception("无效模式"))
                }

                result.onSuccess { model ->
                    handleStartResult(model)
                }

                // Errors are handled in order: an "already in a call" error with a start model and
                // retries left stops that call and starts over; a time shortage records a reason
                // and toasts without the error page; any other API error records a network reason;
                // every remaining case shows the network error page.
                result.onFailure { e ->
                    if (e is ApiErrorException) {
                        if (e.errorCode == "InVoiceCall") {
                            val data = e.data
                            // The counter is shared by the recursive calls. The first InVoiceCall
                            // raises it from 0 to 1 and retries; a second one fails this check and
                            // falls through to the network error.
                            if (data is VoiceCallStartModel && retryCount.element < maxRetryCount) {
                                retryCount.element++
                                val stopResult = voiceCallRepository.stopCall(data.pid.orEmpty(), 0, data.callId ?: 0)
                                if (stopResult.isSuccess) {
                                    // 递归重试
                                    voiceCallStartRetry(mode, retryCount, maxRetryCount)
                                } else {
                                    showToast("语音通话异常")
                                }
                                return@launch
                            }
                        }
                        if (e.errorCode == "InsufficientVoiceCallTime") {
                            errorMessage = "时长不足无法开始"
                            showToast(e.message ?: "语音通话时长不足")
                            return@launch
                        }
                        // Only API errors set a reason here; other exceptions show the error page
                        // and leave errorMessage as it was.
                        errorMessage = "网络连接失败"
                    }
                    setPageState(LoadState.NetworkErrorState)
                }

            } finally {
                stopAudio()
            }
        }
    }

    /**
     * All collectors live in viewModelScope and run for the view model's lifetime, across resets.
     */
    init {
        viewModelScope.launch {
            voiceStartModelFlow.collect { startModel ->
                AppLog.d(
                    "VoiceCallViewModel",
                    "instance:${this@VoiceCallViewModel}",
                    "voiceCallStartModel collect freeDuration:${startModel?.freeDuration} paidDuration:${startModel?.paidDuration}"
                )
                if (startModel != null) {
                    // Settles whatever the timers had counted, then resets both to the new
                    // durations, treating missing durations as 0. A paid call starts the paid
                    // timer; the free modes start the free timer and lock it against member
                    // resets.
                    settleTimeCost()
                    paidTimer.reset(startModel.paidDuration ?: 0)
                    freeTimer.reset(startModel.freeDuration ?: 0)
                    if (_voiceCallMode.value == CallAnswerType.PaidCall) {
                        paidTimer.start()
                    } else if (_voiceCallMode.value == CallAnswerType.FreePushCall ||
                        _voiceCallMode.value == CallAnswerType.FreeCallBack ||
                        _voiceCallMode.value == CallAnswerType.FreeAnswerCall
                    ) {
                        isFreeTimeCostFinished = true
                        freeTimer.start()
                    }
                }
            }
        }
        viewModelScope.launch {
            viewModelConfig.memberViewModel.voiceCall.collect { durationModel ->
                AppLog.d(
                    "VoiceCallViewModel",
                    "instance:${this@VoiceCallViewModel}",
                    "voiceCallDurationModel collect freeDuration:${durationModel?.freeDuration} paidDuration:${durationModel?.paidDuration}"
                )
                if (durationModel != null) {
                    // The paid timer always takes the new paid duration, while the free timer is
                    // reset only until a free call has started, so mid-call updates cannot restore
                    // used free time.
                    settleTimeCost()
                    paidTimer.reset(durationModel.paidDuration ?: 0)
                    if (!isFreeTimeCostFinished) {
                        freeTimer.reset(durationModel.freeDuration ?: 0)
                    }
                    // Timers start here only during a started call: paid calls, or renewable free
                    // calls whose free time is used up. With no paid seconds left a refresh is
                    // emitted instead.
                    if (_voiceStartModel.value != null) {
                        if (_voiceCallMode.value == CallAnswerType.PaidCall) {
                            if (paidTimer.state.value.remainSeconds > 0) {
                                paidTimer.start()
                            } else {
                                emitRefresh()
                            }
                        } else if ((_voiceCallMode.value == CallAnswerType.FreePushCall ||
                                    _voiceCallMode.value == CallAnswerType.FreeCallBack ||
                                    _voiceCallMode.value == CallAnswerType.FreeAnswerCall) &&
                            isFreeCallAndRenewal &&
                            freeTimer.state.value.remainSeconds <= 0
                        ) {
                            if (paidTimer.state.value.remainSeconds > 0) {
                                paidTimer.start()
                            } else {
                                emitRefresh()
                            }
                        }
                    }
                }
            }
        }
        // 监听付费时长消耗
        viewModelScope.launch {
            paidTimer.state.collect { timerState ->
                AppLog.d("VoiceCallViewModel", "instance:${this@VoiceCallViewModel}", "paidTime timerState collect$timerState")
                // 确保不是已经释放过的对象
                if (timerState.isReleased) return@collect
                // Acts only when paid time is in use, i.e. a paid call or a renewable free call.
                // Example: 60 clears the flag, 59 shows the diamond bar once, 58 changes nothing,
                // and 0 emits a refresh.
                if (_voiceCallMode.value == CallAnswerType.PaidCall || isFreeCallAndRenewal) {
                    if (timerState.remainSeconds <= 0) {
                        // 时长用尽
                        emitRefresh()
                    } else if (timerState.remainSeconds in 1..59) {
                        if (!isPaidTimeCostShown) {
                            isPaidTimeCostShown = true
                            setPaidTimeCostDiamondVisible(true)
                        }
                    } else {
                        isPaidTimeCostShown = false
                    }
                }
            }
        }
        // 监听免费时长消耗
        viewModelScope.launch {
            freeTimer.state.collect { timerState ->
                AppLog.d("VoiceCallViewModel", "instance:${this@VoiceCallViewModel}", "freeTime timerState collect$timerState")
                // 确保不是已经释放过的对象
                if (timerState.isReleased) return@collect
                if (_voiceCallMode.value == CallAnswerType.FreePushCall ||
                    _voiceCallMode.value == CallAnswerType.FreeCallBack ||
                    _voiceCallMode.value == CallAnswerType.FreeAnswerCall
                ) {
                    // 免费时长用完
                    if (timerState.remainSeconds <= 0) {
                        // When free time runs out: without renewal the call ends by refresh; with
                        // renewal it ends only if no paid seconds are left, otherwise the paid
                        // timer starts if it is not already counting.
                        if (!isFreeCallAndRenewal) {
                            emitRefresh()
                        } else if (paidTimer.state.value.remainSeconds <= 0) {
                            emitRefresh()
                        } else if (!paidTimer.isCounting) {
                            // 如果付费时长还没开始就开始
                            paidTimer.start()
                        }
                    } else if (timerState.remainSeconds in 1..59) {
                        // Same once-per-stretch rule as the paid bar: the account bar appears at
                        // the first value from 59 down to 1 and can reappear only after remaining
                        // reaches 60 or more.
                        if (!isFreeTimeCostShown) {
                            isFreeTimeCostShown = true
                            setFreeTimeCostAccountVisible(true)
                        }
                    } else {
                        isFreeTimeCostShown = false
                    }
                }
            }
        }
        viewModelScope.launch {
            // Publishes a true/false listening flag on every state change, true only for
            // Listening.
            voiceCallStateFlow.collect { state ->
                AppLog.d("VoiceCallViewModel", "instance:${this@VoiceCallViewModel}", "voiceCallState collect value:$state")
                if (state == VoiceCallAnimation.Listening) {
                    sharedFlows.voiceCallListening.emit(true)
                } else {
                    sharedFlows.voiceCallListening.emit(false)
                }
            }
        }
        // Active 状态持续 30 秒后超时，回到 Listening
        viewModelScope.launch {
            voiceCallStateFlow.collect { state ->
                AppLog.d("VoiceCallViewModel", "instance:${this@VoiceCallViewModel}", "voiceCallState collect value:$state")
                // Any state change cancels the pending timeout, so the 30 seconds count from the
                // latest entry into Active. The child job re-checks the state after the delay and,
                // if still Active, emits the timeout and returns to Listening.
                timeoutJob?.cancel()
                if (state is VoiceCallAnimation.Active) {
                    timeoutJob = launch {
                        try {
                            AppLog.d("VoiceCallViewModel", "timeoutJob start delay 30s")
                            delay(30000)
                            AppLog.d("VoiceCallViewModel", "timeoutJob end delay 30s")
                            if (_voiceCallState.value is VoiceCallAnimation.Active) {
                                sharedFlows.voiceCallTimeout.emit(true)
                                _voiceCallState.value = VoiceCallAnimation.Listening
                            }
                        } catch (e: CancellationException) {
                            AppLog.d("VoiceCallViewModel", "timeoutJob cancel")
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            sharedFlows.voiceCallAudioSegment.collect { segment ->
                AppLog.d(
                    "VoiceCallViewModel",
                    "instance:${this@VoiceCallViewModel}",
                    "voiceCallAudioSegment collect value:${segment?.data} ${segment?.fileName}"
                )
                // Null segments are skipped; each segment starts its own upload coroutine.
                if (segment != null) {
                    uploadAudio(segment.data, segment.fileName)
                }
            }
        }
        viewModelScope.launch {
            networkMonitor.connectedFlow.collect { isAvailable ->
                AppLog.d("VoiceCallViewModel", "isNetworkAvailable:$isAvailable")
                // Regaining the network puts the page back to normal and the animation to
                // Listening; losing it shows the error page and sets the animation to Idle,
                // whatever the call was doing.
                if (isAvailable) {
                    setPageState(LoadState.UiState)
                    setVoiceCallState(VoiceCallAnimation.Listening)
                } else {
                    setPageState(LoadState.NetworkErrorState)
                    setVoiceCallState(VoiceCallAnimation.Idle)
                }
            }
        }
    }

}
