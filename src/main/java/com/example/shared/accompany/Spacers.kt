package com.example.shared.accompany

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A Spacer `height` dp tall (the Kotlin form of SpacerUtils.addSpacer). */
@Composable
fun addSpacer(height: Float, modifier: Modifier = Modifier) {
    Spacer(modifier.height(height.dp))
}

@Composable
fun Float.addSpacer() {
    addSpacer(this)
}
