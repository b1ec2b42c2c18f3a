/*
 * Collects last-visible indices and calls onLoad once the final item is reached, reading
 * totalCount through a shared IntRef so later count changes apply.
 */
package com.example.shared.accompany.record

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class LoadMoreThresholdCollector(
    private val totalCount: Ref.IntRef,
    private val isLoading: Boolean,
    private val isFinishing: Boolean,
    private val onLoad: Function0<Unit>
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        checkNearEndOfList(value)
    }

    private suspend fun checkNearEndOfList(lastIndex: Int?) {
        // With element 20, only index 19 or higher qualifies; null indices or either flag set
        // suppress the call.
        if (lastIndex != null &&
            lastIndex >= totalCount.element - 1 &&
            !isLoading &&
            !isFinishing
        ) {
            onLoad()
        }
    }
}
