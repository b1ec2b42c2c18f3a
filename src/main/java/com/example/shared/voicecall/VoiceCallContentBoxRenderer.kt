/*
 * Lays out the voice call screen inside a BoxWithConstraints scope, sizing each region as a
 * fraction of the available height. A top box holds the message. The call state and a close button
 * are pinned to the bottom edge, with bottom padding in proportion to the height. A tip sits
 * lowest, and the optional onClick is passed to the close image.
 */
package com.example.shared.voicecall

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.compose_voice_call_close

private class VoiceCallContentBoxRenderer(
    private val viewModel: VoiceCallViewModel,
    private val audioViewModel: VoiceCallAudioViewModel,
    private val onClick: (() -> Unit)?
) {

    @Composable
    fun renderBoxContent(boxWithConstraintsScope: BoxWithConstraintsScope) {
        with(boxWithConstraintsScope) {
            // maxHeight taken as a plain float of dp. Every size and offset below is this times a
            // ratio, so in an 800 dp high box the top area is 268.8 dp.
            val screenHeight = maxHeight.value
            val topAreaRatio = 0.336f
            // These two are bottom-padding ratios, not heights. At 800 dp the state sits 392.8 dp
            // above the bottom edge and the close button 187.2 dp.
            val stateAreaRatio = 0.491f
            val buttonAreaRatio = 0.234f

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((screenHeight * topAreaRatio).dp)
            ) {
                VoiceCallMessage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    voiceCallViewModel = viewModel,
                    voiceCallAudioViewModel = audioViewModel
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = (screenHeight * stateAreaRatio).dp)
            ) {
                VoiceCallState(
                    modifier = Modifier.fillMaxWidth(),
                    voiceCallViewModel = viewModel
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = (screenHeight * buttonAreaRatio).dp)
            ) {
                // Remembered so the same interaction source survives recomposition. With
                // indication null, a tap shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = painterResource(Res.drawable.compose_voice_call_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onClick?.invoke() }
                        )
                        .align(Alignment.Center)
                )
            }

            // Drawn last, so it lies over the earlier boxes where they overlap. The 0.070 ratio
            // places it 56 dp above the bottom at 800 dp.
            VoiceCallTip(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = (screenHeight * 0.070f).dp)
            )
        }
    }

}
