/*
 * Suspending helper that only calls onLoad; the receiver scope is unused.
 */
package com.example.shared.accompany.record

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadMoreEffect(onLoad: Function0<Unit>) {
    onLoad()
}
