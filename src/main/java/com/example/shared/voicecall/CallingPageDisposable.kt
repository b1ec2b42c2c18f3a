/*
 * Disposal result that ends calling-page tracking in CallingTracker when its effect leaves
 * composition.
 */
package com.example.shared.voicecall

import androidx.compose.runtime.DisposableEffectResult
import app.analytics.CallingTracker

private class CallingPageDisposable : DisposableEffectResult {
    override fun dispose() {
        CallingTracker.endCallingPage()
    }
}
