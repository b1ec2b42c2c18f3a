/*
 * On disposal, cancels the view model's fetch job, then runs the network cleanup callback, then
 * unregisters the message listener, in that order.
 */
package com.example.shared.accompany

import androidx.compose.runtime.DisposableEffectResult

class AccompanyPageDisposableEffect(
    private val viewModel: AccompanyViewModel,
    private val onNetworkDispose: () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.cancelFetchJob()
        onNetworkDispose()
        AccompanyMessageManager.unregisterListener()
    }
}
