/*
 * Builds the companion screen in Compose. AccompanyPage obtains the accompany, voice,
 * sleep-duration, audio and member view models and hands them to layered pieces that collect
 * StateFlows and call back into the view models on taps. The value in modeFlow picks the action
 * layer, the bottom bar and the header among talk, study and sleep; menu switches away from an
 * active sleep timer go through a confirmation that onSleepDurationDialogConfirm completes. Back
 * presses pass through handleAccompanyAction, which opens the exit dialog when isCountdownLow
 * holds. A DisposableEffect registers the message listener on entry, and on dispose unregisters it
 * and runs releaseAccompany.
 */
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
import ui.networkerror.ShowCustomFullDialog
import ui.networkerror.DialogAction
import app.imageutils.Logger
import app.imageutils.RouteUtils
import app.imageutils.ToastUtils
import app.imageutils.AppTheme.numberFontFamily
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.Font
import resources.Res
import resources.accompanyTap8
import resources.accompanyTap9
import resources.accompanyTime1
import resources.accompanyTime10
import resources.accompanyTime11
import resources.accompanyTime12
import resources.accompanyTime13
import resources.accompanyTime14
import resources.accompanyTime15
import resources.accompanyTime16
import resources.accompanyTime2
import resources.accompanyTime3
import resources.accompanyTime4
import resources.accompanyTime5
import resources.accompanyTime6
import resources.accompanyTime7
import resources.accompanyTime8
import resources.accompanyTime9
import resources.numberFont
import unnamed.FrameAnimation
import com.example.shared.accompany.companionship.SleepPageAction
import com.example.shared.accompany.concentration.ConcentrationPageAction
import com.example.shared.config.PageBackgroundColor as pageBackgroundColor
import com.example.shared.config.rewardTextColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import org.jetbrains.compose.resources.painterResource
import resources.accompanyModeExpand
import androidx.compose.ui.zIndex
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import resources.accompanyAudioMute
import resources.accompanyAudioOpen
import resources.accompanyMusicOpen
import resources.accompanyMusicPause
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.example.shared.config.AppColors
import io.github.alexzhirkevich.compottie.Compottie
import io.github.alexzhirkevich.compottie.LottieAnimation
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import app.accompany.drawable.DrawableResources
import resources.antiss
import resources.ic_activate_accomp_hum
import resources.ic_activate_hum
import resources.ic_period_activate
import resources.ic_period_inactive
import resources.ic_xiaoge_start
import resources.play_page_mic_led
import resources.snack_line_rst
import resources.start_bt_icon
import resources.track_point
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import appresources.Res as AppRes
import appresources.user_message_divider
import io.github.alexzhirkevich.compottie.LottieComposition
import io.github.alexzhirkevich.compottie.LottieCompositionResult
import ui.color.toComposeColor
import ui.color.buildParenthesisStyledText
import androidx.compose.foundation.layout.imePadding
import com.example.shared.accompany.companionship.SleepPage
import com.example.shared.accompany.concentration.ConcentrationBottomBar
import com.example.shared.accompany.record.AudioViewModel
import org.jetbrains.compose.resources.DrawableResource
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.color.argbWithAlpha
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.DisposableEffect
import com.example.shared.accompany.companionship.SleepStoryContent
import com.example.shared.accompany.companionship.model.SleepSwitchStoryModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.shared.accompany.companionship.InsufficientTimeDialog
import com.example.shared.accompany.companionship.SleepTimeSettingDialog
import com.example.shared.accompany.companionship.SleepExitDialog
import com.example.shared.accompany.record.VoiceRecordOverlay
import com.example.shared.common.ui.BuyPropDialog
import com.example.shared.config.ViewModelHolder
import resources.bg_progress

/**
 * Registers a SleepPickerListener built on the two given states for as long as the surrounding
 * DisposableEffect lives. The same instance is kept in a local so that onDispose removes exactly
 * the listener that was added. In AccompanyContent the Int state is disappearStateIndex and the
 * Boolean state is startSpeakFlag, so these are the states the listener receives.
 */
fun DisposableEffectScope.observeSleepDuration(
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
    sleepTimeoutDialogState: MutableState<Int>,
    sleepDurationDialogState: MutableState<Boolean>,
): DisposableEffectResult {
    val listener = SleepPickerListener(sleepTimeoutDialogState, sleepDurationDialogState)
    sleepDurationSettingViewModel.addListener(listener)
    return onDispose {
        sleepDurationSettingViewModel.removeListener(listener)
    }
}

/**
 * Tears down the session when the page is disposed. reportAccompanyMode reads modeFlow.value
 * before resetAccompany runs, so the report carries the mode in use at the moment of leaving. The
 * voice view model is then released and sleep mode is cancelled.
 */
fun releaseAccompany(
    accompanyViewModel: AccompanyViewModel,
    voiceViewModel: VoiceViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
) {
    accompanyViewModel.reportAccompanyMode(accompanyViewModel.modeFlow.value)
    accompanyViewModel.resetAccompany()
    voiceViewModel.release()
    sleepDurationSettingViewModel.cancelSleepMode()
}

/**
 * Logs the tap and forwards back code 1 to the caller. In AccompanyPage this is the step that
 * finally hands an exit to the host's onClick.
 */
fun onAccompanyBackClick(onAccompanyAction: (Int) -> Unit) {
    Logger.log("Accompany", "onClick: COMPONENT_CLICK_BACK")
    // 1 is the back action
    onAccompanyAction(1)
}

/**
 * Completes the sleep-exit confirmation from SleepExitDialog. The dialog is hidden first in every
 * case. dialogAction is a State, so the value read is the one current at click time, not when the
 * callback was remembered. Switching to talk or study cancels sleep mode before
 * switchAccompanyMode runs, while the exit case only calls onExit.
 */
fun onSleepDurationDialogConfirm(
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
    accompanyViewModel: AccompanyViewModel,
    onExit: () -> Unit,
    dialogAction: State<AccompanyExitAction>,
) {
    sleepDurationSettingViewModel.hideDialog()
    // Any other AccompanyExitAction only closes the dialog.
    when (dialogAction.value) {
        AccompanyExitAction.SHOW_FOR_SWITCH_TO_TALK -> {
            sleepDurationSettingViewModel.cancelSleepMode()
            accompanyViewModel.switchAccompanyMode(AccompanyMode.TalkMode)
        }
        AccompanyExitAction.SHOW_FOR_SWITCH_TO_STUDY -> {
            sleepDurationSettingViewModel.cancelSleepMode()
            accompanyViewModel.switchAccompanyMode(AccompanyMode.StudyMode)
        }
        AccompanyExitAction.SHOW_FOR_EXIT_ACCOMPANY -> {
            onExit()
        }
        else -> Unit
    }
}

