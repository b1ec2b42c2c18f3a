/*
 * Supplies a box-scoped composable for slots that require content but should show nothing.
 */
package com.example.shared.accompany.chat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ScreenTapAnimationLambdas {
    // Intentionally draws nothing
    val lambda: @Composable BoxScope.() -> Unit =  {
}
}
