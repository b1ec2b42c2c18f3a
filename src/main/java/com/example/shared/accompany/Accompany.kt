/*
 * Builds Compose pieces of the accompany screen: a row of thin wrappers that forward to view model
 * setters or to other composables, a countdown-style time row, and an NPC message panel. The time
 * row and message panel read AccompanyViewModel flows through collectAsState, so each emission
 * recomposes them. The message panel also reads voice playback progress from the global
 * ViewModelHolder and uses it to drive a linear auto-scroll of the message text. A timed-out
 * message adds a "继 续" button that hands control to the sleep-duration view model.
 */
package com.example.shared.accompany

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.accompany.record.AudioViewModel
import com.example.shared.config.AppColors
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.time_font
import resources.time_info_icon
import resources.time_separator
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import ui.color.buildParenthesisStyledText
import ui.color.toComposeColor
import com.example.shared.config.ViewModelHolder
import app.accompany.drawable.AccompanyDrawables

/**
 * Writes the value straight into the state, which recomposes any readers; dismissFlagState builds
 * on it by always passing false.
 */
internal fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
internal fun titleUpdateWrapper(model: AccompanyViewModel) {
    AccompanyTitle(model)
}

/**
 * Sets the expanded flag to the inverse of the voice-mode state, so an enabled voice mode
 * collapses the panel. Help and input box are hidden on every toggle, whichever way it goes. A
 * null keyboard controller just skips hiding the keyboard.
 */
internal fun toggleAccompanyMode(model: AccompanyViewModel, softwareKeyboardController: SoftwareKeyboardController?, isVoiceMode: State<Boolean>) {
    model.setAccompanyModeExpanded(!isStateEnabled(isVoiceMode))
    model.setHelpVisible(false)
    model.setInputBoxVisible(false)
    softwareKeyboardController?.hide()
}

internal fun dismissFlagState(state: MutableState<Boolean>) {
    setFlagState(state, false)
}

/**
 * Needs a DisposableEffectScope, so it can only be called from inside a DisposableEffect block. It
 * passes all three arguments unchanged, in the same order, to observeSleepDuration and returns
 * that result as the effect's dispose handle.
 */
internal fun observeSleepDurationWrapper(sleepDurationSettingViewModel: SleepDurationSettingViewModel, hasInitializedSleepDuration: MutableState<Int>, lastSettingsSleepDuration: MutableState<Boolean>, lifecycle: DisposableEffectScope): DisposableEffectResult {
    return lifecycle.observeSleepDuration(sleepDurationSettingViewModel, hasInitializedSleepDuration, lastSettingsSleepDuration)
}

/**
 * Collapses unconditionally, without reading the current mode, unlike toggleAccompanyMode.
 */
internal fun collapseAccompanyMode(model: AccompanyViewModel) {
    model.setAccompanyModeExpanded(false)
}

@Composable
internal fun updateAccompanyPanel(modifier: Modifier, model: AccompanyViewModel) {
    AccompanyTime(modifier, model)
}

/**
 * Like the other composable wrappers here, this adds no state or layout of its own and only
 * forwards its arguments in order.
 */
@Composable
internal fun bottomBarUpdateWrapper(modifier: Modifier, accompanyModel: AccompanyViewModel, audioViewModel: AudioViewModel, sleepDurationSettingViewModel: SleepDurationSettingViewModel) {
    AccompanyBottomBar(modifier, accompanyModel, audioViewModel, sleepDurationSettingViewModel)
}

@Composable
internal fun updateAccompanyControls(modifier: Modifier, model: AccompanyViewModel, sleepDurationSettingViewModel: SleepDurationSettingViewModel) {
    AccompanyMenu(modifier, model, sleepDurationSettingViewModel)
}

@Composable
internal fun AccompanyTimeInfo(modifier: Modifier, timeData: TimeData, accompanyViewModel: AccompanyViewModel) {
    // Re-collected on each recomposition scope; an emission on rewardVisibleFlow recomposes this
    // row to show or hide the icon.
    val rewardVisible = accompanyViewModel.rewardVisibleFlow.collectAsState()
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (isStateEnabled(rewardVisible)) {
            Image(painterResource(Res.drawable.time_info_icon), null, Modifier.size(20.dp))
        }
        // This 6dp gap stays even when the icon is hidden, so the digits keep a fixed left inset.
        Spacer(Modifier.width(6.dp))
        // Under an hour only minute and second are drawn with one separator between them; over an
        // hour the hour and a second separator come first, giving three texts and two separators.
        if (timeData.isOverHour) {
            Text(
                text = timeData.hour,
                modifier = Modifier,
                color = AppColors.textColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Res.font.time_font)),
                textAlign = TextAlign.Center
            )
            // Each separator is a 1x4dp image with 2dp of space on both sides.
            Spacer(Modifier.width(2.dp))
            Image(painterResource(Res.drawable.time_separator), null, Modifier.size(1.dp, 4.dp))
            Spacer(Modifier.width(2.dp))
        }
        Text(
            text = timeData.minute,
            modifier = Modifier,
            color = AppColors.textColor,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Res.font.time_font)),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.width(2.dp))
        Image(painterResource(Res.drawable.time_separator), null, Modifier.size(1.dp, 4.dp))
        Spacer(Modifier.width(2.dp))
        Text(
            text = timeData.second,
            modifier = Modifier,
            color = AppColors.textColor,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Res.font.time_font)),
            textAlign = TextAlign.Center
        )
    }
}