/**
 * Routes a code from the title bar, and only code 1 is intercepted. Example: action 1 with
 * isCountdownLow() true opens the exit dialog and does nothing else, so leaving then waits for
 * leaveAccompany. With isCountdownLow() false, onExit runs at once. Any other code, such as 2,
 * goes straight to onAccompanyAction.
 */
fun handleAccompanyAction(
    accompanyViewModel: AccompanyViewModel,
    onExit: () -> Unit,
    onAccompanyAction: (Int) -> Unit,
    action: Int,
) {
    // The back action asks for confirmation first when the view model requires it
    if (action == 1) {
        if (accompanyViewModel.isCountdownLow()) {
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
    val accompanyExitDialogVisible by accompanyViewModel.exitDialogVisibleFlow.collectAsState()
    val accompanyMode by accompanyViewModel.modeFlow.collectAsState()
    // Lets the effect below, which is keyed only on visibility, read the latest mode without
    // restarting each time the mode changes.
    val accompanyModeValue by rememberUpdatedState(accompanyMode)
    // The sleep timer is paused while the dialog is shown and resumed once it is hidden
    LaunchedEffect(accompanyExitDialogVisible) {
        // The effect also runs on first composition with the dialog hidden, so in sleep mode
        // resumeFromUser is called once when this dialog enters composition. Pausing and popup
        // tracking happen only while visibility is true.
        if (accompanyExitDialogVisible) {
            if (accompanyModeValue == AccompanyMode.SleepMode) {
                sleepDurationSettingViewModel.pauseFromUser()
            }
            CompanionModeTracker.trackExitCompanionModePopupShown(accompanyViewModel.modeFlow.value)
        } else if (accompanyModeValue == AccompanyMode.SleepMode) {
            sleepDurationSettingViewModel.resumeFromUser()
        }
    }
    // Title and message are each built from three fragments, so that the figure 10 in the middle
    // is set in the number font while the surrounding text keeps the dialog's own font.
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
    // onDismissRequest does nothing, so a dismiss request is ignored. The dialog closes only when
    // an action callback clears exitDialogVisibleFlow.
    ShowCustomFullDialog(
        modifier = Modifier.padding(horizontal = 28.dp),
        show = accompanyExitDialogVisible,
        onDismissRequest = {},
        title = title,
        descriptionInlineContent = emptyMap(),
        description = message,
        firstActionText = "\u79bb\u5f00",
        secondActionText = "\u786e\u8ba4",
    ) { type: DialogAction ->
        when (type) {
            // In AccompanyPage these two callbacks are leaveAccompany and continueAccompany, and
            // both clear the visibility flag. A null callback turns its action into a no-op.
            DialogAction.ACTION_0 -> onExitConfirmed?.invoke()
            DialogAction.ACTION_1 -> onContinue?.invoke()
        }
    }
}

/**
 * Connects AccompanyMessageManager to this page's view models for as long as the effect lives. On
 * dispose the listener is unregistered before onDisposed runs, so messages are unhooked before the
 * view models are reset.
 */
fun DisposableEffectScope.bindAccompanyPage(
    viewModel: AccompanyViewModel,
    voiceViewModel: VoiceViewModel,
    onDisposed: () -> Unit,
): DisposableEffectResult {
    AccompanyMessageManager.registerListener(viewModel, voiceViewModel)
    return onDispose {
        AccompanyMessageManager.unregisterListener()
        onDisposed()
    }
}

/**
 * Ignores the extras and builds a fresh SleepDurationSettingViewModel, so each call yields a new
 * instance.
 */
fun CreationExtras.createSleepDurationSettingViewModel(): SleepDurationSettingViewModel =
    SleepDurationSettingViewModel()

/**
 * Chooses between buying with currency already owned and sending the user to the shop. In
 * AccompanyPage currentLevel is the diamond count and targetLevel is the chosen quantity. Example:
 * 5 owned and quantity 3 takes the first branch and calls purchaseEquipment(3), whose callback
 * hides the buy dialog and refreshes the count. With 2 owned and quantity 3, payDiamondShop(3)
 * opens instead. trackBuySleepItem sits outside both callbacks and runs in either branch.
 */
fun selectMemberLevel(
    context: SleepDurationSettingViewModel,
    currentLevel: Int,
    memberViewModel: MemberViewModel,
    targetLevel: Int,
) {
    if (currentLevel >= targetLevel) {
        context.purchaseEquipment(targetLevel, {
            context.setBuyTimeVisible(false)
            memberViewModel.fetchDiamondCount()
        })
    } else {
        // Shop result code 1 refreshes the diamond count. Any other code shows the message as a
        // toast, unless the message is empty.
        RouteUtils.payDiamondShop(targetLevel) { code, message ->
            if (code == 1) {
                memberViewModel.fetchDiamondCount()
            } else if (message.isNotEmpty()) {
                ToastUtils.showToast(message)
            }
        }
    }
    CompanionModeTracker.trackBuySleepItem(targetLevel)
}

/**
 * Records a leave tap (true) while modeFlow still holds the current mode, then hides the dialog,
 * and only then calls onExit.
 */
fun leaveAccompany(accompanyViewModel: AccompanyViewModel, onExit: () -> Unit) {
    CompanionModeTracker.trackExitCompanionModePopupButton(accompanyViewModel.modeFlow.value, true)
    accompanyViewModel.setAccompanyExitDialogVisible(false)
    onExit()
}

/**
 * Records a continue tap (false) and hides the dialog. AccompanyExitDialog's effect then sees
 * visibility turn false and, in sleep mode, resumes the sleep timer.
 */
fun continueAccompany(accompanyViewModel: AccompanyViewModel) {
    CompanionModeTracker.trackExitCompanionModePopupButton(accompanyViewModel.modeFlow.value, false)
    accompanyViewModel.setAccompanyExitDialogVisible(false)
}

/**
 * Reward animation beside the timer, composed only while rewardAnimationFlow is true. The frame
 * animation steps through 18 images at 80 ms each, 1440 ms per pass. Its trailing callback clears
 * the flag, which removes the whole row. Meanwhile a "+1" label tweens its x offset.
 */
@Composable
fun AccompanyIntimacy(modifier: Modifier, accompanyViewModel: AccompanyViewModel) {
    val images = listOf(
        Res.drawable.accompanyTap8,
        Res.drawable.accompanyTime2,
        Res.drawable.accompanyTime3,
        Res.drawable.accompanyTime4,
        Res.drawable.accompanyTime5,
        Res.drawable.accompanyTime6,
        Res.drawable.accompanyTime7,
        Res.drawable.accompanyTime8,
        Res.drawable.accompanyTime9,
        Res.drawable.accompanyTap9,
        Res.drawable.accompanyTime1,
        Res.drawable.accompanyTime10,
        Res.drawable.accompanyTime11,
        Res.drawable.accompanyTime12,
        Res.drawable.accompanyTime13,
        Res.drawable.accompanyTime14,
        Res.drawable.accompanyTime15,
        Res.drawable.accompanyTime16)
    val accompanyRewardAnimationFlag by accompanyViewModel.rewardAnimationFlow.collectAsState()
    // The target offset is remembered outside the flag, so it keeps its last value between
    // rewards; the effect below resets it.
    var animatedOffset by remember { mutableStateOf((-130).dp) }
    val offset by animateDpAsState(animatedOffset, tween(800))
    LaunchedEffect(accompanyRewardAnimationFlag) {
        if (accompanyRewardAnimationFlag) {
            // Reset the "+1" below its rest position, then let it slide up
            animatedOffset = (-130).dp
            // If -130 and -100 were written in the same frame, animateDpAsState would only ever
            // see -100. After the first reward the target already sits at -100, so no tween would
            // run. The 16 ms wait gives the reset a frame to be picked up, and the label then
            // moves 30dp along x over 800 ms.
            delay(16L)
            animatedOffset = (-100).dp
        }
    }
    if (accompanyRewardAnimationFlag) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The -70dp offset shifts the 120dp-wide frame strip 70dp left of the slot the row
            // lays out for it, without changing the space reserved.
            FrameAnimation(
                Modifier.height(20.dp).width(120.dp).offset(x = (-70).dp),
                images,
                80L,
                true,
                false
            ) {
                accompanyViewModel.setAccompanyRewardAnimationFlag(false)
            }
            Spacer(Modifier.width(4.dp))
            Text(
                "+1",
                Modifier.offset(x = offset),
                color = rewardTextColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Res.font.numberFont)),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Each mode gets its own action composable. A mode change swaps the subtree, so state remembered
 * inside the previous mode's layer is dropped.
 */
@Composable
fun AccompanyPageAction(accompanyViewModel: AccompanyViewModel) {
    val accompanyMode by accompanyViewModel.modeFlow.collectAsState()
    when (accompanyMode) {
        is AccompanyMode.TalkMode -> TalkPageAction(accompanyViewModel)
        is AccompanyMode.StudyMode -> ConcentrationPageAction(accompanyViewModel)
        is AccompanyMode.SleepMode -> SleepPageAction(accompanyViewModel)
    }
}

@Composable
fun AccompanyLoading(accompanyViewModel: AccompanyViewModel) {
    // A null loadingFlow value means not loading. Any non-null value shows the full-screen loader
    // over the page background, using that value's title as its text.
    val launchState by accompanyViewModel.loadingFlow.collectAsState()
    val modifier = Modifier.fillMaxSize().background(pageBackgroundColor)
    CommonLoading(modifier, launchState?.title, launchState != null)
}

/*
 * Part of the accompany screen: the time display, the companion mode
 * menu and their helpers. Members declared in other parts and used here:
 *   fun accompanyIntimacy(modifier: Modifier, model: AccompanyViewModel)
 *   fun accompanyTimeInfo(modifier: Modifier, timeData: TimeData, model: AccompanyViewModel)
 *   fun accompanyMenuItem(mode: AccompanyMode, selected: Boolean, onClick: () -> Unit, modifier: Modifier)
 *   fun accompanyCircleButton(label: org.jetbrains.compose.resources.f, onClick: () -> Unit)
 *   fun getAccompanyState(state: State<*>): AccompanyMode
 *   fun isVoiceEnabled(state: State<*>): Boolean
 *   fun currentMode(state: State<*>): AccompanyMode
 *   fun toggleAccompanyMode(model: AccompanyViewModel, controller: SoftwareKeyboardController?, state: State<*>)
 *   fun collapseAccompanyMode(model: AccompanyViewModel)
 *   fun dismissFlagState(state: MutableState<Boolean>)
 *   fun getBuyTimeFlag(state: MutableState<Boolean>): Boolean
 *   fun updateBuyTimeFlag(state: MutableState<Boolean>, value: Boolean)
 */
@Composable
fun AccompanyTime(modifier: Modifier, accompanyViewModel: AccompanyViewModel) {
    // Tip visibility is local to this composable, so it resets to hidden whenever AccompanyTime
    // leaves composition.
    val showTip = remember { mutableStateOf(false) }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The content lambda receives remainingTime. Each time it runs, the value is formatted for
        // display and also pushed into the view model with setAccompanyTime, so the view model's
        // copy is only as fresh as this lambda's last run.
        CommonTimer(isPlaying = true) { remainingTime ->
            val timeData = formatTime(remainingTime)
            accompanyViewModel.setAccompanyTime(remainingTime)
            // Tapping the time row flips the tip between shown and hidden. The popup reads the
            // same flag, so the tap and the popup stay in step.
            Row(
                modifier = modifier.clickable {setFlagState(showTip,!isTimeTipShown(showTip))},
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                //时间
                AccompanyTimeInfo(Modifier, timeData, accompanyViewModel)
                //亲密度
                AccompanyIntimacy(Modifier, accompanyViewModel)
            }
        }
        // Tips弹出框
        AccompanyTipsPopUp(
            isVisible = isTimeTipShown(showTip),
            modifier = Modifier
                .padding(start = 16.dp, top = 40.dp)
                .width(200.dp)
                .offset(x = -10.dp),
            canvasModifier = Modifier.size(8.dp).align(Alignment.TopStart).offset(x = 16.dp, y = -8.dp),
            tipMsg = "每日首次陪伴满10分钟奖励亲密度+1",
            textAlign = TextAlign.Start,
            changeNoVisible = {dismissFlagState(showTip)}
        )
    }

}

/**
 * Reads the tip flag that both the row tap and the popup's visibility use.
 */
fun isTimeTipShown(state: MutableState<Boolean>): Boolean {
    return state.value
}
/**
 * Mode switcher. A circle button with the current mode's icon toggles modeExpandedFlow, and the
 * dropdown lists the three modes. Choosing another mode either switches directly or, when leaving
 * sleep mode with a timer active, opens a confirmation whose result onSleepDurationDialogConfirm
 * applies later.
 */
@Composable
fun AccompanyMenu(modifier: Modifier, accompanyViewModel: AccompanyViewModel, sleepDurationSettingViewModel: SleepDurationSettingViewModel) {
    val modeState   = accompanyViewModel.modeFlow.collectAsState()
    val expandState = accompanyViewModel.modeExpandedFlow.collectAsState()
    val keyboard    = LocalSoftwareKeyboardController.current
    // This order is the top-to-bottom order of the dropdown items.
    val modeList = listOf(AccompanyMode.SleepMode, AccompanyMode.StudyMode, AccompanyMode.TalkMode)

    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        Column(modifier = Modifier.padding(bottom = 4.dp, end = 4.dp), horizontalAlignment = Alignment.Start) {
            //将图标或者文字
            // 菜单收起时箭头旋转180度
            Image(
                painter = painterResource(Res.drawable.accompanyModeExpand),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterHorizontally)
                    .graphicsLayer(rotationZ = if (isStateEnabled(expandState)) 0f else 180f)
            )
            // The button icon follows the mode held in modeFlow, not the item highlighted in the
            // open menu.
            AccompanyCircleButton(extractModeValue(modeState).icon, {
                toggleAccompanyMode(accompanyViewModel, keyboard, expandState)
            })
        }
        // Expansion comes from modeExpandedFlow, so the menu closes only when the view model flag
        // is cleared, and a dismiss request goes through collapseAccompanyMode. The transparent
        // container and zero elevations leave only the items visible.
        DropdownMenu(expanded = isStateEnabled(expandState),
            onDismissRequest = { collapseAccompanyMode(accompanyViewModel) },
            modifier = Modifier.padding(0.dp).background(Color.Transparent),
            containerColor = Color.Transparent,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp
            ){

                modeList.forEachIndexed {index, mode ->
                if (index != 0) {
                    // A 4dp gap goes before every item except the first.
                    Spacer(Modifier.height(4.dp))
                }
                val isSelected = extractModeValue(modeState) == mode
                AccompanyMenuItem(mode, isSelected, {
                    if (mode == extractModeValue(modeState)) {
                        // 已是当前模式，只折叠菜单
                        accompanyViewModel.setAccompanyModeExpanded(false)
                    } else {
                        // 根据不同模式处理点击逻辑
                        when (mode) {
                            AccompanyMode.SleepMode -> {
                                // This branch never calls switchAccompanyMode. It opens the
                                // duration dialog, clears the message shown and resets the
                                // session; the mode itself is not changed here.
                                sleepDurationSettingViewModel.openSleepDurationDialog()
                                accompanyViewModel.setAccompanyMessage(null)
                                accompanyViewModel.resetAccompany()
                            }
                            AccompanyMode.StudyMode -> {
                                // 检查是否从安眠模式切换
                                if (extractModeValue(modeState) == AccompanyMode.SleepMode &&
                                    sleepDurationSettingViewModel.isTimerActive()) {
                                    //显示确认弹窗
                                    sleepDurationSettingViewModel.showSwitchToStudyDialog()
                                } else {
                                    //直接陪学
                                    accompanyViewModel.switchAccompanyMode(mode)
                                    sleepDurationSettingViewModel.clearCurrentStory()
                                }
                            }
                            AccompanyMode.TalkMode -> {
                                // 检查是否从安眠模式切换
                                if (extractModeValue(modeState) == AccompanyMode.SleepMode &&
                                    sleepDurationSettingViewModel.isTimerActive()) {
                                    //显示确认弹窗
                                    sleepDurationSettingViewModel.showSwitchToTalkDialog()
                                } else {
                                    // The confirmed route for this same switch is
                                    // onSleepDurationDialogConfirm, which cancels sleep mode
                                    // first. This direct route runs only when the sleep timer is
                                    // not active or the current mode is not sleep.
                                    accompanyViewModel.switchAccompanyMode(mode)
                                    sleepDurationSettingViewModel.clearCurrentStory()
                                }
                            }
                        }
                        // 折叠菜单
                        accompanyViewModel.setAccompanyModeExpanded(false)
                    }
                }, Modifier)
            }
        }
    }
}

