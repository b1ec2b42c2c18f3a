/*
 * Compose calls dispose when the effect leaves composition, which unregisters the stored callback
 * from ListenerRegistry.
 */
package com.example.shared.accompany.concentration

import androidx.compose.runtime.DisposableEffectResult
import listeners.ListenerRegistry

class ConcentrationPageDisposable : DisposableEffectResult {
    /**
     * Must be assigned before dispose runs, or reading it throws.
     */
    lateinit var disposeCallback: Function2<*, *, *>

    override fun dispose() {
        ListenerRegistry.unregister(disposeCallback)
    }
}
