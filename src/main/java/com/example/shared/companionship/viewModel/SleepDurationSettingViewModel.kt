/*
 * Runs a timed sleep mode that plays server-chosen audio stories and counts down a user-chosen
 * duration. Compose screens read the public StateFlows and call the public methods. Server calls
 * run in viewModelScope and write their results back into the private MutableStateFlows. Story
 * selection goes from fetchStoryThemes to switchStoryTheme or switchStory, which put an AudioStory
 * into currentStoryState; a collector in init then loads its URL into the shared player, whose
 * listener callbacks update the player state, notify CompanionshipActions listeners and fetch
 * another story on completion. The countdown is a one-second loop in startTimer gated by
 * timerActive, and pause and resume also report to the server using durations measured from
 * startTimeState.
 */
package com.example.shared.companionship.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.accompany.AccompanyApi
import com.example.shared.accompany.AccompanyRequest.AccompanyMode
import com.example.shared.companionship.repository.AccompanyRepository
import com.example.shared.config.ViewModelHolder
import com.example.shared.member.BizType
import com.example.shared.member.EquipmentItem
import com.example.shared.member.MemberRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.media.PlatformAudioPlayer
import media.PlayerListener
import model.AudioStory
import model.StoryItem
import model.TimeRange
import session.AppConfig
import unnamed.voice.AudioMode
import app.imageutils.Logger as AppLogger
import app.kmp.util.KmpToastUtils
import app.kmp.util.TimeUtils

/**
 * Each dependency defaults to a new instance when none is passed. viewModelConfig supplies the
 * voice view model that sets the player volume and receives the audio mode derived from the player
 * state.
 */
