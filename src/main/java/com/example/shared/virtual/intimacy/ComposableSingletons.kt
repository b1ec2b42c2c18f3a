/*
 * Holds a Compose lambda that adds a fixed 40 dp vertical gap as an item of a lazy list.
 */
package com.example.shared.virtual.intimacy

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Being an object, its value is built once and the same lambda is reused wherever the gap is
 * added.
 */
internal object ComposableSingletons {
    /* ==================  Spacer - 40 dp  ================== */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(40.dp))
    }
}
