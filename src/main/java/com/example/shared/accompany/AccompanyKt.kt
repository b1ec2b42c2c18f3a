package com.example.shared.accompany

import app.analytics.CompanionModeTracker
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.shared.accompany.companionship.viewModel.AccompanyExitAction
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.member.MemberViewModel
import ui.networkerror.Dialog2
import ui.networkerror.DialogAction
import app.imageutils.Logger
import app.imageutils.RouteUtils
import app.imageutils.ToastUtils2
import utils.numberFontFamily

fun DisposableEffectScope.observeSleepDuration(
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
    sleepTimeoutDialogState: MutableState<SleepTimeoutDialogState?>,
    sleepDurationDialogState: MutableState<SleepDurationDialogState?>,
): DisposableEffectResult {
    // One listener instance is kept so the same object can be removed when the effect is disposed.
    val listener = SleepPickerListener(sleepTimeoutDialogState, sleepDurationDialogState)
    sleepDurationSettingViewModel.addListener(listener)
    return onDispose {
        sleepDurationSettingViewModel.removeListener(listener)
    }
}

fun releaseAccompany(
    accompanyViewModel: AccompanyViewModel,
    voiceViewModel: VoiceViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
) {
    // finishMode gets the current mode before resetAccompany runs.
    accompanyViewModel.finishMode(accompanyViewModel.accompanyMode.value)
    accompanyViewModel.resetAccompany()
    voiceViewModel.stopVoice()
    sleepDurationSettingViewModel.clear()
}

fun onAccompanyBackClick(onAccompanyAction: (Int) -> Unit) {
    Logger.log("Accompany", "onClick: COMPONENT_CLICK_BACK")
    // 1 is the back action
    onAccompanyAction(1)
}

fun onSleepDurationDialogConfirm(
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
    accompanyViewModel: AccompanyViewModel,
    onExit: () -> Unit,
    dialogAction: State<AccompanyExitAction>,
) {
    // The dialog is hidden for every action, including ones that match no branch.
    sleepDurationSettingViewModel.hideDialog()
    when (dialogAction.value) {
        AccompanyExitAction.SHOW_FOR_SWITCH_TO_TALK -> {
            // The sleep timer is cancelled before switching to another mode; the exit branch
            // leaves cleanup to onExit.
            sleepDurationSettingViewModel.cancelTimer()
            accompanyViewModel.switchMode(AccompanyMode.Talk)
        }
        AccompanyExitAction.SHOW_FOR_SWITCH_TO_STUDY -> {
            sleepDurationSettingViewModel.cancelTimer()
            accompanyViewModel.switchMode(AccompanyMode.Study)
        }
        AccompanyExitAction.SHOW_FOR_EXIT_ACCOMPANY -> {
            onExit()
        }
        else -> Unit
    }
}

fun handleAccompanyAction(
    accompanyViewModel: AccompanyViewModel,
    onExit: () -> Unit,
    onAccompanyAction: (Int) -> Unit,
    action: Int,
) {
    // The back action asks for confirmation first when the view model requires it
    if (action == 1) {
        if (accompanyViewModel.shouldShowExitDialog()) {
            accompanyViewModel.setAccompanyExitDialogVisible(true)
        } else {
            onExit()
        }
    } else {
        onAccompanyAction(action)
    }
}

