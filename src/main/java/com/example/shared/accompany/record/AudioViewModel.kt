/*
 * Runs a hold-to-talk voice recording and turns it into a chat message. startRecording stamps the
 * start time and starts the platform recorder. updateAmplitude then fills in the elapsed time and
 * level while recording. stopRecording stops the recorder and, unless the cancel zone is active,
 * calls transcribeAudio. That uploads the audio, emits a loading placeholder and then the text or
 * null on recorderMessageFlow, and forwards the text as an event message. checkPermission decides
 * whether the recording screen is shown, and each visibility change also emits to the background
 * music flow.
 */
package com.example.shared.accompany.record

import app.analytics.CompanionModeTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.accompany.AccompanyMessageManager
import com.example.shared.accompany.AccompanyMessageModel
import com.example.shared.accompany.VirtualPersonClient
import com.example.shared.config.ConfigFlows
import com.example.shared.config.ViewModelHolder
import com.example.shared.platform.AudioPermissionRequester
import com.example.shared.platform.PermissionCallback
import com.example.shared.platform.PlatformAudioRecorder
import com.example.shared.platform.PlatformContextProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.imageutils.Logger
import app.imageutils.ToastUtils
import app.websocket.Sender

/**
 * KMP版本的录音视图模型
 */
class AudioViewModel(
    private val context: Any?,
    private val kmpAudioRepository: VirtualPersonClient = VirtualPersonClient(),
    private val platformPermission: AudioPermissionRequester = AudioPermissionRequester(context),
    private val viewModelConfig: ViewModelHolder = ViewModelHolder,
    private val accompanyMsgManager: AccompanyMessageManager = AccompanyMessageManager,
    private val sharedFlows: ConfigFlows = ConfigFlows
) : ViewModel() {

    // 平台相关的录音器
    val recorder: PlatformAudioRecorder by lazy { PlatformAudioRecorder(PlatformContextProvider.getContext()) }

    // 录音开始时间
    private var startTime: Long = 0

    // UI状态
    private val _uiState = MutableStateFlow(VoiceRecordState())
    val uiStateFlow: StateFlow<VoiceRecordState> = _uiState

    // 录音界面是否显示
    private val _audioScreenVisible = MutableStateFlow(false)
    val audioScreenVisibleFlow: StateFlow<Boolean> = _audioScreenVisible.asStateFlow()

    companion object

    /**
     * 记录日志
     */
    private fun log(message: String) {
        Logger.debug("AudioViewModel", message)
    }

    /**
     * 取消录音
     */
    fun cancelRecording() {
        // Only the UI state is reset to defaults; the recorder is not called here.
        _uiState.value = VoiceRecordState()
        log("取消录音")
    }

    /**
     * 转写音频
     */
    fun transcribeAudio() {
        viewModelScope.launch {
            // 获取录音数据
            val audioData = recorder.getAudioData()
            // Empty audio returns before any emission, so no placeholder message appears.
            if (audioData.isEmpty()) {
                ToastUtils.showToast("录音时间太短")
                return@launch
            }

            // The placeholder goes out before the upload; every later path emits either the text
            // or null after it.
            sharedFlows.recorderMessageFlow.emit(AccompanyMessageModel(role = Sender.UserSender.code, isLoading = true))
            val res =
                kmpAudioRepository.audioToText(audioData, "accompany_kmp_record.m4a")
            res.onSuccess {
                if (it != null) {
                    sharedFlows.recorderMessageFlow.emit(
                        AccompanyMessageModel(
                            content = it,
                            isLoading = false,
                            role = Sender.UserSender.code
                        )
                    )
                    // The text is emitted first, and the event message follows 3000 ms later,
                    // using the pid held by ViewModelHolder's voiceViewModel rather than any field
                    // of this class.
                    delay(3000)
                    accompanyMsgManager.sendEventMessage(viewModelConfig.voiceViewModel.pid, it)
                    CompanionModeTracker.trackVoiceSendButton()
                } else {
                    // A successful call with null text emits null, the same as a failure.
                    sharedFlows.recorderMessageFlow.emit(null)
                }
            }.onFailure {
                log("fetchAudioToText:" + it.message)
                sharedFlows.recorderMessageFlow.emit(null)
                // A toast is shown only when the failure carries a message.
                it.message?.let { message -> ToastUtils.showToast(message) }
            }
        }
    }

    /**
     * 重置状态
     */
    fun resetState() {
        _uiState.value = VoiceRecordState()
    }

    /**
     * 开始录音
     */
    fun startRecording() {
        startTime = Clock.System.now().toEpochMilliseconds()
        // copy keeps isInCancelZone and amplitude from the earlier state; only the duration is
        // zeroed.
        _uiState.value = _uiState.value.copy(isRecording = true, recordDuration = 0L, isPressed = true)
        log("开始录音...")
        // 开始平台录音
        recorder.startRecording("accompany_kmp_record.m4a")
    }

    /**
     * 设置录音界面是否可见
     */
    fun setAudioScreenVisible(show: Boolean) {
        _audioScreenVisible.value = show
        // emit suspends, so it runs in a coroutine while the visibility flag is set at once.
        viewModelScope.launch {
            // backgroundMusicFlow gets the inverse of visibility, so it receives true when the
            // screen is hidden.
            sharedFlows.backgroundMusicFlow.emit(!show)
        }

    }

    /**
     * 检查录音权限
     */
    fun checkPermission() {

        platformPermission.requestRecordAudio(object : PermissionCallback {
            override fun onResult(granted: Boolean) {
                if (granted) {
                    // The screen is shown before clearMessageFlow and speakTextFlow are emitted, and
                    // a denied permission never shows it.
                    setAudioScreenVisible(true)
                    viewModelScope.launch {
                        sharedFlows.clearMessageFlow.emit(null)
                        sharedFlows.speakTextFlow.emit("")
                    }

                } else ToastUtils.showToast("未获取录音权限")

            }
        })
    }

    /**
     * 停止录音
     */
    fun stopRecording() {
        // The logged duration is the last value written by updateAmplitude, not a time measured at
        // stop.
        _uiState.value = _uiState.value.copy(isRecording = false, isPressed = false)
        log("停止录音，时长: ${_uiState.value.recordDuration}ms")
        // 停止录音
        recorder.stopRecording()
        // The cancel check comes after the recorder is stopped, so the recorder is stopped whether
        // or not the audio is sent.
        if (_uiState.value.isInCancelZone) {
            // 如果在取消区域内，不发送录音
            log("选中取消区域，取消录音")
            return
        }
        // 自动转写并发送
        transcribeAudio()
    }

    /**
     * 更新取消区域状态
     */
    fun updateCancelZone(isInCancelZone: Boolean) {
        _uiState.value = _uiState.value.copy(isInCancelZone = isInCancelZone)
    }

    /**
     * 更新录音时长和音量
     */
    fun updateAmplitude(amplitude: Float) {

        // 更新录音时长
        if (_uiState.value.isRecording) {
            // Elapsed time is now minus startTime; for example, a start at 10000 and a call at
            // 12500 give recordDuration 2500. Calls made after stopRecording skip this, so the
            // duration stays frozen.
            val recordTime = Clock.System.now().toEpochMilliseconds()
            val diffTime = recordTime - startTime
            _uiState.value = _uiState.value.copy(recordDuration = diffTime, amplitude = amplitude)
        }

    }
}