/**
 * 陪伴页面操作栏
 *
 * 陪伴页面显示的控制区域，包含：
 * - 音乐控制按钮（播放/暂停）
 * - 语音控制按钮（播放/暂停/静音）
 * - 语音提示气泡（当语音关闭时显示）
 *
 * @param modifier Modifier 布局修饰符
 * @param accompanyViewModel AccompanyViewModel 陪伴ViewModel
 * @param voiceViewModel VoiceViewModel 语音ViewModel
 */
@Composable
fun AccompanyActionBar(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    voiceViewModel: VoiceViewModel,
) {

    // Drives both the voice icon and the effect that raises the tip. VoiceMode values other than
    // Open, Playing and Close draw no icon.
    val voiceMode by voiceViewModel.audioModeFlow.collectAsState()

    // The tip bubble's visibility follows voiceTipFlow directly, so whatever sets or clears that
    // flag also shows or hides the bubble.
    val isVoiceTipShow by accompanyViewModel.voiceTipFlow.collectAsState()

    // 语音切换为关闭状态时通知陪伴ViewModel
    LaunchedEffect(voiceMode) {
        // Keyed on voiceMode, so updateVoiceTip runs once each time the mode changes into Close,
        // not on every recomposition. Re-emitting an equal state does not restart the effect.
        if (voiceMode is VoiceMode.Close) {
            // updateVoiceTip is also the bubble's dismiss callback below, so one view model call
            // serves both a change into Close and closing the bubble.
            accompanyViewModel.updateVoiceTip()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Holds the value of musicStatusFlow, which picks the music icon below.
            val accompanyMode by accompanyViewModel.musicStatusFlow.collectAsState()

            // 音乐控制按钮
            Box(
                modifier = Modifier.clickable {
                    // Reads musicEnabledFlow.value at click time rather than the state captured
                    // when composing, so each click turns the background music off or back on.
                    accompanyViewModel.setAccompanyMusicEnabled(!accompanyViewModel.musicEnabledFlow.value)
                },
                contentAlignment = Alignment.TopStart,
            ) {
                // Open and Paused show static icons, while Playing shows a looping Lottie
                // animation.
                when (accompanyMode) {
                    is PlaybackState.Open ->
                        Image(
                            painter = painterResource(Res.drawable.accompanyMusicOpen),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    is PlaybackState.Playing -> {
                        // This log runs on every recomposition while in Playing, not once per
                        // state change.
                        Logger.debug("Accompany", "MusicMode.Playing")
                        // The composition is remembered inside this branch, so leaving Playing
                        // discards it and returning reads the JSON file again. Iterations of
                        // Int.MAX_VALUE keep the animation looping while it is shown.
                        val composition by rememberLottieComposition {
                            LottieCompositionSpec.JsonString(Res.readBytes("files/music_playing.json").decodeToString())
                        }
                        Image(
                            painter = rememberLottiePainter(
                                composition = composition,
                                iterations = Int.MAX_VALUE
                            ),
                            contentDescription = "Lottie animation",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                    is PlaybackState.Paused -> {
                        Image(
                            painter = painterResource(Res.drawable.accompanyMusicPause),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.width(14.dp))

            // 语音播放按钮
            Box(
                modifier = Modifier.clickable {
                    // Toggles the audio switch for the current mode; the icon below is drawn from
                    // voiceMode, which follows that switch.
                    syncVoiceState(voiceViewModel, accompanyViewModel)
                },
                contentAlignment = Alignment.TopStart,
            ) {
                when (voiceMode) {
                    is VoiceMode.Open -> Image(
                        painter = painterResource(Res.drawable.accompanyAudioOpen),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    is VoiceMode.Playing -> {
                        Logger.debug("Accompany", "VoiceMode.Playing")
                        // Loaded the same way as the music animation, from voice_playing.json.
                        val composition by rememberLottieComposition {
                            LottieCompositionSpec.JsonString(Res.readBytes("files/voice_playing.json").decodeToString())
                        }
                        Image(
                            painter = rememberLottiePainter(
                                composition = composition,
                                iterations = Int.MAX_VALUE
                            ),
                            contentDescription = "Lottie animation",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                    is VoiceMode.Close -> Image(
                        painter = painterResource(Res.drawable.accompanyAudioMute),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    else -> {}
                }
            }
        }

        // 语音提示气泡
        AccompanyTipsPopUp(
            isVisible = isVoiceTipShow,
            modifier = Modifier
                .offset(x = 0.dp, y = 48.dp)
                .width(270.dp)
                .zIndex(999f),
            canvasModifier = Modifier
                .size(8.dp)
                .align(Alignment.TopEnd)
                .offset((-12).dp, (-8).dp),
            tipMsg = "当前语音已关闭，点击开启声音体验更沉浸～",
            fontSize = 12.sp,
            changeNoVisible = {
                accompanyViewModel.updateVoiceTip()
            },
        )
    }
}

/**
 * A menu row holds the mode title, then a 52dp box with the selection animation behind a 44dp
 * bordered circle holding the mode icon. The animation therefore extends 4dp beyond the circle on
 * every side. The whole row is the click target.
 */
@Composable
fun AccompanyMenuItem(
    mode: AccompanyMode,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = mode.title,
            fontSize = 12.sp,
            color = if (isSelected) AppColors.selectedText() else AppColors.inactive(),
        )
        Spacer(Modifier.width(2.dp))
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier.size(52.dp),
                contentAlignment = Alignment.Center
            ) {
                UpdateNpcMask(isSelected = isSelected)
            }
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .border(1.dp, AppColors.iconBorder(), CircleShape)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(mode.icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).align(Alignment.Center),
                )
            }
        }
    }
}

/**
 * Header for the current mode: subtitle, divider image, action text and mode image in a 44dp row
 * below the status bar. The negative x offsets shift drawing left without changing the space each
 * item reserves.
 */
@Composable
internal fun AccompanyTitle(accompanyViewModel: AccompanyViewModel) {
    val mode by accompanyViewModel.modeFlow.collectAsState()

    Box(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .height(44.dp)
        ) {
            Text(
                text = mode.subtitle,
                modifier = Modifier.padding(start = 32.dp, top = 6.dp),
                color = AppColors.titleText(),
                fontSize = 22.sp,
                fontFamily = FontFamily(
                    Font(Res.font.antiss)
                )
            )
            Image(
                painter = painterResource(Res.drawable.snack_line_rst),
                contentDescription = null,
                modifier = Modifier.padding(top = 9.dp).width(9.5.dp).height(30.5.dp)
                    .offset(x = (-2).dp)
            )
            Text(
                text = mode.action,
                modifier = Modifier.padding(top = 11.dp).offset(x = (-4).dp),
                color = AppColors.titleText(),
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(Res.font.antiss))
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = painterResource(mode.unselectedIcon),
                contentDescription = null,
                modifier = Modifier.padding(top = 8.dp).width(80.dp).height(31.dp)
                    .offset(x = (-4).dp)
            )
        }
        // Drawn in the Box, not the Row, with top padding 43dp and height 3dp. It spans 43dp to
        // 46dp, overlapping the row's last dp and reaching 2dp below it.
        Image(
            painter = painterResource(mode.selectedIcon),
            contentDescription = null,
            modifier = Modifier.padding(top = 43.dp).width(245.dp).height(3.dp)
        )
    }
}

/**
 * Selection highlight. When isSelected is true the Lottie animation loops forever. Otherwise
 * progress stays at 0 and alpha at 0, so nothing shows but the composition stays loaded. The file
 * is chosen by context.isNightMode().
 */
@Composable
internal fun UpdateNpcMask(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
) {
    val context = LocalContext.current
    val composition by rememberLottieComposition {
        val res = if (context.isNightMode()) {
            ANIMATE_NIGHT_MODE_NPC_MASK
        } else {
            ANIMATE_DAY_MODE_NPC_MASK
        }
        LottieCompositionSpec.JsonString(
            Res.readBytes(res).decodeToString()
        )
    }
    // The two branches call different composables at the same spot. Each time the item becomes
    // selected the looping state is created anew and the animation starts from the beginning.
    val progress by if (isSelected) {
        animateLottieCompositionAsState(
            iterations = Compottie.IterateForever,
            composition = composition
        )
    } else {
        remember { mutableStateOf(0f) }
    }
    LottieAnimation(
        modifier = modifier,
        composition = composition,
        progress = { progress },
        alpha = if (isSelected) 1f else 0f
    )
}

/**
 * Shows the message held in messageFlow with a fade and slide, and hides the area when the value
 * is null. Assistant messages go to AccompanyNpcMessage aligned to the start, and user messages go
 * to AccompanyUserMessage aligned to the end.
 */
@Composable
fun AccompanyMessage(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel,
) {
    Column(modifier = modifier) {
        val messageState = accompanyViewModel.messageFlow.collectAsState()
        // Entry slides in from half the content height below, and exit slides out by half the
        // height downward. Example: a message 200px tall starts 100px low.
        AnimatedVisibility(
            visible = currentMessage(messageState) != null,
            enter = fadeIn() + slideInVertically(initialOffsetY = { halve(it) }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { slideOutOffset(it) }),
        ) {
            currentMessage(messageState)?.let { messageModel ->
                when {
                    // Checked first, so a message flagged as system renders nothing even if other
                    // flags are set. A message with none of the three flags also renders nothing,
                    // while the area still counts as visible.
                    messageModel.isSystem -> {}
                    messageModel.isAssistant -> {
                        AccompanyNpcMessage(
                            Modifier.fillMaxWidth().align(Alignment.Start),
                            accompanyViewModel,
                            messageModel,
                            sleepDurationSettingViewModel
                        )
                    }

                    messageModel.isUser -> {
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

/**
 * User message. The label and divider are followed by either a loading indicator while isLoading
 * is true, or the content centered with parenthesised parts styled by buildParenthesisStyledText.
 * Null content becomes an empty string.
 */
@Composable
fun AccompanyUserMessage(
    modifier: Modifier = Modifier,
    messageModel: AccompanyMessageModel,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        Text(
            text = "\u6211",
            modifier = Modifier.align(Alignment.End),
            color = "#FFFFEBB0".toComposeColor(),
            fontSize = 16.sp,
            style = TextStyle(
                // 文字下方 1dp 的半透明阴影
                shadow = Shadow(color = Color(0xCC000000), offset = Offset(0f, 1.dp.value), blurRadius = 3f)
            )
        )
        Spacer(Modifier.height(3.dp))
        Image(
            painter = painterResource(AppRes.drawable.user_message_divider),
            contentDescription = null,
            modifier = Modifier.width(170.dp).height(3.dp)
        )
        if (messageModel.isLoading) {
            Spacer(Modifier.height(16.dp))
            CircleLoadingIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            Spacer(Modifier.height(7.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
            ) {
                // The height is fixed at 66dp, so longer or shorter content does not change the
                // layout height.
                Text(
                    text = buildParenthesisStyledText(messageModel.content ?: "", AppColors.messageText(), 0.6f, 0.9f),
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
 * Unchecked cast. Null passes through, while a state holding any other type throws
 * ClassCastException.
 */
internal fun currentMessage(state: State<*>): AccompanyMessageModel? {
    return (state.value) as AccompanyMessageModel?
}

internal fun unwrapLottieComposition(result: LottieCompositionResult): LottieComposition? {
    return result.value
}

/**
 * Integer division truncates toward zero, so 101 gives 50 and -5 gives -2.
 */
internal fun halve(value: Int): Int {
    return value / 2
}

/**
 * Non-null cast, so a null value or any other type throws.
 */
internal fun readVoiceTipState(state: State<*>): VoiceMode {
    return state.value as VoiceMode
}

internal fun dismissVoiceTip(model: AccompanyViewModel) {
    model.setAccompanyVoiceTip(false)
}

internal fun halfValue(value: Int): Int {
    return value / 2
}

internal fun readMessageModel(state: State<*>): AccompanyMessageModel? {
    return state.value as AccompanyMessageModel?
}

/**
 * Reads isAudioEnabled at call time and asks for the opposite, scoped to the current mode.
 * Example: enabled true in talk mode becomes switchAudioEnabled(TalkMode, false).
 */
internal fun syncVoiceState(voiceViewModel: VoiceViewModel, accompanyViewModel: AccompanyViewModel) {
    voiceViewModel.switchAudioEnabled(
        accompanyViewModel.modeFlow.value, !voiceViewModel.isAudioEnabled.value
    )
}

/**
 * Used as the exit slide target, so the message leaves downward by the same half height it entered
 * from.
 */
internal fun slideOutOffset(height: Int): Int {
    return halfValue(height)
}

/**
 * Non-null cast, so anything other than an AccompanyMode throws.
 */
internal fun readAccompanyState(state: State<*>): AccompanyMode {
    return state.value as AccompanyMode
}

/**
 * Bottom controls for each mode. Only the talk bar gets imePadding, so it is lifted above the soft
 * keyboard, while the study bar and the sleep page stay at the bottom edge. The mode is logged on
 * every recomposition.
 */
@Composable
fun AccompanyBottomBar(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    audioViewModel: AudioViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val accompanyMode by accompanyViewModel.modeFlow.collectAsState()
        Logger.d("AccompanyBottomBar", "accompanyMode: $accompanyMode")
        when (accompanyMode) {
            is AccompanyMode.TalkMode -> {
                TalkBottomBar(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .imePadding()
                        .padding(horizontal = 12.dp),
                    accompanyViewModel = accompanyViewModel,
                    audioViewModel = audioViewModel,
                    sleepDurationSettingViewModel = sleepDurationSettingViewModel
                )
            }
            is AccompanyMode.StudyMode -> {
                ConcentrationBottomBar(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 12.dp),
                    accompanyViewModel = accompanyViewModel,
                    sleepDurationSettingViewModel = sleepDurationSettingViewModel
                )
            }
            is AccompanyMode.SleepMode -> {
                SleepPage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 16.dp),
                    accompanyViewModel = accompanyViewModel,
                    sleepDurationSettingViewModel = sleepDurationSettingViewModel
                )
            }
        }
    }
}

@Composable
fun AccompanyModeTip(
    modifier: Modifier = Modifier,
    accompanyViewModel: AccompanyViewModel,
) {
    // Visibility follows modeExpandedFlow, so this hint fades in whenever the mode menu opens and
    // fades out when it closes.
    val modeTipVisible by accompanyViewModel.modeExpandedFlow.collectAsState()
    AnimatedVisibility(
        visible = modeTipVisible,
        modifier= modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            ) {
            Text(
                text = "*退出陪伴模式可查看陪伴记录",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.textSecondary(),
                fontSize = 8.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(21.dp))
        }
    }
}

/**
 * 44dp circular button. clip comes before clickable and background, so the press indication and
 * the fill are both clipped to the circle.
 */
@Composable
fun AccompanyCircleButton(
    resource: DrawableResource,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(AppColors.circleButtonBackground()),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(resource),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Center),
            )
    }
}

/**
 * Draws a full-size vertical gradient in the given ARGB colour, clear at the top and darkest at
 * the bottom. Example: with rememberImeVisible false the stops are 0, 0.4 and 1 with alpha 0, 0
 * and 0.8, so the top 40% is clear and opacity ramps to 80% at the bottom. With it true, the mask
 * is clear down to half height and reaches 60%.
 */
@Composable
fun AccompanyNpcMask(argb: Int) {
    // 输入法（软键盘）是否弹出，控制蒙层强度
    val imeVisible = rememberImeVisible(10.dp)

    // 记录日志
    Logger.debug("Accompany", "AccompanyNpcMask", "imeVisible: $imeVisible")

    val backgroundColor = argb

    val colorStops = if (imeVisible) {
        listOf(
            backgroundColor.argbWithAlpha(alpha = 0f),
            backgroundColor.argbWithAlpha(alpha = 0f),
            backgroundColor.argbWithAlpha(alpha = 0.6f)
        )
    } else {
        listOf(
            backgroundColor.argbWithAlpha(alpha = 0f),
            backgroundColor.argbWithAlpha(alpha = 0f),
            backgroundColor.argbWithAlpha(alpha = 0.8f)
        )
    }
    val locations = if (imeVisible) listOf(0f, 0.5f, 1f) else listOf(0f, 0.4f, 1f)

    // 颜色动画状态列表
    val animatedColors = remember {
        // The animatables are created once from the first composition's targets. Later targets are
        // reached only through the effect below.
        colorStops.map { Animatable(it) }
    }

    // 位置动画状态列表
    val animatedLocations = remember {
        locations.map { Animatable(it) }
    }

    // 状态变化时触发动画
    LaunchedEffect(imeVisible, backgroundColor) {
        // animateTo suspends until it finishes, so the three colours animate one after another,
        // and the locations start only after the last colour is done.
        animatedColors.zip(colorStops).forEach { (animatable, targetColor) ->
            animatable.animateTo(targetColor)
        }

        animatedLocations.zip(locations).forEach { (animatable, targetLocation) ->
            animatable.animateTo(targetLocation)
        }
    }

    // 渐变色停止点
    val currentColorStops = animatedColors.map { it.value }
    // Reading value here makes the composable recompose on each animation frame, which redraws the
    // gradient.
    val currentLocations = animatedLocations.map { it.value }
    // Pairs each animated fraction with its colour, in the (position, colour) form that
    // Brush.verticalGradient takes.
    val colorLocationPairs = currentLocations.zip(currentColorStops).toTypedArray()

    // 绘制垂直渐变，从上到下实现蒙层效果
    Canvas(modifier = Modifier.fillMaxSize()) {
        // startY 0 with the default end makes the fractions map onto the full canvas height.
        drawRect(
            brush = Brush.verticalGradient(
                colorStops = *colorLocationPairs,
                startY = 0f
            ),
            topLeft = Offset.Zero,
            size = size
        )
    }
}

fun applyState(state: MutableState<Int>, index: Int) {
    state.value = index
}

fun sleepDurationViewModelFactory(extras: CreationExtras): SleepDurationSettingViewModel {
    return extras.createSleepDurationSettingViewModel()
}

/**
 * Used as the handler of the title's disabled clickable.
 */
fun emptyUnit() {
    //不做处理
}

/**
 * Same drawing as AccompanyNpcMask, on any DrawScope. Each pair is a fraction of the height and
 * the colour at that fraction.
 */
fun drawGradientCanvas(
    colorStops: Array<Pair<Float, androidx.compose.ui.graphics.Color>>,
    drawScope: DrawScope
) {
    drawScope.drawRect(
        brush = Brush.verticalGradient(
            colorStops = *colorStops,
            startY = 0f
        ),
        topLeft = Offset.Zero,
        size = drawScope.size
    )
}

/**
 * Used in AccompanyContent to read the animated offset fraction inside the modifier chain.
 */
fun State<Float>.readFloat(): Float = value

/**
 * Lets a stored lambda be run by name.
 */
fun (() -> Unit).invokeAction() {
    this.invoke()
}

/**
 * Thin composable wrapper around AccompanyNpcMask. The same argb keeps the mask's animation effect
 * from restarting.
 */
@Composable
fun updateNpcMask(argb: Int) {
    AccompanyNpcMask(argb)
}

fun State<Boolean>.readBoolean(): Boolean {
    return value
}

/**
 * Renders this resource as an AccompanyCircleButton with the given click action.
 */
@Composable
fun DrawableResource.renderResourceAction(action: () -> Unit) {
    AccompanyCircleButton(this, action)
}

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
    val storyFlow = sleepDurationSettingViewModel.currentStoryFlowPublic.collectAsState()
    val currentMessage = accompanyViewModel.messageFlow.collectAsState()
    val accompanyState = accompanyViewModel.modeFlow.collectAsState()
    val currentStory = getCurrentStory(storyFlow)
    val sleepStoryText = currentStory?.textContent
    // These two states are written only by the listener registered below, and their values are
    // read by SleepStoryContent.
    val startSpeakFlag = remember { mutableStateOf(false) }
    val disappearStateIndex = remember { mutableStateOf(0) }
    // Keyed on Unit, so the listener is registered once for the life of this composable and
    // removed when it leaves composition.
    DisposableEffect(Unit) {
        observeSleepDuration(
            sleepDurationSettingViewModel,
            disappearStateIndex,
            startSpeakFlag
        )
    }

    val isHelpDialogVisible = accompanyViewModel.helpVisibleFlow.collectAsState()

    // 键盘显示、帮助弹窗显示或正在展示睡前故事时，底部消息位置不偏移(offsetPercent = 0)。
    val imeVisible = rememberImeVisible()
    // A sleep story counts only in sleep mode with non-empty text. The keyboard and the help
    // dialog zero the offset in the same way.
    val hasSleepStory = getSleepDurationState(accompanyState) == AccompanyMode.SleepMode &&
            (sleepStoryText != null && sleepStoryText.isNotEmpty())

    // 否则底部消息上移最大高度的 21%
    val targetPercent = if (imeVisible) 0f else (if (isHelpDialogVisible.value) 0f else (if (hasSleepStory) 0f else 0.21f))
    // Example: with none of the three conditions and maxHeight 600dp, the target of 0.21 raises
    // the message by 126dp. Opening the keyboard tweens that back to 0 over 300 ms.
    val offsetPercentState = animateFloatAsState(
        targetValue = targetPercent,
        label = "offset_percent_anim",
        animationSpec = tween(300)
    )

    // Children paint in declaration order, so the story layer draws over the message area.
    BoxWithConstraints(modifier = modifier) {
        // --- 1. 底部消息区：渲染在最低层级 ---
        val messageAlignmentModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 2.dp)
            .align(Alignment.BottomCenter)
            .offset(y = -maxHeight * offsetPercentState.readFloat())

        AccompanyMessage(
            modifier = messageAlignmentModifier,
            accompanyViewModel = accompanyViewModel,
            sleepDurationSettingViewModel = sleepDurationSettingViewModel
        )

        // --- 2. 睡前故事文本层：渲染在次底层级 ---
        val finalSleepStoryText = sleepStoryText
        if (finalSleepStoryText != null && finalSleepStoryText.isNotEmpty()) {
            // The story is hidden with alpha 0 rather than removed, so SleepStoryContent keeps its
            // state while a message is shown or the mode is not sleep.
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
                disappearStateIndex.value,
                startSpeakFlag.value,
                storyContentModifier
            )
        }

    }
}

fun extractModeValue(state: State<AccompanyMode>): AccompanyMode {
    return state.value
}

fun isStateEnabled(state: State<Boolean>): Boolean {
    return state.value
}

fun getCurrentStory(state: State<SleepSwitchStoryModel?>): SleepSwitchStoryModel? {
    return state.value
}

fun getIntState(state: State<Int>): Int {
    return state.value
}

fun setOffsetPercent(state: MutableState<Float>, percent: Float) {
    state.value = percent
}

/**
 * Reads the state at call time and passes it to selectMemberLevel as the currentLevel that is
 * compared against index.
 */
fun selectMemberLevelCallback(
    model: SleepDurationSettingViewModel,
    state: State<Int>,
    memberViewModel: MemberViewModel,
    index: Int
) {
    selectMemberLevel(model, state.value, memberViewModel, index)
}

fun getMessageState(state: State<AccompanyMessageModel?>): AccompanyMessageModel? {
    return state.value
}

/**
 * Opens the sleep duration dialog and records a continue tap.
 */
fun dismissSleepDurationSetting(model: SleepDurationSettingViewModel) {
    model.openSleepDurationDialog()
    CompanionModeTracker.trackContinueButton()
}

fun getStateModeValue(state: State<AccompanyMode>): AccompanyMode {
    return state.value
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

/**
 * Screen entry point. It scopes the sleep-duration view model to the current owner and runs
 * startup loads once. It routes every title code through handleAccompanyAction and ties the
 * message listener and releaseAccompany to the page's lifetime. The overlays and dialogs are
 * composed after the main Box so they draw above the page.
 */
@Composable
fun AccompanyPage(
    context: Any?,
    accompanyViewModel: AccompanyViewModel,
    audioViewModel: AudioViewModel = viewModel { AudioViewModel(context) },
    voiceEntryViewModel: VoiceViewModel = ViewModelHolder.voiceViewModel,
    memberViewModel: MemberViewModel = ViewModelHolder.memberViewModel,
    onClick: (Int) -> Unit
) {
    // Obtained through viewModel, so the instance survives recomposition and is shared by the
    // content, bottom bar and every dialog below.
    val sleepDurationSettingViewModel: SleepDurationSettingViewModel = viewModel {
        SleepDurationSettingViewModel()
    }

    val showBuyTimeDialog by sleepDurationSettingViewModel.buyTimeVisibleFlow.collectAsState()
    val diamondCount by memberViewModel.count.collectAsState()
    val accompanyEquipment by sleepDurationSettingViewModel.equipmentFlow.collectAsState()
    val dialogType by sleepDurationSettingViewModel.dialogType.collectAsState()
    // Lets the confirm callback, which is remembered once, read the latest dialog type.
    val dialogTypeState = rememberUpdatedState(dialogType)
    // These callbacks are created once and kept for the whole life of the page.
    val onSleepDurationDialogDismiss = remember { { sleepDurationSettingViewModel.hideDialog() } }
    val hideBuyTimeHandler = remember { { sleepDurationSettingViewModel.setBuyTimeVisible(false) } }
    val onAccompanyRestart = remember {
        { releaseAccompany(accompanyViewModel, voiceEntryViewModel, sleepDurationSettingViewModel) }
    }
    // Rebuilt on each recomposition with the current onClick, while the remembered callbacks that
    // capture it keep the copy from the first composition.
    val handleTitleBack = { onAccompanyBackClick(onClick) }
    val handleTitleMenu = remember {
        {
            onSleepDurationDialogConfirm(
                sleepDurationSettingViewModel,
                accompanyViewModel,
                handleTitleBack,
                dialogTypeState
            )
        }
    }
    // Recreated when onClick changes. Every title code goes through handleAccompanyAction, so a
    // back press may open the exit dialog instead of leaving.
    val onTitleBackPress = remember(onClick) {
        { value: Int ->
            handleAccompanyAction(accompanyViewModel, handleTitleBack, onClick, value)
        }
    }
    // Runs once when the page enters composition, making the calls in this order: daily flag
    // check, opening the mode, sleep background, diamond count, equipment, then intimacy polling.
    LaunchedEffect(Unit) {
        accompanyViewModel.checkDailyFlag()
        accompanyViewModel.openAccompanyMode()
        accompanyViewModel.fetchSleepModeBackground()
        memberViewModel.fetchDiamondCount()
        sleepDurationSettingViewModel.fetchAccompanyEquipment()
        accompanyViewModel.pollSendIntimacy()
    }
    // Tracks the buy window each time showBuyTimeDialog becomes true, not for as long as it stays
    // true.
    LaunchedEffect(showBuyTimeDialog) {
        if (showBuyTimeDialog) {
            CompanionModeTracker.trackBuySleepItemWindowShown()
        }
    }

    // Each emission of resetEventsFlow is treated as a back press, so it also passes the
    // low-countdown check. Collection stops when the page leaves composition.
    LaunchedEffect(Unit) {
        accompanyViewModel.resetEventsFlow.collect {
            // 1 is the back action
            onTitleBackPress(1)
        }
    }

    // On dispose this unregisters the message listener and then runs releaseAccompany.
    DisposableEffect(Unit) {
        bindAccompanyPage(accompanyViewModel, voiceEntryViewModel, onAccompanyRestart)
    }
    // Layers paint in this order: background colour, mode action layer, title bar with the action
    // bar, header and timer, content with the bottom bar, and the mode tip on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(pageBackgroundColor)
    ) {
        AccompanyBackgroundBySolidColor(accompanyViewModel)
        AccompanyPageAction(accompanyViewModel = accompanyViewModel)
        CommonTitle(onClick = onTitleBackPress, modifier = Modifier.clickable(enabled = false) { emptyUnit() },
            actions = {
            AccompanyActionBar(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterEnd),
                accompanyViewModel = accompanyViewModel,
                voiceViewModel = voiceEntryViewModel
            )
        })
        Column(modifier = Modifier.fillMaxSize()) {
            AccompanyTitle(accompanyViewModel = accompanyViewModel)
            AccompanyTime(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                accompanyViewModel = accompanyViewModel
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) gives the content all the height the bottom bar leaves free, so the bar
            // keeps its natural height at the bottom.
            AccompanyContent(
                Modifier
                    .fillMaxSize()
                    .weight(1f),
                accompanyViewModel,
                sleepDurationSettingViewModel
            )
            AccompanyBottomBar(modifier = Modifier.fillMaxWidth(), accompanyViewModel = accompanyViewModel, audioViewModel = audioViewModel, sleepDurationSettingViewModel = sleepDurationSettingViewModel)
        }
        AccompanyModeTip(modifier = Modifier.align(Alignment.BottomEnd), accompanyViewModel = accompanyViewModel)
    }
    // Composed after the Box, so the recording overlay, loader and dialogs draw above the page
    // content.
    VoiceRecordOverlay(
        audioViewModel = audioViewModel
    )
    AccompanyLoading(accompanyViewModel)
    SleepTimeSettingDialog(
        accompanyViewModel = accompanyViewModel,
        durationSettingViewModel = sleepDurationSettingViewModel,
        voiceViewModel = voiceEntryViewModel
    )
    SleepExitDialog(
        model = sleepDurationSettingViewModel,
        onCancel = onSleepDurationDialogDismiss,
        onConfirm = handleTitleMenu
    )
    // Missing equipment shows an empty name and a price of 0. On confirm, the current diamond
    // count is compared with the chosen quantity inside selectMemberLevel.
    BuyPropDialog(
        showDialog = showBuyTimeDialog,
        productIcon = Res.drawable.bg_progress,
        productName = accompanyEquipment?.productName ?: "",
        unitPrice = accompanyEquipment?.price ?: 0,
        ownedCount = diamondCount,
        subtitle = accompanyEquipment?.description ?: "",
        onConfirm = { quantity ->
            selectMemberLevel(
                sleepDurationSettingViewModel,
                diamondCount,
                memberViewModel,
                quantity
            )
        },
        onDismiss = hideBuyTimeHandler
    )
    InsufficientTimeDialog(
        memberViewModel = memberViewModel,
        sleepDurationSettingViewModel = sleepDurationSettingViewModel
    )

    // Leaving reports the tap and hides the dialog before handleTitleBack passes code 1 to the
    // host. Continuing only reports the tap and hides the dialog.
    AccompanyExitDialog(
        accompanyViewModel = accompanyViewModel,
        sleepDurationSettingViewModel = sleepDurationSettingViewModel,
        onExitConfirmed = { leaveAccompany(accompanyViewModel, handleTitleBack) },
        onContinue = { continueAccompany(accompanyViewModel) }
    )
}
