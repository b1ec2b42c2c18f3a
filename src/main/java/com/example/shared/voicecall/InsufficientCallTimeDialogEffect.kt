/*
 * Wraps a RecorderApi31Setup as a Compose disposable-effect result, so disposing the effect calls
 * release() on it.
 */
package com.example.shared.voicecall

import app.imageutils.RecorderApi31Setup

import androidx.compose.runtime.DisposableEffectResult

private class InsufficientCallTimeDialogEffect(
    val setup: RecorderApi31Setup,
) : DisposableEffectResult {
    override fun dispose() {
        setup.release()
    }
}
