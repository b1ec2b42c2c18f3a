/*
 * Flow collector that ignores each Unit value and runs the stored callback once per emission.
 */
package com.example.shared.voicecall

import kotlinx.coroutines.flow.FlowCollector

internal class CollectUnitSignal(
    private val callback: () -> Unit,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        callback.invoke()
    }
}
