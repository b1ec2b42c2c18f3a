package com.example.shared.accompany

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.analytics.CompanionModeTracker
import com.example.shared.accompany.companionship.SleepStoryContent
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.member.MemberViewModel
import velrador.SleepSwitchStoryModel

/**
 * 伴宠业务主容器。连接 [AccompanyViewModel] 与睡眠时长设置数据模型
 * [SleepDurationSettingViewModel]，渲染底部消息区与睡前故事文本层。
 */
@Composable
fun AccompanyContent(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    val storyFlow = sleepDurationSettingViewModel.currentStoryFlow.collectAsState()
    val currentMessage = accompanyViewModel.messageFlow.collectAsState()
    val accompanyState = accompanyViewModel.modeFlow.collectAsState()
    val currentStory = getCurrentStory(storyFlow)
    val sleepStoryText = currentStory?.textContent
    // Shared with the timer effect, which writes it; SleepStoryContent reads it on each
    // recomposition.
    val startSpeakFlag = remember { mutableStateOf(false) }
    val disappearStateIndex = remember { mutableStateOf(0) }
    // Keyed on Unit, the timer is set up once while this composable stays in the composition, not
    // on every recomposition. The helper receives the effect scope and must produce the dispose
    // result.
    DisposableEffect(Unit) {
        timerDisposableEffect(
            sleepDurationSettingViewModel,
            disappearStateIndex,
            startSpeakFlag,
            this
        )
    }

    val isHelpDialogVisible = accompanyViewModel.helpVisibleFlow.collectAsState()

    // 键盘显示、帮助弹窗显示或正在展示睡前故事时，底部消息位置不偏移(offsetPercent = 0)。
    val imeVisible = rememberImeVisible()
    // Empty story text counts as no story, so the message keeps its raised position.
    val hasSleepStory = getSleepDurationState(accompanyState) == AccompanyMode.SleepMode &&
            (sleepStoryText != null && sleepStoryText.isNotEmpty())

    // 否则底部消息上移最大高度的 21%
    val targetPercent = if (imeVisible) 0f else (if (getBooleanValue(isHelpDialogVisible)) 0f else (if (hasSleepStory) 0f else 0.21f))
    // The offset animates over 300ms toward 0 or 0.21, so the message glides between positions
    // instead of jumping when the keyboard, help dialog or story toggles.
    val offsetPercentState = animateFloatAsState(
        targetValue = targetPercent,
        label = "offset_percent_anim",
        animationSpec = tween(300)
    )

    // BoxWithConstraints supplies maxHeight for the message offset. For example, with maxHeight
    // 800dp and a 0.21 target, the message is raised by 168dp.
    BoxWithConstraints(modifier = modifier) {
        // --- 1. 底部消息区：渲染在最低层级 ---
        val messageAlignmentModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 2.dp)
            .align(Alignment.BottomCenter)
            .offset(y = -maxHeight * readFloat(offsetPercentState))

        showAccompanyMessage(
            modifier = messageAlignmentModifier,
            accompanyViewModel = accompanyViewModel,
            sleepDurationSettingViewModel = sleepDurationSettingViewModel
        )

        // --- 2. 睡前故事文本层：渲染在次底层级 ---
        val finalSleepStoryText = sleepStoryText
        if (finalSleepStoryText != null && finalSleepStoryText.isNotEmpty()) {
            // The story layer stays in the composition even when hidden, so its position and
            // speaking state survive while a message covers it. It only shows in SleepMode when no
            // message is present; otherwise alpha 0 keeps it invisible.
            val scaleAlpha = if (
                    readAccompanyState(accompanyState) == AccompanyMode.SleepMode &&
                        readMessageModel(currentMessage) == null
                ) {
                    1f
                } else {
                    0f
                }
            val storyContentModifier = Modifier
                .align(Alignment.BottomCenter)
                .alpha(scaleAlpha)
            SleepStoryContent(
                finalSleepStoryText,
                readIndex(disappearStateIndex),
                readFlag(startSpeakFlag),
                storyContentModifier
            )
        }

    }
}

fun extractModeValue(state: State<AccompanyMode>): AccompanyMode {
    return state.value
}

fun isStateEnabled(state: State<Boolean>): Boolean {
    return isRewardAnimationFlag(state)
}

fun getCurrentStory(state: State<SleepSwitchStoryModel?>): SleepSwitchStoryModel? {
    return state.value
}

fun getIntState(state: State<Int>): Int {
    return state.value
}

fun setOffsetPercent(state: MutableState<Float>, percent: Float) {
    writeDpState(state, percent)
}

fun selectMemberLevelCallback(
    model: SleepDurationSettingViewModel,
    state: State<AccompanyMode>,
    memberViewModel: MemberViewModel,
    index: Int
) {
    selectMemberLevel(model, state, memberViewModel, index)
}

fun getMessageState(state: State<AccompanyMessageModel?>): AccompanyMessageModel? {
    return state.value
}

fun dismissSleepDurationSetting(model: SleepDurationSettingViewModel) {
    model.openSleepDurationDialog()
    CompanionModeTracker.instance.trackContinueButton()
}

fun getStateModeValue(state: State<AccompanyMode>): AccompanyMode {
    return getAccompanyState(state)
}

fun getSleepDurationState(state: State<AccompanyMode>): AccompanyMode {
    return state.value
}

fun readMessageValue(state: State<AccompanyMessageModel?>): AccompanyMessageModel? {
    return currentMessage(state)
}

fun getFlagState(state: MutableState<Boolean>): Boolean {
    return state.value
}
