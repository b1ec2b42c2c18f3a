/*
 * On disposal, unregisters the VoiceCallMessageManager listener first and then runs the supplied
 * callback.
 */
package com.example.shared.voicecall

import androidx.compose.runtime.DisposableEffectResult

private class VoiceCallMessageDisposable(
    private val callback: () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        VoiceCallMessageManager.unregisterListener()
        callback()
    }
}
