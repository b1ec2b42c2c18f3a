/*
 * Collects nullable last-visible indices and calls onLoad when an index comes within threshold of
 * totalCount and neither flag is set.
 */
package com.example.shared.accompany.record

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(
    private val totalCount: Int,
    private val threshold: Int,
    private val isLoading: Boolean,
    private val isFinishing: Boolean,
    private val onLoad: Function0<Unit>
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        checkNearEnd(value)
    }

    private suspend fun checkNearEnd(lastIndex: Int?) {
        // With totalCount 50 and threshold 5, indices 45 and up trigger; null is ignored, and each
        // qualifying emission calls onLoad again.
        if (lastIndex != null &&
            lastIndex >= totalCount - threshold &&
            !isLoading &&
            !isFinishing
        ) {
            onLoad()
        }
    }
}