// Declared in AccompanyKt.kt: extractModeValue, getIntState, dismissSleepDurationSetting.

@Composable
fun AccompanyNpcMessage(
    modifier: Modifier = Modifier,
    accompanyViewModel: AccompanyViewModel,
    messageModel: AccompanyMessageModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    // NPC消息区域
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // NPC标题
        val accompanyMode = accompanyViewModel.modeFlow.collectAsState()

        // A null npcName falls back to empty text, so the Text is still laid out instead of being
        // skipped.
        Text(
            text = accompanyViewModel.npcName ?: "",
            color = "#FFFFEBB0".toComposeColor(),
            fontSize = 16.sp,
            style = TextStyle(
                shadow = Shadow(
                    color = Color(0xCC000000),
                    offset = Offset(0f, 1f),
                    blurRadius = 3f
                )
            )
        )

        // A 170x3dp divider image sits between the name and the message, with a 3dp gap above it
        // and a 7dp gap below it.
        Spacer(modifier = Modifier.height(3.dp))
        Image(
            painter = painterResource(AccompanyDrawables.accompanyMessageEndLine),
            contentDescription = null,
            modifier = Modifier
                .width(170.dp)
                .height(3.dp)
        )
        Spacer(modifier = Modifier.height(7.dp))
        // NPC消息文本
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This remembered state is shared by the verticalScroll modifier and the
            // LaunchedEffect, which scrolls the same viewport.
            val scrollState = rememberScrollState()
            // Playback progress comes from the global holder rather than from accompanyViewModel;
            // each change in its value recomposes this box.
            val voiceDuration = ViewModelHolder.instance.voiceViewModel.playProgress.collectAsState()
            val voiceDurationValue = getIntState(voiceDuration)

            // 语音播放期间按语音时长匀速滚动到底部
            LaunchedEffect(voiceDurationValue, messageModel.content) {
                // The effect restarts and cancels any running scroll whenever the progress value
                // or the content changes. A value of zero or less skips scrolling, and so does a
                // maxValue of 0, which means the text already fits. For example, a value of 3000
                // scrolls from the current position to the bottom over 3000 ms at constant speed.
                if (getIntState(voiceDuration) > 0 && scrollState.maxValue > 0) {
                    scrollState.animateScrollTo(
                        value = scrollState.maxValue,
                        animationSpec =  tween(
                            durationMillis = getIntState(voiceDuration),
                            easing = LinearEasing
                        ),
                    )
                }
            }
            // Shadows the function's modifier parameter. Because the height is fixed at 44dp in
            // SleepMode and 66dp otherwise, longer text overflows and gives scrollState a maxValue
            // above zero. The height has to come before verticalScroll so that it bounds the
            // viewport.
            val modifier =  Modifier.align(Alignment.Center)
                .height(if (extractModeValue(accompanyMode) == AccompanyMode.SleepMode) 44.dp else 66.dp)
                .verticalScroll(scrollState)
            // The spans come from buildParenthesisStyledText with a base color and alphas of 0.6
            // and 0.9. The color argument here applies only to spans that set no color of their
            // own.
            Text(
                text = buildParenthesisStyledText(
                    input = messageModel.content,
                    baseColor = AppColors.textColor(),
                    innerAlpha = 0.6f,
                    outerAlpha = 0.9f,
                ),
                modifier = modifier,
                color = AppColors.textColor(),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    shadow = Shadow(
                        color = Color(0xCC000000),
                        offset = Offset(0f, 1f),
                        blurRadius = 3f
                    )
                )
            )
        }
        // The button appears only for a timed-out message. Its click goes to the sleep-duration
        // view model, not to messageModel.
        if (messageModel.isTimeout) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(152.dp)
                    .height(40.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(AppColors.tagBackground())
                    .clickable {
                        dismissSleepDurationSetting(sleepDurationSettingViewModel)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "继 续",
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColors.buttonTextColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            }
            // This 6dp bottom gap exists only while the button is shown.
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}
