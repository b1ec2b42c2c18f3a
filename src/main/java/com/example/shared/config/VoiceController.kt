/*
 * Holds the app-wide voice flag and a single listener for voice-switch events. Setting the flag
 * also pushes it to the shared voice view model.
 */
package com.example.shared.config

object VoiceController {
    private var voiceSwitchCallback: ((Boolean) -> Unit)? = null
    private var voiceOpen = false

    /**
     * 获取实时状态
     */
    val isVoiceOpen: Boolean
        get() = voiceOpen

    /**
     * 通知状态变更
     */
    fun notifyVoiceSwitch(enabled: Boolean) {
        // Only forwards the event. It does nothing without a callback and leaves voiceOpen
        // unchanged.
        voiceSwitchCallback?.invoke(enabled)
    }

    /**
     * 设置状态
     */
    fun setVoiceOpen(open: Boolean) {
        this.voiceOpen = open
        // Each set forwards the new value to the view model, even when it is unchanged.
        ViewModelHolder.voiceViewModel.setAudioEnabled(this.voiceOpen)
    }

    /**
     * 注册回调
     */
    fun setVoiceSwitchCallback(callback: (Boolean) -> Unit) {
        // Only one callback is kept, so a new registration replaces the previous one.
        this.voiceSwitchCallback = callback
    }
}
