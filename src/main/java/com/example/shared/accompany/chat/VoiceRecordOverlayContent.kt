/*
 * Renders the hint text for the voice-recording overlay, with wording chosen by a Boolean state.
 */
package com.example.shared.accompany.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.example.shared.config.whiteAlpha40

internal object VoiceRecordOverlayContent {
    @Composable
    fun AnimatedContentScope.drawLabel(targetState: Boolean) {
        Text(
            text = if (targetState) "取消 发送" else "松开 发送",
            color = whiteAlpha40,
            fontSize = 14.sp
        )
    }
}
