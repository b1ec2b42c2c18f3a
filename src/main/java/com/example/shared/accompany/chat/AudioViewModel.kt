/*
 * Runs press-to-record voice input and turns the recording into a chat message. requestPermission
 * opens the recording screen once access is granted. startRecord, updateAmplitude and
 * updateCancelZone then update VoiceRecordState while the user holds. stopRecord stops the
 * recorder and, unless the finger is in the cancel zone, passes the audio to audioToText. The
 * result is sent on EventFlows.pageFlow, first as a loading placeholder and then as the recognised
 * text or null, and 3000 ms later the text goes out through AccompanyMessageManager. startRecord
 * must run before updateAmplitude, because it sets the start time that durations are measured
 * from.
 */
package com.example.shared.accompany.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import clock.TimeProvider
import com.example.shared.accompany.AccompanyMessageManager
import com.example.shared.accompany.AccompanyMessageModel
import com.example.shared.accompany.AccompanyRepository
import com.example.shared.config.EventFlows
import com.example.shared.config.ViewModelHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.media.PermissionCallback
import app.media.PlatformAudioRecorder
import media.PlatformPermissionRequester
import message.MessageTypes
import app.companion.tracking.CompanionTracker
import app.kmp.util.KmpLogger
import app.kmp.util.KmpToastUtils

/**
 * 录音及语音转文字 ViewModel。
 */
class AudioViewModel(
    private val context: Any?,
    /** 语音转文字接口 */
    private val kmpAudioRepository: AccompanyRepository = AccompanyRepository(),
    /** 平台权限申请 */
    private val platformPermission: PlatformPermissionRequester =
        PlatformPermissionRequester(context),
    /** ViewModel 配置 */
    private val viewModelConfig: ViewModelHolder = ViewModelHolder,
    /** 消息管理实例 */
    private val accompanyMsgManager: AccompanyMessageManager = AccompanyMessageManager,
    /** 事件流 */
    private val sharedFlows:EventFlows = EventFlows
) : ViewModel() {
    /** 录音状态 */
    private val recordState = MutableStateFlow(VoiceRecordState())
    val recordStateFlow: StateFlow<VoiceRecordState> = recordState

    /** 录音开始时的时间戳 (ms)，用于计时 */
    private var recordStartTime: Long = 0L

    /** 录音弹窗是否打开 */
    private val audioScreenVisible = MutableStateFlow(false)
    val audioScreenVisibleFlow: StateFlow<Boolean> = audioScreenVisible.asStateFlow()

    /** 录音机，懒加载 */
    private val recorder: PlatformAudioRecorder by lazy { PlatformAudioRecorder(context) }

    /** 取消录音 */
    fun cancelRecord() {
        // A new default instance replaces the state instead of a copy, so every field goes back to
        // its default. The recorder itself is not touched here.
        recordState.value = VoiceRecordState()
        log("取消录音")
    }

    /** 调用语音转文字接口，并通过事件流发送结果 */
    fun fetchAudioToText() {
        viewModelScope.launch {
            // 读取录音数据
            val audioData = recorder.readAudioData()
            // An empty buffer shows a toast and returns before the placeholder is emitted, so
            // nothing is left in a loading state.
            if (audioData.size == 0) {
                KmpToastUtils.showToast("录音时间太短")
                return@launch
            }
            // 先发送加载中的占位消息
            sharedFlows.pageFlow.emit(AccompanyMessageModel(role = MessageTypes.Role.USER.value, isLoading = true))
            // The file name matches the one given to startRecording.
            kmpAudioRepository.audioToText(audioData, "accompany_kmp_record.m4a")
                .onSuccess { result ->
                    if (result != null) {
                        sharedFlows.pageFlow.emit(AccompanyMessageModel(content = result, role = MessageTypes.Role.USER.value, isLoading = false))

                        // 延迟后发送识别出的文字
                        delay(3000)
                        accompanyMsgManager.sendEvent(viewModelConfig.voiceViewModel.eventName, result.toString())
                        CompanionTracker.trackVoiceSendButton()
                    } else {
                        // A null result emits null, the same value the failure branch emits.
                        sharedFlows.pageFlow.emit(null)
                    }
                }.onFailure {
                    log("fetchAudioToText:${it.message}")
                    sharedFlows.pageFlow.emit(null)
                    // The toast appears only when the exception carries a message.
                    it.message?.let { message -> KmpToastUtils.showToast(message) }
                }
        }

    }

    private fun log(message: String) {
        KmpLogger.logInfo("AudioViewModel", message)
    }

    /** 重置录音状态 */
    fun resetState() {
        recordState.value = VoiceRecordState()
    }

    /** 开始录音，记录录音起始时间 */
    fun startRecord() {
        // The start time is stored before recording begins, and updateAmplitude subtracts it to
        // get the elapsed time.
        recordStartTime = TimeProvider.System.now().toEpochMillis()
        recordState.value = recordState.value.copy(
            isRecording = true,
            recordDuration = 0L,
            isPressed = true
        )
        log("开始录音...")
        recorder.startRecording("accompany_kmp_record.m4a")
    }

    /** 请求录音权限，成功后打开录音弹窗 */
    fun requestPermission() {
        platformPermission.requestRecordAudio(object : PermissionCallback {
            override fun onResult(granted: Boolean) {
                if (granted)  {
                    // When access is granted, the screen opens and then null goes to stateFlow and
                    // an empty string to resultFlow. Denial only shows a toast.
                    setAudioScreenVisible(true)
                    viewModelScope.launch {
                        sharedFlows.stateFlow.emit(null)
                        sharedFlows.resultFlow.emit("")
                    }
                }
                else KmpToastUtils.showToast("未获取录音权限")
            }
        })
    }

    /** 设置录音弹窗是否显示 */
    fun setAudioScreenVisible(show:Boolean) {
        audioScreenVisible.value = show
        // errorFlow receives the inverse of visibility: opening the screen emits false and closing
        // it emits true. The emit runs in a coroutine because it can suspend.
        viewModelScope.launch {  sharedFlows.errorFlow.emit(!show) }
    }

    /** 停止录音，不在取消区域时进行语音转文字 */
    fun stopRecord() {
        // Clearing isRecording first makes later updateAmplitude calls no-ops. The logged duration
        // is the last value updateAmplitude stored, so it is not measured here.
        recordState.value = recordState.value.copy(isRecording = false, isPressed = false)
        log("停止录音，时长: ${recordState.value.recordDuration}ms")
        recorder.stopRecording()
        // The recorder is stopped on both paths, but only audio released outside the cancel zone
        // is transcribed.
        if (recordState.value.isInCancelZone) {
            log("选中取消区域，取消录音")
            return
        }
        fetchAudioToText()
    }

    /** 更新是否处于取消区域 */
    fun updateCancelZone(isInCancelZone: Boolean) {
        recordState.value = recordState.value.copy(isInCancelZone = isInCancelZone)
    }

    /** 更新录音音量和时长 */
    fun updateAmplitude(amplitude: Float) {
        if (recordState.value.isRecording) {
            // For example, a start time of 2000 ms and a current time of 5200 ms give a
            // recordDuration of 3200 ms.
            val elapsed = TimeProvider.System.now().toEpochMillis() - recordStartTime
            recordState.value = recordState.value.copy(recordDuration = elapsed, amplitude = amplitude)
        }
    }

    companion object
}
