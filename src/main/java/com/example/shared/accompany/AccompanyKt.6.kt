package com.example.shared.accompany

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import appresources.Res
import appresources.user_message_divider
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.config.AppColors
import io.github.alexzhirkevich.compottie.LottieComposition
import io.github.alexzhirkevich.compottie.LottieCompositionResult
import org.jetbrains.compose.resources.painterResource
import textstyle.hexToColor
import textstyle.styledText

@Composable
fun AccompanyMessage(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
) {
    Column(modifier = modifier) {
        val messageState = accompanyViewModel.getMessageFlow().collectAsState()
        // Visibility depends only on whether the flow holds a message, so the exit animation runs
        // when the flow emits null.
        AnimatedVisibility(
            visible = currentMessage(messageState) != null,
            enter = fadeIn() + slideInVertically(initialOffsetY = { slideInOffset(it) }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { slideOutOffset(it) }),
        ) {
            readCurrentMessage(messageState)?.let { messageModel ->
                when {
                    // A hidden message is still non-null, so AnimatedVisibility stays visible but
                    // draws nothing. A message that is none of hidden, NPC or user also draws
                    // nothing.
                    messageModel.isHidden() -> {}
                    messageModel.isNpc() -> {
                        AccompanyNpcMessage(
                            Modifier.fillMaxWidth().align(Alignment.Start),
                            accompanyViewModel,
                            messageModel,
                            sleepDurationSettingViewModel
                        )
                    }

                    messageModel.isUser() -> {
                        AccompanyUserMessage(
                            Modifier.fillMaxWidth().align(Alignment.End),
                            messageModel
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun AccompanyUserMessage(
    modifier: Modifier = Modifier,
    messageModel: AccompanyMessageModel,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        Text(
            text = "\u6211",
            modifier = Modifier.align(Alignment.End),
            color = "#FFFFEBB0".hexToColor(),
            fontSize = 16.sp,
            style = TextStyle(
                // 文字下方 1dp 的半透明阴影
                shadow = Shadow(color = Color(0xCC000000), offset = Offset(0f, 1.dp.value), blurRadius = 3f)
            )
        )
        Spacer(Modifier.height(3.dp))
        Image(
            painter = painterResource(Res.drawable.user_message_divider),
            contentDescription = null,
            modifier = Modifier.width(170.dp).height(3.dp)
        )
        // While loading, the indicator replaces the content text entirely.
        if (messageModel.isLoading()) {
            Spacer(Modifier.height(16.dp))
            MessageLoadingIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            Spacer(Modifier.height(7.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
            ) {
                // The fixed 66dp height keeps the block the same size for any content length, and
                // longer text gets no extra room.
                Text(
                    text = styledText(messageModel.getContent(), AppColors.messageText(), 0.6f, 0.9f),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(66.dp),
                    color = AppColors.messageText(),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        shadow = Shadow(color = Color(0xCC000000), offset = Offset(0f, 1.dp.value), blurRadius = 3f)
                    )
                )
            }
        }
    }
}

/**
 * Unchecked cast: a null value passes through, but a non-null value of any other type throws
 * ClassCastException.
 */
internal fun currentMessage(state: State<*>): AccompanyMessageModel? {
    return (state.value) as AccompanyMessageModel?
}

internal fun unwrapLottieComposition(result: LottieCompositionResult): LottieComposition? {
    return result.value
}

/**
 * Same truncating division as halfValue. For example, 5 gives 2.
 */
internal fun halve(i1: Int): Int {
    return i1 / 2
}

internal fun readVoiceTipState(state: State<*>): PlaybackState2 {
    return getVoiceMode(state)
}

internal fun dismissVoiceTip(model: AccompanyViewModel) {
    model.setAccompanyVoiceTip(false)
}

/**
 * Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
 */
internal fun halfValue(i1: Int): Int {
    return i1 / 2
}

internal fun readMessageModel(state: State<*>): AccompanyMessageModel? {
    return getMessageModelState(state)
}

/**
 * Reads both flows' current values once and passes the inverse of the audio flag, so each call
 * toggles audio for the current mode.
 */
internal fun syncVoiceState(model: VoiceViewModel, model1: AccompanyViewModel) {
    model.switchAudioEnabled(
        model1.getModeFlow().value, !model.getAudioEnabledFlow().value
    )
}

/**
 * Positive offsets move the content down, so it leaves by half its height. For example, a height
 * of 200 gives 100.
 */
internal fun slideOutOffset(i1: Int): Int {
    return halfValue(i1)
}

internal fun readAccompanyState(state: State<*>): AccompanyMode {
    return getSleepDurationState(state)
}