@Composable
fun AccompanyExitDialog(
    accompanyViewModel: AccompanyViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
    onExitConfirmed: (() -> Unit)? = {},
    onContinue: (() -> Unit)? = {},
) {
    val accompanyExitDialogVisible by accompanyViewModel.accompanyExitDialogVisible.collectAsState()
    val accompanyMode by accompanyViewModel.accompanyMode.collectAsState()
    // The effect below is keyed only on visibility, so it reads the mode through this updated
    // state; a mode change alone does not restart it.
    val accompanyModeValue by rememberUpdatedState(accompanyMode)
    // The sleep timer is paused while the dialog is shown and resumed once it is hidden
    LaunchedEffect(accompanyExitDialogVisible) {
        if (accompanyExitDialogVisible) {
            if (accompanyModeValue == AccompanyMode.Sleep) {
                sleepDurationSettingViewModel.pauseTimer()
            }
            CompanionModeTracker.trackExitDialogShow(accompanyViewModel.accompanyMode.value)
        } else if (accompanyModeValue == AccompanyMode.Sleep) {
            sleepDurationSettingViewModel.resumeTimer()
        }
    }
    val title = buildAnnotatedString {
        append("\u5f53\u524d\u966a\u4f34\u4e0d\u8db3")
        withStyle(SpanStyle(fontFamily = numberFontFamily())) {
            append("10")
        }
        append("\u5206\u949f\uff0c\u662f\u5426\u7ee7\u7eed\uff1f")
    }
    val message = buildAnnotatedString {
        append("\u5f53\u65e5\u7d2f\u8ba1\u4f7f\u7528\u966a\u4f34\u6a21\u5f0f\u8d85\u8fc7")
        withStyle(SpanStyle(fontFamily = numberFontFamily())) {
            append("10")
        }
        append("\u5206\u949f\uff0c\u5c31\u53ef\u4ee5\u83b7\u5f97\u4eb2\u5bc6\u5ea6\u5956\u52b1\u4e86\uff0c\u9a6c\u4e0a\u5c31\u53ef\u4ee5\u9886\u5956\u52b1\u5566\uff01")
    }
    // Dismiss requests are ignored, so the dialog closes only when accompanyExitDialogVisible
    // turns false.
    Dialog2(
        modifier = Modifier.padding(horizontal = 28.dp),
        visible = accompanyExitDialogVisible,
        onDismissRequest = {},
        title = title,
        messageInlineContent = emptyMap(),
        message = message,
        messageTextAlign = TextAlign.Start,
        negativeText = "\u79bb\u5f00",
        positiveText = "\u786e\u8ba4",
    ) { type ->
        when (type) {
            DialogAction.ACTION_0 -> onExitConfirmed?.invoke()
            DialogAction.ACTION_1 -> onContinue?.invoke()
        }
    }
}

fun DisposableEffectScope.bindAccompanyPage(
    viewModel: AccompanyViewModel,
    voiceViewModel: VoiceViewModel,
    onDisposed: () -> Unit,
): DisposableEffectResult {
    AccompanyMessageManager.registerListener(viewModel, voiceViewModel)
    // The listener is unregistered before onDisposed runs, so the view model stops receiving
    // messages first.
    return onDispose {
        AccompanyMessageManager.unregisterListener(viewModel)
        onDisposed()
    }
}

/**
 * A new SleepDurationSettingViewModel is built without reading any of the creation extras.
 */
fun CreationExtras.createSleepDurationSettingViewModel(): SleepDurationSettingViewModel =
    SleepDurationSettingViewModel()

fun selectMemberLevel(
    context: SleepDurationSettingViewModel,
    currentLevel: State<Int>,
    memberViewModel: MemberViewModel,
    targetLevel: Int,
) {
    // With a current level at or above the target, the item is bought directly; otherwise the
    // diamond shop is opened for the target level.
    if (currentLevel.value >= targetLevel) {
        context.purchaseEquipmentWithDefaults(targetLevel, {
            context.buyTimeVisible = false
            memberViewModel.fetchDiamondCount()
        })
    } else {
        RouteUtils.payDiamondShop(targetLevel) { code, message ->
            if (code == 1) {
                memberViewModel.fetchDiamondCount()
            } else if (message.isNotEmpty()) {
                ToastUtils2.showToast(message)
            }
        }
    }
    // This is tracked on both paths, before either purchase reports a result.
    CompanionModeTracker.trackBuySleepItem(targetLevel)
}

fun leaveAccompany(accompanyViewModel: AccompanyViewModel, onExit: () -> Unit) {
    // The mode is tracked before the dialog is hidden; hiding it in Sleep mode lets
    // AccompanyExitDialog resume the sleep timer.
    CompanionModeTracker.trackExitDialogClick(accompanyViewModel.accompanyMode.value, true)
    accompanyViewModel.setAccompanyExitDialogVisible(false)
    onExit()
}

fun continueAccompany(accompanyViewModel: AccompanyViewModel) {
    // The tracker receives false for continue and true for leave.
    CompanionModeTracker.trackExitDialogClick(accompanyViewModel.accompanyMode.value, false)
    accompanyViewModel.setAccompanyExitDialogVisible(false)
}
