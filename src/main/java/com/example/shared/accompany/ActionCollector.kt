/*
 * A flow collector that calls the action with 1 for each Unit value the flow emits.
 */
package com.example.shared.accompany

import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val action: (Int) -> Unit) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        action(1)
    }
}
