/*
 * Shapes the voice-recording label as an AnimatedContent content lambda, passing the animated
 * Boolean target state straight through.
 */
package com.example.shared.accompany.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

internal object VoiceRecordOverlayLambdas {
    val lambda: @Composable (AnimatedContentScope.(Boolean) -> Unit) =  { targetState ->
        with(VoiceRecordOverlayContent) {
            drawLabel(targetState)
        }
    }
}
