/*
 * Holds one shared no-op BoxScope content lambda, so every reference gets the same instance.
 */
package com.example.shared.accompany

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object AccompanySingletons {
    // Empty box content
    val composableLambda: @Composable BoxScope.() -> Unit = {}
}
