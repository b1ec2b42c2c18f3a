/*
 * Holds two composable icon slots as lambdas stored in an object, so each getter returns the same
 * function instance on every call instead of building a new lambda.
 */
package com.example.shared.voicecall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.accompany_close_icon
import resources.compose_voice_call_icon

object VoiceCallRecordPageSingletons {

    /**
     * Draws the voice-call icon at a fixed 14 by 14 dp, whatever space the caller gives it.
     */
    private val recordIconLambda: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(Res.drawable.compose_voice_call_icon),
            contentDescription = "",
            modifier = Modifier
                .width(14.dp)
                .height(14.dp)
        )
    }

    /**
     * Fills whatever size its parent gives it and tints the drawable white.
     */
    private val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Res.drawable.accompany_close_icon),
            contentDescription = "关闭",
            modifier = Modifier.fillMaxSize(),
            tint = Color.White
        )
    }

    fun getRecordIcon(): @Composable (String) -> Unit = recordIconLambda
    fun getCloseIcon(): @Composable () -> Unit = closeIconLambda
}