class SleepDurationSettingViewModel(
    private val accompanyRepository: AccompanyApi = AccompanyApi(),
    private val sleepRepository: AccompanyRepository = AccompanyRepository(),
    // Shared player for AudioStory playback
    private val storyPlayer: PlatformAudioPlayer = PlatformAudioPlayer(),
    private val viewModelConfig: ViewModelHolder = ViewModelHolder,
) : ViewModel() {
    // Whether the local sleep timer is counting
    private var timerActive: Boolean = false
    /**
     * Created here rather than passed in; used only for listing the accompany products and buying
     * sleep time.
     */
    private val memberRepository = MemberRepository()

    /**
     * Receives the player events forwarded by the listener set in init, in insertion order.
     * Because this is a list, adding the same listener twice makes it receive every event twice.
     */
    private val listeners = mutableListOf<CompanionshipActions>()

    fun addListener(listener: CompanionshipActions) {
        listeners.add(listener)
    }

    /**
     * List.remove drops only the first matching entry, so a listener added twice needs two calls.
     */
    fun removeListener(listener: CompanionshipActions) {
        listeners.remove(listener)
    }

    /**
     * Also called by fetchTimeRemaining with the server result; passing null clears the shown
     * remaining time.
     */
    fun updateTimeRemaining(timeRemain: TimeRange?) {
        timeRemainingState.value = timeRemain
    }


    /**
     * Set to true by showSleepDurationDialog, which pauses the timer first, and to false by
     * resumeAndHideDialog.
     */
    private val sleepDurationDialogVisibleState = MutableStateFlow<Boolean>(false)
    val sleepDurationDialogVisibleFlow = sleepDurationDialogVisibleState.asStateFlow()

    private val switchPromptState = MutableStateFlow(SwitchPrompt.HIDE)
    val switchPromptFlow = switchPromptState.asStateFlow()
    private val buyTimeVisibleState = MutableStateFlow<Boolean>(false)
    val buyTimeVisibleFlow = buyTimeVisibleState.asStateFlow()

    /**
     * Stays null until the first successful fetchTimeRemaining or updateTimeRemaining call.
     */
    private val timeRemainingState = MutableStateFlow<TimeRange?>(null)
    val timeRemainingFlow = timeRemainingState.asStateFlow()

    private val userTargetTimeState = MutableStateFlow(0)
    val userTargetTimeFlow = userTargetTimeState.asStateFlow()

    /**
     * Null until a non-empty list is loaded; fetchStoryThemes treats a non-empty list as already
     * loaded and skips the request.
     */
    private val storyThemesState = MutableStateFlow<List<StoryItem>?>(null)
    val storyThemesFlow = storyThemesState.asStateFlow()

    // runtime timer configuration
    private val sleepMinutesState = MutableStateFlow<Int>(0) // track seconds
    /**
     * Compared each tick with elapsedCountState, which counts seconds; for example, 30 minutes is
     * stored as 1800.
     */
    val sleepMinutesFlow = sleepMinutesState.asStateFlow()

    /**
     * Holds the running countdown coroutine so resetTimer can cancel it before startTimer launches
     * a new one.
     */
    private var timerJob: Job? = null

    // timer for sleep mode
    private val elapsedCountState = MutableStateFlow<Int>(0)
    /**
     * Seconds counted while timerActive is true; it is frozen during a pause and set back to 0 by
     * resetTimer.
     */
    val elapsedCountFlow = elapsedCountState.asStateFlow()

    // Which topic index is currently selected for "Switch Topic"
    private val topicIndexState = MutableStateFlow<Int>(0)
    /**
     * Position in storyThemesState. A collector in init turns changes into topicChangeListener
     * calls, and playCurrentTopic reads it to fetch the next story.
     */
    val topicIndexFlow = topicIndexState.asStateFlow()

    // current audio player state
    private val playerStateMutable = MutableStateFlow<PlayerState>(PlayerState.IDLE)
    /**
     * Written only by the PlayerListener callbacks in init; setSleepMinutesAndStart reads it to
     * pick between fetching, resuming or doing nothing.
     */
    private val playerStateFlow = playerStateMutable.asStateFlow()

    private val timerState = MutableStateFlow<SleepStatus>(SleepStatus.IDLE)
    /**
     * IDLE after resetTimer, RUNNING after startTimer or setRunningState, PAUSE after
     * setPausedState, and END once the count reaches the sleep duration.
     */
    val timerStateFlow = timerState.asStateFlow()

    private val selectedStoryState = MutableStateFlow<EquipmentItem?>(null)
    /**
     * The accompany product chosen by fetchAccompanyEquipment; fetchPurchaseEquipment needs its
     * productId.
     */
    val selectedStoryFlow = selectedStoryState.asStateFlow()

    private val insufficientTimeState = MutableStateFlow<Boolean>(false)
    val insufficientTimeFlow = insufficientTimeState.asStateFlow()

    // Current playable story shared with the player
    private val currentStoryState = MutableStateFlow<AudioStory?>(null)
    /**
     * A non-null story with a URL makes the init collector load it into the player; null or an
     * empty URL makes it stop the player.
     */
    val currentStoryFlow = currentStoryState.asStateFlow()

    // Whether the server-side sleep mode timer is paused
    private val sleepPausedState = mutableStateOf<Boolean>(false)

    // Audio URL currently loaded into the sleep-mode player
    private val audioUrlState = mutableStateOf<String>("")

    /**
     * The pid sent with server pause, resume and story-switch requests; set through setPid.
     */
    private val pidState: MutableState<String> = mutableStateOf("")

    // Timestamp when sleep mode started (used to compute the elapsed duration on pause)
    private val startTimeState = mutableStateOf<Long>(0L)

    /**
     * The four collectors run for the life of viewModelScope, and the player listener is installed
     * once, before any story can be loaded.
     */
    init {
        viewModelScope.launch {
            // StateFlow delivers the current value first and after that only values that differ by
            // equals, so assigning a story equal to the current one does not reload it.
            currentStoryState.collect { story ->
                if (story != null && story.audioUrl.isNotEmpty()) {
                    storyPlayer.stop()
                    // The player is stopped before loading so the previous audio does not keep
                    // playing. audioUrlState is read only in log messages.
                    storyPlayer.load(story.audioUrl)
                    audioUrlState.value = story.audioUrl
                } else {
                    storyPlayer.stop()
                }
            }
        }
        viewModelScope.launch {
            // Voice off mutes the player rather than pausing it, so playback position and the
            // countdown keep advancing.
            viewModelConfig.voiceViewModel.isVoiceEnabledFlow.collect { enabled ->
                if (enabled) {
                    storyPlayer.setVolume(1f)
                } else {
                    storyPlayer.setVolume(0f)
                }
            }
        }
        viewModelScope.launch {
            // getOrNull returns null for a missing theme list or an index out of range, and then
            // no listener is called. A listener set later is not told about the current index.
            topicIndexState.collect { index ->
                val topic = storyThemesFlow.value?.getOrNull(index)
                topic?.let {
                    topicChangeListener?.onTopicChanged(it)
                }
            }
        }
        viewModelScope.launch {
            // Enabled voice gives Playing for PLAYING and Paused for every other state. Disabled
            // voice gives Idle. The voice flag is read only when the player state changes, so
            // toggling voice alone does not re-run this mapping.
            playerStateMutable.collect {
                if(viewModelConfig.voiceViewModel.isVoiceEnabledFlow.value){
                    if(it == PlayerState.PLAYING){
                        viewModelConfig.voiceViewModel.setAudioMode(AudioMode.Playing)
                    }else{
                        viewModelConfig.voiceViewModel.setAudioMode(AudioMode.Paused)
                    }
                }else{
                    viewModelConfig.voiceViewModel.setAudioMode(AudioMode.Idle)
                }
            }
        }
        // Each callback sets playerStateMutable and then calls one CompanionshipActions method on
        // every listener.
        storyPlayer.setListener(object : PlayerListener {
            override fun onError(e: Exception?) {
                logMessage("onError audioUrl:${audioUrlState.value}")
                logMessage("exception: ${e?.message}")
                // An error is treated as STOP, and each listener gets onStart.
                playerStateMutable.value = PlayerState.STOP
                for (b in listeners) {
                    b.onStart()
                }
            }

            override fun onPause() {
                logMessage("onPause audioUrl:${audioUrlState.value}")
                // A pause sets PAUSED, and each listener gets onStop.
                playerStateMutable.value = PlayerState.PAUSED
                for (b in listeners) {
                    b.onStop()
                }
            }

            override fun onPlay() {
                // The player's duration is read when playback starts and passed to each listener's
                // onPageSelected.
                var totalTime = storyPlayer.getDuration()
                logMessage("onPlay audioUrl:totalTime:${totalTime}")
                logMessage("onPlay audioUrl:${audioUrlState.value}")
                playerStateMutable.value = PlayerState.PLAYING
                for (b in listeners) {
                    b.onPageSelected(totalTime)
                }
            }

            // A finished story sets STOP and calls onRefresh on each listener.
            override fun onComplete() {
                logMessage("onComplete audioUrl:${audioUrlState.value}")
                playerStateMutable.value = PlayerState.STOP
                for (b in listeners) {
                    b.onRefresh()
                }
                // Fetches another story for the current topic index, which reaches the player
                // through currentStoryState. The timer state is not checked here.
                playCurrentTopic()
            }

            // A resume sets PLAYING again, and each listener gets onReset.
            override fun onResume() {
                logMessage("onResume audioUrl:${audioUrlState.value}")
                playerStateMutable.value = PlayerState.PLAYING
                for (b in listeners) {
                    b.onReset()
                }
            }

            override fun onStop() {
                logMessage("onStop audioUrl:${audioUrlState.value}")
                // A stop sets STOP, and each listener gets onRefresh, as onComplete does but
                // without fetching the next story.
                playerStateMutable.value = PlayerState.STOP
                for (b in listeners) {
                    b.onRefresh()
                }
            }
        })
    }

    /**
     * Toggled between 1 and 2 by createDefaultStory to pick which of the two built-in stories
     * comes next.
     */
    private var storyVariant = 1

    fun clearCurrentStory() {
        // Setting null makes the init collector stop the player.
        currentStoryState.value = null
    }

    fun setBuyTimeVisible(visible: Boolean) {
        buyTimeVisibleState.value = visible
    }

    fun setInsufficientTimeVisible(visible: Boolean) {
        insufficientTimeState.value = visible
    }

    fun setSleepDurationDialogVisible(visible: Boolean) {
        sleepDurationDialogVisibleState.value = visible
    }

    fun setUserTargetTime(minutes: Int) {
        userTargetTimeState.value = minutes
    }

    /**
     * 睡眠模式下购买时长：调用 purchaseEquipment，传入购买数量（count）。
     */
    fun fetchPurchaseEquipment(
        count: Int,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
    ) {
        viewModelScope.launch {
            logMessage("fetch buy sleep time, count: $count")
            // Needs fetchAccompanyEquipment to have succeeded first. With no product selected it
            // logs and returns without calling onSuccess or onFailed.
            val productId = selectedStoryFlow.value?.productId
            if (productId == null) {
                logMessage("fetch buy sleep time, productId is null")
                return@launch
            }
            // Purchases use the global AppConfig.pid, not the pid stored through setPid.
            val pid = AppConfig.pid
            val result = memberRepository.purchaseEquipment(pid, productId, count)
            result.onSuccess {
                logMessage("fetchPurchaseEquipment success: $it")
                // After successful purchase, refresh remaining time
                fetchTimeRemaining()
                onSuccess?.invoke()
            }.onFailure {
                logMessage("fetchPurchaseEquipment failure: $it")
                KmpToastUtils.instance.showToast("道具购买失败")
                onFailed?.invoke()
            }

        }
    }

    fun fetchAccompanyEquipment() {
        viewModelScope.launch {
            // On success the response items are searched for the product whose key matches
            // KEY_PRODUCT_ID.
            val result = memberRepository.getProductList(bizType = BizType.ACCOMPANY)
            result.onSuccess {
                logMessage("fetchAccompanyEquipment success: $it")
                it?.let {
                    // Filter product by KEY_PRODUCT_ID parameter value.
                    val items = it.items
                    if (!items.isNullOrEmpty()) {
                        // find returns the first match; with no match, a null response or empty
                        // items, the previous selection is kept.
                        val filteredProduct = items.find { it.key == KEY_PRODUCT_ID }
                        filteredProduct?.let {
                            selectedStoryState.value = it
                        }
                    }
                }
            }.onFailure {
                logMessage("fetchAccompanyEquipment failure: $it")
            }
        }
    }

    /**
     * Fetch available story themes from server. This also switches the active story
     * theme to the first one.
     */
    fun fetchStoryThemes(pid: String) {
        viewModelScope.launch {
            // Check if already loaded
            if (storyThemesFlow.value?.isNotEmpty() == true) return@launch
            val result = sleepRepository.getTopicList()
            result.onSuccess {
                logMessage("story themes size: ${it?.size}")
                it?.let {
                    if (it.isNotEmpty()) {
                        storyThemesState.value = it
                        // Activates the first theme using the pid passed in, which loads its story
                        // and sets the topic index once that request succeeds.
                        switchStoryTheme(pid, it[0].topicId)
                    }
                }
            }
            result.onFailure {
                logMessage("fetch story themes, exception:" + it.message)
            }

        }
    }

    /**
     * Fetch remaining sleep time from server.
     */
    fun fetchTimeRemaining() {
        viewModelScope.launch {
            // On failure only a log line is written and the previous remaining time is kept.
            val result = sleepRepository.getSleepRemainingTime()
            result.onSuccess {
                logMessage("fetch time remaining, result: $it")
                updateTimeRemaining(it)
            }
            result.onFailure {
                logMessage("fetch time remaining, exception: $it")
            }
        }
    }

    /**
     * Read the story theme at the given index.
     */
    fun getStoryThemeAt(index: Int): StoryItem? {
        // Returns null when no themes are loaded. For an index outside the list, List.get throws
        // IndexOutOfBoundsException.
        return storyThemesFlow.value?.get(index)
    }

    fun hideSwitchPrompt() {
        switchPromptState.value = SwitchPrompt.HIDE
    }
    
    /**
     * END and IDLE count as neither paused nor running.
     */
    fun isPaused(): Boolean = timerState.value == SleepStatus.PAUSE
    
    fun isRunning(): Boolean = timerState.value == SleepStatus.RUNNING
    
    /**
     * Create a default AudioStory.
     * Alternates between two audio files.
     */
    fun createDefaultStory(): AudioStory {
        // Variant 1 returns the second file and switches to 2; the next call returns the first
        // file and switches back to 1.
        return if (storyVariant == 1) {
            storyVariant = 2
            // Second audio file
            AudioStory(
                audioUrl = "https://files.test.example/08/gpt-api/014196402922800010022268536.mp3",
                description = "\u6697\u7ea2\u8272\u5b89\u5168\u706f\u5728\u6697\u623f\u91cc\u6655\u67d3\u51fa\u6e29\u6696\u7684\u5149\u6655\uff0c\u6211\u634f\u7740\u954a\u5b50\u5c06\u76f8\u7eb8\u6d78\u5165\u663e\u5f71\u6db2\u3002\u7236\u4eb2\u603b\u8bf4\u6570\u7801\u65f6\u4ee3\u8fd8\u575a\u6301\u80f6\u7247\u6444\u5f71\u662f\u79cd\u5962\u4f88\u7684\u56fa\u6267\uff0c\u53ef\u5f53\u76f8\u7eb8\u4e0a\u9010\u6e10\u6d6e\u73b0\u51fa\u59d0\u59d0\u7684\u8f6e\u5ed3\uff0c\u6211\u5ffd\u7136\u7406\u89e3\u6bcd\u4eb2\u4e34\u7ec8\u524d\u4e3a\u4f55\u8981\u7559\u7ed9\u6211\u90a3\u53f0\u8001\u5f0f\u7984\u6765\u76f8\u673a\u3002\n \u76f8\u7247\u91cc\u767d\u82b7\u6b63\u5f2f\u8170\u7ed9\u5ead\u9662\u91cc\u7684\u6728\u7ee3\u7403\u526a\u679d\uff0c\u6668\u5149\u7a7f\u900f\u5979\u5782\u843d\u7684\u53d1\u4e1d\uff0c\u5728\u80f6\u7247\u9897\u7c92\u95f4\u51dd\u6210\u7ec6\u788e\u7684\u91d1\u7802\u3002\u8fd9\u5377\u8fc7\u671f\u5341\u4e94\u5e74\u7684\u80f6\u5377\u662f\u6574\u7406\u6bcd\u4eb2\u9057\u7269\u65f6\u53d1\u73b0\u7684\uff0c\u8fb9\u7f18\u8fd8\u6cbe\u7740\u5e72\u6db8\u7684\u989c\u6599\u2014\u2014\u5979\u751f\u524d\u6700\u540e\u51e0\u5e74\u603b\u5e26\u7740\u76f8\u673a\u53bb\u7f8e\u9662\u63a5\u653e\u5b66\u7684\u59d0\u59d0\u3002\u663e\u5f71\u6db2\u7a81\u7136\u6cdb\u8d77\u6d9f\u6f2a\uff0c\u539f\u6765\u662f\u6211\u7684\u6307\u5c16\u5728\u98a4\u6296\uff0c\u90a3\u682a\u88ab\u59d0\u59d0\u7cbe\u5fc3\u7167\u6599\u7684\u6728\u7ee3\u7403\uff0c\u6b63\u662f\u6bcd\u4eb2\u624b\u672f\u524d\u4eb2\u624b\u683d\u4e0b\u7684\u3002\n \u663e\u5f71\u69fd\u91cc\u7b2c\u4e8c\u5f20\u7167\u7247\u6d6e\u51fa\u6c34\u9762\u65f6\uff0c\u6211\u51e0\u4e4e\u78b0\u7ffb\u4e86\u5b9a\u5f71\u6db2\u3002\u4e94\u5c81\u7684\u6211\u5750\u5728\u7236\u4eb2\u819d\u5934\u6446\u5f04\u8ba1\u7b97\u5668\uff0c\u80cc\u666f\u91cc\u672a\u5b8c\u6210\u7684\u7b97\u6cd5\u8349\u7a3f\u7eb8\u88ab\u6bcd\u4eb2\u7528\u7ea2\u7b14\u52fe\u4e86\u6735\u5c0f\u82b1\u3002\u539f\u6765\u4ed6\u4eec\u4e66\u684c\u5e76\u6392\u6446\u653e\u4e86\u4e8c\u5341\u5e74\uff0c\u5e76\u975e\u7236\u4eb2\u8bf4\u7684\"\"\u8282\u7701\u7a7a\u95f4\"\"\u3002\u6700\u540e\u4e00\u5f20\u7a7a\u767d\u76f8\u7eb8\u8ba9\u6211\u5c4f\u4f4f\u547c\u5438\uff0c\u76f4\u5230\u7a7f\u7740\u788e\u82b1\u56f4\u88d9\u7684\u865a\u5f71\u5728\u836f\u6c34\u4e2d\u51dd\u7ed3\u2014\u2014\u6bcd\u4eb2\u80cc\u5bf9\u955c\u5934\u6b63\u5728\u8c03\u6574\u4e09\u811a\u67b6\uff0c\u955c\u4e2d\u6620\u51fa\u5979\u72e1\u9ee0\u7684\u7b11\u989c\u3002\u539f\u6765\u7ed9\u6211\u751f\u547d\u7684\u90a3\u4e2a\u4eba\uff0c\u65e9\u5c06\u7231\u7684\u663e\u5f71\u672f\u85cf\u5728\u65f6\u5149\u7684\u6697\u76d2\u91cc\u3002"
            )
        } else {
            storyVariant = 1
            AudioStory(
                audioUrl = "https://files.test.example/25/gpt-api/014147520448200010022268112.mp3",
                description = "\u591c\u6df1\u4e86\uff0c\u7a97\u5916\u7684\u6708\u5149\u6d12\u5728\u4e66\u684c\u4e0a\uff0c\u50cf\u4e00\u5c42\u8584\u8584\u7684\u94f6\u7eb1\u3002\u6211\u8f7b\u8f7b\u5408\u4e0a\u624b\u4e2d\u7684\u4e66\uff0c\u51c6\u5907\u7ed9\u4f60\u4eec\u8bb2\u4e00\u4e2a\u54f2\u601d\u7684\u5c0f\u6545\u4e8b\u3002\n \n \u90a3\u662f\u6211\u5927\u4e8c\u65f6\u7684\u4e00\u4e2a\u79cb\u5929\uff0c\u6211\u548c\u51e0\u4e2a\u540c\u5b66\u53bb\u4e86\u4e00\u5ea7\u53e4\u8001\u7684\u5bfa\u5e99\u3002\u5bfa\u5e99\u91cc\u6709\u4e00\u68f5\u5343\u5e74\u53e4\u6811\uff0c\u6811\u5e72\u7c97\u58ee\uff0c\u679d\u53f6\u7e41\u8302\u3002\u6211\u4eec\u7ad9\u5728\u6811\u4e0b\uff0c\u4ef0\u671b\u7740\u5b83\uff0c\u5fc3\u91cc\u5145\u6ee1\u4e86\u656c\u754f\u3002\n \n \u5bfa\u5e99\u7684\u8001\u548c\u5c1a\u8d70\u8fc7\u6765\uff0c\u8f7b\u58f0\u8bf4\uff1a\u201c\u8fd9\u68f5\u6811\u89c1\u8bc1\u4e86\u65e0\u6570\u4eba\u7684\u751f\u8001\u75c5\u6b7b\uff0c\u4f46\u5b83\u4f9d\u7136\u5c79\u7acb\u4e0d\u5012\u3002\u201d\u6211\u597d\u5947\u5730\u95ee\uff1a\u201c\u5b83\u4e3a\u4ec0\u4e48\u80fd\u6d3b\u8fd9\u4e48\u4e45\uff1f\u201d\u8001\u548c\u5c1a\u7b11\u4e86\u7b11\uff0c\u8bf4\uff1a\u201c\u56e0\u4e3a\u5b83\u61c2\u5f97\u987a\u5e94\u81ea\u7136\uff0c\u4e0d\u5f3a\u6c42\uff0c\u4e0d\u6267\u7740\u3002\u201d\n \n \u90a3\u5929\uff0c\u6211\u5728\u5bfa\u5e99\u91cc\u5750\u4e86\u5f88\u4e45\uff0c\u770b\u7740\u90a3\u68f5\u53e4\u6811\uff0c\u5fc3\u91cc\u6e10\u6e10\u5e73\u9759\u4e0b\u6765\u3002\u6211\u7a81\u7136\u660e\u767d\uff0c\u4eba\u751f\u5c31\u50cf\u8fd9\u68f5\u6811\uff0c\u53ea\u6709\u5b66\u4f1a\u987a\u5e94\u81ea\u7136\uff0c\u624d\u80fd\u6d3b\u5f97\u957f\u4e45\u800c\u4ece\u5bb9\u3002\n \n \u540e\u6765\uff0c\u6bcf\u5f53\u6211\u9047\u5230\u56f0\u96be\u6216\u70e6\u607c\uff0c\u603b\u4f1a\u60f3\u8d77\u90a3\u68f5\u53e4\u6811\u548c\u8001\u548c\u5c1a\u7684\u8bdd\u3002\u5b83\u4eec\u63d0\u9192\u6211\uff0c\u4e0d\u8981\u5f3a\u6c42\uff0c\u4e0d\u8981\u6267\u7740\uff0c\u8981\u5b66\u4f1a\u653e\u4e0b\uff0c\u624d\u80fd\u627e\u5230\u5185\u5fc3\u7684\u5e73\u9759\u3002\n \n \u73b0\u5728\uff0c\u7a97\u5916\u7684\u98ce\u8f7b\u8f7b\u5439\u8fc7\uff0c\u5e26\u6765\u4e00\u4e1d\u51c9\u610f\u3002\u613f\u4f60\u4eec\u5728\u68a6\u91cc\u4e5f\u80fd\u627e\u5230\u90a3\u4efd\u5e73\u9759\u3002\u665a\u5b89\u3002 "
            )
        }
    }
    // Pause the accompany server timer
    fun pauseSleepMode() {
        viewModelScope.launch {
            // Calculate elapsed duration since last start (or resume)
            val now = TimeUtils.serverSeconds
            // The duration is in server seconds, measured from the last start, resume or pause.
            // For example, start at 1000 and pause at 1300 reports 300.
            val duration = (now - startTimeState.value).toInt()
            logMessage("Pause SleepMode, duration: $duration")
            // Moving the start forward makes the next pause report only the time since this one;
            // for example, pauses at 1300 and 1400 after a start at 1000 report 300 and then 100.
            startTimeState.value = now
            val pid = pidState.value
            val result = accompanyRepository.pauseAccompany(
                pid,
                mode = AccompanyMode.SleepMode,
                duraion = duration
            )
            result.onSuccess {
                val data = it
                // Set only on success; after a failure the flag keeps its old value, so resume
                // logic still treats the server timer as running.
                sleepPausedState.value = true
                logMessage("Pause SleepMode success: $data, timer state:${timerState.value}")
            }
            result.onFailure {
                logMessage("Pause SleepMode failure: $it")
            }
        }
    }

    // Resume the accompany server timer
    fun resumeSleepMode() {
        viewModelScope.launch {

            // Resetting the start here keeps paused time out of the next report; for example,
            // pause at 1300, resume at 1500 and pause at 1600 reports 100.
            startTimeState.value = TimeUtils.serverSeconds
            val pid = pidState.value
            val result = accompanyRepository.resumeAccompany(
                pid,
                mode = AccompanyMode.SleepMode,
            )
            result.onSuccess {
                val data = it
                // Cleared only on success, so a failed resume leaves the flag set and a later
                // resumeTimer or setSleepMinutesAndStart tries again.
                sleepPausedState.value = false
                logMessage("Resume SleepMode success: $data")
            }
            result.onFailure {
                logMessage("Resume SleepMode failed: $it")
            }
        }
    }

    /**
     * Switch to a story of the currently selected theme.
     */
    private fun playCurrentTopic() {
        // Does nothing when the themes are not loaded. The pid comes from setPid.
        val item = getStoryThemeAt(topicIndexFlow.value)
        item?.let {
            switchStory(pidState.value, it.topicId)
        }
    }

    /**
     * Start (or resume) the sleep timer using the selected minutes.
     */
    fun setSleepMinutesAndStart(
        minutes: Int,
        onTimeStart: (() -> Unit)? = null,
        onTimeEnd: (() -> Unit)? = null,
    ) {
        // Must run before startTimer, because the loop compares the count with this value on every
        // tick.
        setSleepTimeByMinutes(minutes)
        startTimer(onTimeStart, onTimeEnd)
        // Ensure server-side pause is cleared
        if(sleepPausedState.value){
            // The server timer is left paused after endTimer, stopSleepTimer or pauseTimer, so a
            // new countdown resumes it first.
            resumeSleepMode()
        }
        // Start or resume local playback depending on the current player state
        when (playerStateFlow.value) {
            // With nothing loaded or after a stop, a new story is fetched for the current topic.
            PlayerState.IDLE -> {
                playCurrentTopic()
            }
            PlayerState.STOP -> {
                playCurrentTopic()
            }
            PlayerState.PAUSED -> {
                // A paused player continues the same audio from where it paused.
                storyPlayer.resume()
            }
            PlayerState.PLAYING -> Unit
        }
    }

    fun showSwitchToStudy() {
        switchPromptState.value = SwitchPrompt.SHOW_FOR_SWITCH_TO_STUDY
    }

    fun showSwitchToTalk() {
        switchPromptState.value = SwitchPrompt.SHOW_FOR_SWITCH_TO_TALK
    }

    fun showSleepDurationDialog() {
        // The countdown and playback stop while the dialog is shown, and the server is told about
        // the pause if the timer was running.
        pauseTimer()
        setSleepDurationDialogVisible(true)
    }

    fun resumeAndHideDialog() {
        // Restarts playback and, if the countdown was paused, the countdown and the server timer.
        resumeTimer()
        setSleepDurationDialogVisible(false)
    }
    
    private fun endTimer() {
        // Called from the timer loop when the count reaches the duration. The server pause reports
        // the time since the last start or resume.
        timerState.value = SleepStatus.END
        pauseSleepMode()
    }

    /**
     * Store the sleep duration, converted from minutes into seconds.
     */
    fun setSleepTimeByMinutes(minutes: Int) {
        logMessage("set sleep time: $minutes minutes")
        // For example, 45 minutes is stored as 2700 seconds. With 0, the loop ends on its first
        // check, before any tick.
        sleepMinutesState.value = minutes * 60
    }

    // Always false: stories are fetched from the server.
    fun isPlaybackAvailable(): Boolean {
        return false
    }

    /**
     * Switch to a story of the given topic and publish it to the shared player.
     */
    fun switchStory(pid: String, topic: Int) {
        // This branch is never taken while isPlaybackAvailable returns false, so stories always
        // come from the server.
        if(isPlaybackAvailable()){
            currentStoryState.value = createDefaultStory()
            return
        }
        viewModelScope.launch {
            // switch story
            val result = sleepRepository.switchStory(pid, topic)
            result.onSuccess {
                logMessage("switch story, result:" + it.toString())
                // Only a success replaces the story. On failure the current story keeps playing
                // and the server message, or a fallback text, is shown as a toast.
                currentStoryState.value = it

            }
            result.onFailure {
                logMessage("switch story, exception:" + it.message)
                KmpToastUtils.instance.showToast(it.message ?: "切换失败")
            }
        }
    }

    fun switchStoryTheme(pid: String, topic: Int) {
        if(isPlaybackAvailable()) {
            // The index is set before the default story is published.
            updateTopicIndex(topic)
            currentStoryState.value = createDefaultStory()
            return
        }
        viewModelScope.launch {
            // switch story theme
            val result = sleepRepository.switchTopic(pid, topic)
            result.onSuccess {
                logMessage("switch story theme, result:" + it.toString())
                // The index changes only when the switch succeeds, and its collector then notifies
                // topicChangeListener.
                updateTopicIndex(topic)
                if(it?.audio != null){
                    currentStoryState.value = it.audio
                }else{
                    // When the theme has no audio, playback stops, the story is cleared and a
                    // toast is shown.
                    stopStoryPlayer()
                    currentStoryState.value = null
                    KmpToastUtils.instance.showToast("暂无故事可播放")
                }
            }
            result.onFailure {
                logMessage("switch story theme, exception:" + it.message)
                // A failure without a message shows no toast.
                if(it.message != null){
                    KmpToastUtils.instance.showToast(it.message!!)
                }
            }
        }
    }

    fun updateTopicIndex(topic: Int) {
        // Nothing changes when no themes are loaded.
        val index = storyThemesFlow.value?.indexOfFirst { it.topicId == topic }
        index?.let {
            topicIndexState.value = it
        }
    }

    fun startTimer(onTimeStart: (() -> Unit)? = null, onTimeEnd: (() -> Unit)? = null) {

        // Cancels any earlier loop and zeroes the count, so a restart always counts from 0 with a
        // single loop running.
        resetTimer()

        // Set the global tracking state to RUNNING.
        timerState.value = SleepStatus.RUNNING
        timerActive = true

        // Update the start time so that pause/resume calculations can use it.
        startTimeState.value = TimeUtils.serverSeconds

        logMessage("start new timeout, time: " + startTimeState.value)
        logMessage("Start timer: " + TimeUtils.serverSeconds)
        logMessage("Start timer million seconds: " + TimeUtils.serverMillis)

        // Tick once per second until the elapsed count reaches the sleep duration.
        timerJob = viewModelScope.launch {
            // Runs until the count reaches the duration or resetTimer cancels the job at one of
            // its delays.
            while (true) {
                if (!timerActive) {
                    // While paused, the loop waits in one-second steps without counting and keeps
                    // the job alive so resume can continue.
                    delay(1000)
                    continue
                }

                // Exact equality: a 2-minute duration stores 120, and the loop ends after 120
                // increments, about 120 seconds.
                if (sleepMinutesFlow.value == elapsedCountState.value) {
                    logMessage("timer end: " + sleepMinutesFlow.value)
                    logMessage("Timer end: " + TimeUtils.serverSeconds)
                    logMessage("Timer end milli seconds: " + TimeUtils.serverMillis)
                    timerJob?.cancel()
                    endTimer()
                    onTimeEnd?.invoke()
                    break
                }
                // Called on every tick, not once, just before the one-second wait.
                onTimeStart?.invoke()
                delay(1000)
                // The count goes up after the wait, so the value shown is the number of whole
                // seconds already passed.
                elapsedCountState.value++
            }
        }
    }

    /**
     * End the sleep mode timer and stop all related playback.
     */
    fun stopSleepTimer() {
        // Stop the shared story player
        storyPlayer.stop()

        // Reset the timer and pause the server session
        resetTimer()
        // Reports the time since the last start, resume or pause to the server, after the local count has
        // already been reset.
        pauseSleepMode()
    }

    /**
     * Clear all timer-related state and reset to the initial values.
     */
    fun resetTimer() {
        // timerActive is left unchanged here; startTimer sets it to true afterwards.
        timerJob?.cancel()
        elapsedCountState.value = 0
        timerState.value = SleepStatus.IDLE
    }

    /**
     * Pause local playback and update the timer state (without changing the stored elapsedCountState).
     * The server timer request is sent through pauseSleepMode().
     */
    fun pauseTimer() {
        // Pause local playback.
        storyPlayer.pause()
        // The player is paused whatever the timer state is.
        logMessage("pause sleep mode, timer state: ${timerState.value}")

        // Persist the paused state for the timer.
        if (isRunning()) {
            // Only a RUNNING timer moves to PAUSE and reports to the server, so pausing while
            // IDLE, PAUSE or END sends no extra server request.
            setPausedState()
            // Mirror the new paused state to the server timer as well.
            pauseSleepMode()
        }
    }

    fun setPausedState(){
        // Clearing timerActive makes the loop wait without counting; the job and the count are
        // kept.
        timerActive = false
        timerState.value = SleepStatus.PAUSE
    }

    /**
     * Stop the story player.
     */
    fun stopStoryPlayer() {
        storyPlayer.stop()
    }

    override fun onCleared() {
        // The player is stopped before it is released, and listeners are dropped so none are
        // called after clearing.
        storyPlayer.stop()
        storyPlayer.release()
        listeners.clear()
        super.onCleared()
    }

    /**
     * Pause the story player.
     */
    fun pauseStoryPlayer() {
        // Only the player is paused here; the countdown and the server timer are left alone.
        storyPlayer.pause()
    }

    /**
     * Start playback on the story player.
     */
    fun playStoryPlayer() {
        // Only starts playback; the timer state is not changed.
        storyPlayer.play()
    }

    /**
     * Resume local playback and, when needed, the countdown and the server timer.
     */
    fun resumeTimer() {
        // The player is resumed whatever the timer state is.
        storyPlayer.resume()
        logMessage("resume sleep mode, timer state: ${timerState.value}")
        // Only resume the countdown if it was previously paused.
        if (isPaused()) {
            // Both the server timer and the local countdown restart, and startTimeState is reset
            // inside resumeSleepMode.
            resumeSleepMode()
            setRunningState()
        }else if(sleepPausedState.value){
            // The server timer is still paused: restore it.
            resumeSleepMode()
        }
    }

    fun setRunningState(){
        // Setting timerActive lets the loop count again from the stored elapsed count.
        timerActive = true
        timerState.value = SleepStatus.RUNNING
    }


    /**
     * Notified when the selected topic index changes.
     */
    interface OnTopicChangeListener {
        /**
         * This is invoked with the topic at the newly selected index.
         */
        fun onTopicChanged(topic: StoryItem)
    }

    /**
     * Holds a single listener; setting a new one replaces it, and null removes it.
     */
    private var topicChangeListener: OnTopicChangeListener? = null

    fun setOnTopicChangeListener(listener: OnTopicChangeListener?) {
        this.topicChangeListener = listener
    }

    companion object{
        /**
         * Compared with each product key in fetchAccompanyEquipment.
         */
        private const val KEY_PRODUCT_ID = "AccompanySleepTime"
    }

    fun setPid(pid: String){
        // Must be set before pause, resume or playCurrentTopic need a pid; until then they send
        // the initial value.
        pidState.value = pid
    }

    private fun logMessage(message: String) {
        // Every message from this class is logged at info level under the same tag.
        AppLogger.instance.info("SleepMode", message)
    }
}
