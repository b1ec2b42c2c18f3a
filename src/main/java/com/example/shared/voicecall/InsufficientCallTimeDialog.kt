/*
 * Shows the voice-call top-up dialogs in Compose. One dialog follows a visible flag passed in by
 * the caller, and three follow visibility flows on VoiceCallViewModel. Each dialog builds its
 * title, message and note as annotated text and hands them to AnnotatedTextDialogContainer. That
 * container's DialogAction result goes to a private handler. The handlers spend diamonds with
 * MemberViewModel.buyVoiceCallTime when the whole-number balance reaches the needed count;
 * otherwise they open RouteUtils.payDiamondShop and act on its result code. Results flow back
 * through view-model setters and balance refetches, which the dialogs observe through
 * collectAsState, so a confirm button can change its label after a recharge.
 */
package com.example.shared.voicecall

import app.accompany.drawable.Res
import app.accompany.drawable.companionship_diamond
import app.accompany.drawable.ic_time
import app.accompany.drawable.pay_dia
import app.analytics.CallingTracker
import app.imageutils.AppTheme
import app.imageutils.DimenProvider
import app.imageutils.Logger
import app.imageutils.RecorderApi31Setup
import app.imageutils.RouteUtils
import app.imageutils.ToastUtils
import com.example.shared.common.ui.AnnotatedTextDialogContainer
import com.example.shared.config.AppColors
import com.example.shared.member.MemberViewModel
import ui.networkerror.DialogAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

/**
 * The caller owns visibility through the visible flag, while the outcome is reported through
 * optional callbacks. onRenewed reports whether buying time with diamonds succeeded, and
 * onRecharged reports whether the shop route succeeded. The confirm button never hides the dialog
 * on its own, so the caller must react to the callbacks.
 */
@Composable
fun InsufficientVoiceCallTimeDialog(
    visible: Boolean,
    memberViewModel: MemberViewModel,
    onClose: (() -> Unit)? = null,
    onRenewed: ((Boolean) -> Unit)? = null,
    onRecharged: ((Boolean) -> Unit)? = null
) {
    // The effect is keyed on Unit, so it runs once each time this composable enters composition,
    // not each time visible changes. It fetches the balance and equipment even while the dialog is
    // hidden.
    LaunchedEffect(Unit) {
        memberViewModel.fetchDiamondCount()
        memberViewModel.fetchVoiceCallTimeEquipment()
    }

    // count is a Number from the view model. Every check in this file goes through toInt, so a
    // fractional balance is truncated before it is compared with the required 20.
    val count by memberViewModel.count.collectAsState()
    // Bounds are remembered outside the visible check, so once measured they survive hiding and
    // showing the dialog for as long as this composable stays composed.
    val dialogBoundsState = remember { mutableStateOf<Rect?>(null) }
    val dialogBounds by dialogBoundsState
    // The dialog top is shifted up by this pixel amount to place the balance bubble. For example,
    // if basePx came to 115 and the dialog top were 400 px, the bubble would sit at pxToDp(285).
    val basePx = DimenProvider.dpToPx(38.5.dp)

    // The label is rebuilt only when the whole-number balance changes. A balance of 25 gives "确认",
    // and a balance of 19 gives "充值钻石".
    val confirmText by remember(getDiamondBalance(state = count)) {
        derivedStateOf {
            getInsufficientVoiceCallLabel(
                diamondNeeded = 20,
                diamondBalance = count
            )
        }
    }
    val title: AnnotatedString = buildAnnotatedString {
        append("通话可用时长不足 ")
        withStyle(SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("1")
        }
        append(" 分钟")
    }
    val desc = buildAnnotatedString {
        append("是否消耗")
        // This key must match a key in the messageInlineContent map passed to the container below.
        // If it does not, the placeholder renders nothing.
        appendInlineContent("\uD83D\uDC8E")
        withStyle(SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("20")
        }
        append(" 兑换")
        // This is the second inline key. It must match exactly, including the escape sequence, the
        // map entry that supplies the ic_time image.
        appendInlineContent("\uFE0F⏳")
        withStyle(SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("20")
        }
        append(" 分钟通话时长？")
    }

    val remark: AnnotatedString = buildAnnotatedString {
        append("未用完的时长会返回账户中")
    }

    // When visible is false nothing is emitted. The launched fetch and the remembered bounds still
    // live on.
    if (visible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            contentAlignment = Alignment.Center
        ) {
            // Balance bubble, shown above the dialog once the dialog's bounds are known
            Box(
                modifier = Modifier
                    .height(25.dp)
                    .align(Alignment.TopEnd)
                    .offset(
                        x = (-28).dp,
                        y = if (dialogBounds == null) 0.dp else DimenProvider.pxToDp(dialogBounds!!.top - basePx),
                    )
                    .alpha(if (dialogBounds == null) 0f else 1f)
            ) {
                // The start padding of 11 dp leaves room for the diamond Image drawn after this
                // Column in the same Box. The Image therefore overlaps the left edge of the
                // rounded background, which has rounded corners only on its end side.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(16.dp)
                        .padding(start = 11.dp)
                        .background(
                            AppColors.bubbleColor,
                            RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                start = 12.dp,
                                end = 10.dp,
                                bottom = 1.dp
                            ),

                        text = getDiamondBalance(state = count).toString(),
                        color = AppColors.textColor,
                        fontSize = 12.sp,
                        fontFamily = AppTheme.fontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
                // This Image is declared after the Column, so it is drawn on top of the balance
                // pill.
                Image(
                    painter = painterResource(Res.drawable.companionship_diamond),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp, 25.dp)
                )
            }



            // The position callback reports this Column's bounds within the full-screen Box. The
            // bubble above reads those bounds to line up with the dialog's top.
            Column(
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .onGloballyPositioned { layoutCoordinates ->
                        onFreeTimeDialogPositioned(
                            state = dialogBoundsState,
                            layoutCoordinates = layoutCoordinates
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The two map keys below correspond to the appendInlineContent calls in desc. The
                // placeholder sizes set the space reserved in the text line, and the Image size
                // inside sets what is drawn.
                AnnotatedTextDialogContainer(
                    modifier = Modifier.fillMaxWidth(),
                    note = remark,
                    title = title,
                    message = desc,
                    messageInlineContent = mapOf(
                        "\uD83D\uDC8E" to InlineTextContent(
                            Placeholder(20.sp, 22.7.sp, PlaceholderVerticalAlign.Center)
                        ) { Image(painterResource(Res.drawable.pay_dia), null, modifier = Modifier.size(20.dp)) },
                        "\uFE0F⏳" to InlineTextContent(
                            Placeholder(17.sp, 17.sp, PlaceholderVerticalAlign.Center)
                        ) { Image(painterResource(Res.drawable.ic_time), null, modifier = Modifier.size(17.dp)) },

                    ),
                    firstButtonText = "取消",
                    secondButtonText = confirmText,
                    action = { action ->
                        handleInsufficientVoiceCallAction(
                            onClose = onClose,
                            freeTime = 20,
                            model = memberViewModel,
                            count = count,
                            onRenewed = onRenewed,
                            onRecharged = onRecharged,
                            action = action
                        )
                    }
                )

            }


        }
    }
}

private fun logDialogMessage(message: String) {
    Logger.debug("InsufficientCallTimeDialog", message)
}

/**
 * Only the first non-null measurement is stored. Later layout passes, such as a size change, are
 * logged but do not move the bubble. Storing the bounds is a state write that triggers one
 * recomposition, which makes the bubble visible.
 */
private fun onFreeTimeDialogPositioned(state: MutableState<Rect?>, layoutCoordinates: LayoutCoordinates) {
    val newBounds = layoutCoordinates.boundsInParent()
    logDialogMessage("dialog positioned: $newBounds")
    if (getDialogBounds(state) == null) {
        setDialogBounds(state = state, bounds = newBounds)
    }
}

/**
 * ACTION_0 just closes. ACTION_1 branches on the truncated balance. With a balance of 20 or more
 * and freeTime 20, it buys time. With 19 or less, it opens the shop with freeTime as the amount.
 * Neither ACTION_1 path calls onClose.
 */
private fun handleInsufficientVoiceCallAction(
    onClose: (() -> Unit)? = null,
    freeTime: Int,
    model: MemberViewModel,
    count: Number,
    onRenewed: ((Boolean) -> Unit)? = null,
    onRecharged: ((Boolean) -> Unit)? = null,
    action: DialogAction
) {
    when (action) {
        DialogAction.ACTION_0 -> {
            onClose?.invoke()
        }
        DialogAction.ACTION_1 -> {
            logDialogMessage("user diamond:${getDiamondBalance(state = count)} , buy diamond:$freeTime")
            if (getDiamondBalance(state = count) >= freeTime) {
                // Success refreshes the balance and reports true through onRenewed. Failure
                // reports false without refreshing.
                model.buyVoiceCallTime(
                    count = freeTime,
                    onSuccess = {
                        onConfirmTimeRenewal(model, onRenewed)
                    },
                    onFailed = {
                        notifyRenewalCancelled(onRenewed)
                    }
                )
            } else {
                // The shop callback gets a result code and a message. handleRechargeResult treats
                // only ret == 1 as success.
                RouteUtils.payDiamondShop(freeTime) { ret, msg ->
                    handleRechargeResult(onRecharged, model, ret, msg)
                }
            }
        }
    }
}

/**
 * The label is "确认" when the balance covers diamondNeeded and "充值钻石" otherwise. It matches the
 * branch the confirm action takes for the same balance.
 */
private fun getInsufficientVoiceCallLabel(diamondNeeded: Int, diamondBalance: Number): String {
    return if (getDiamondBalance(state = diamondBalance) >= diamondNeeded) "确认" else "充值钻石"
}

/**
 * The balance refetch is requested before the caller is told, so a caller that recomposes sees the
 * new count once the fetch completes.
 */
private fun onConfirmTimeRenewal(model: MemberViewModel, onRenewed: ((Boolean) -> Unit)?) {
    model.fetchDiamondCount()
    onRenewed?.invoke(true)
}

private fun notifyRenewalCancelled(onRenewed: ((Boolean) -> Unit)?) {
    onRenewed?.invoke(false)
}

/**
 * On success, the callback fires before the balance refetch. On any other code, a non-empty
 * message is shown as a toast, and the caller always gets false whether or not there is a message.
 */
private fun handleRechargeResult(
    onRecharged: ((Boolean) -> Unit)?,
    model: MemberViewModel,
    ret: Int,
    msg: String
) {
    if (ret == 1) {
        onRecharged?.invoke(true)
        model.fetchDiamondCount()
    } else {
        if (msg.isNotEmpty()) {
            ToastUtils.showToast(msg)
        }
        onRecharged?.invoke(false)
    }
}

/**
 * toInt truncates toward zero, so 19.9 becomes 19 and counts as insufficient against 20.
 */
private fun getDiamondBalance(state: Number) = state.toInt()
private fun getDialogBounds(state: MutableState<Rect?>) = state.value
private fun setDialogBounds(state: MutableState<Rect?>, bounds: Rect) {
    state.value = bounds
}

/**
 * Visibility comes from freeTimeCostAccountVisibleFlow. Pressing either button hides the dialog
 * through setFreeTimeCostAccountVisible(false).
 */
@Composable
fun VoiceCallFreeTimeCostAccountDialog(
    memberViewModel: MemberViewModel,
    voiceCallViewModel: VoiceCallViewModel
) {
    val dialogVisible by voiceCallViewModel.freeTimeCostAccountVisibleFlow.collectAsState()
    // voiceCall is nullable, so paidDuration falls back to 0 when no account model has arrived
    // yet. That 0 also drives the chained dialog in handleFreeTimeCostAction.
    val count by memberViewModel.voiceCall.collectAsState()
    // The recorder helper is remembered so that pause and resume act on the same instance for the
    // whole lifetime of this composable.
    val recorderApi31Setup = remember { RecorderApi31Setup() }
    
    val hiddenDialog = { hideFreeTimeCostAccount(voiceCallViewModel) }
    val voiceCall = getAccountInfo(state = count)
    val paidDuration = voiceCall?.paidDuration ?: 0

    val title = buildAnnotatedString {
        append("免费通话时长不足 ")
        withStyle(SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("1")
        }
        append(" 分钟，是否继续？")
    }
    
    val remark = buildAnnotatedString {
        // The note interpolates paidDuration as read during this composition, so it updates
        // whenever the voiceCall flow emits.
        append("结束后将自动使用账户剩余时长，账户余额：${paidDuration}分钟")
    }
    
    // Keyed on visibility, this runs on every change. It logs only the shown event, including when
    // the dialog is already visible at first composition.
    LaunchedEffect(isDialogVisible(state = dialogVisible)) {
        if (isFreeTimeDialogVisible(state = dialogVisible)) {
            CallingTracker.timeOutPopupShown()
        }
    }

    // When the key changes, Compose first runs the previous onDispose, which resumes, and then
    // runs the new effect body. So showing gives resume then pause, and hiding gives resume twice.
    // Leaving composition always resumes.
    DisposableEffect(isDialogVisible(state = dialogVisible)) {
        onDisposeFreeTimeDialog(recorderApi31Setup, dialogVisible)
        onDispose {
            recorderApi31Setup.resume()
        }
    }

    // This moves the animation state only from the expected prior state: Idle to Speaking when
    // shown, and Speaking to Idle when hidden. Any other state is left unchanged.
    LaunchedEffect(isDialogVisible(state = dialogVisible)) {
        if (isFreeTimeDialogVisible(state = dialogVisible)) {
            if (voiceCallViewModel.voiceCallStateFlow.value == VoiceCallAnimation.Idle) {
                voiceCallViewModel.setVoiceCallState(VoiceCallAnimation.Speaking)
            }
        } else {
            if (voiceCallViewModel.voiceCallStateFlow.value == VoiceCallAnimation.Speaking) {
                voiceCallViewModel.setVoiceCallState(VoiceCallAnimation.Idle)
            }
        }
    }
    
    if (isDialogVisible(state = dialogVisible)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.maskColor),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 28.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This map is passed as title inline content. Entries are looked up only for keys
                // the annotated text actually appends.
                val inlineMap = mapOf(
                    "\uD83D\uDC8E" to InlineTextContent(
                        Placeholder(20.sp, 22.7.sp, PlaceholderVerticalAlign.Center)
                    ) { Image(painterResource(Res.drawable.pay_dia), null, modifier = Modifier.size(20.dp)) },
                    "\uFE0F⏳" to InlineTextContent(
                        Placeholder(17.sp, 17.sp, PlaceholderVerticalAlign.Center)
                    ) { Image(painterResource(Res.drawable.ic_time), null, modifier = Modifier.size(17.dp)) }
                )
                // The trailing lambda is the action parameter. paidDuration is passed as freeTime,
                // so the handler decides on the account's remaining minutes, not on diamonds.
                AnnotatedTextDialogContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    note = remark,
                    firstButtonText = "取消",
                    secondButtonText = "确认",
                    titleInlineContent = inlineMap
                )
                { action ->
                    handleFreeTimeCostAction(
                        onClose = hiddenDialog,
                        freeTime = paidDuration,
                        voiceCallViewModel = voiceCallViewModel,
                        action = action
                    )
                }

            }
        }
    }
}

private fun isDialogVisible(state: Boolean) = state
private fun getAccountInfo(state: VoiceCallDurationModel?) = state
private fun hideFreeTimeCostAccount(voiceCallViewModel: VoiceCallViewModel) {
    voiceCallViewModel.setFreeTimeCostAccountVisible(false)
}

/**
 * This pauses while visible and resumes otherwise. Together with onDispose, it means the recorder
 * is paused only while this dialog is shown.
 */
private fun onDisposeFreeTimeDialog(recorderApi31Setup: RecorderApi31Setup, dialogVisible: Boolean) {
    if (isDialogVisible(state = dialogVisible)) {
        recorderApi31Setup.pause()
    } else {
        recorderApi31Setup.resume()
    }
}

/**
 * On confirm, the renewal flag is set first. A freeTime of 0 or less, for example an account with
 * no paid minutes, also opens the free-time diamond dialog. A positive freeTime only records the
 * choice. Both buttons then hide this dialog.
 */
private fun handleFreeTimeCostAction(
    onClose: (() -> Unit)?,
    freeTime: Int,
    voiceCallViewModel: VoiceCallViewModel,
    action: DialogAction
) {
    when (action) {
        DialogAction.ACTION_0 -> {
            CallingTracker.timeOutNo()
            onClose?.invoke()
        }
        DialogAction.ACTION_1 -> {
            logDialogMessage("user account paid time:$freeTime")
            voiceCallViewModel.setIsFreeCallAndRenewal(true)
            if (freeTime <= 0) {
                voiceCallViewModel.setFreeTimeCostDiamondVisible(true)
            }
            CallingTracker.timeOutYes()
            onClose?.invoke()
        }
    }
}

/**
 * This is shown through freeTimeCostDiamondVisibleFlow, which handleFreeTimeCostAction sets when
 * the account has no paid minutes. It closes only on cancel or on a successful purchase.
 */
@Composable
fun VoiceCallFreeTimeCostDiamondDialog(
    memberViewModel: MemberViewModel,
    voiceCallViewModel: VoiceCallViewModel
) {
    val dialogVisible by voiceCallViewModel.freeTimeCostDiamondVisibleFlow.collectAsState()
    val count by memberViewModel.count.collectAsState()

    // This uses the same balance-keyed label rule as the first dialog, with 20 as the threshold.
    val confirmText by remember(getDiamondCount(count)) { derivedStateOf { getFreeDiamondLabel(20, count) } }

    val hiddenDialog = { hideFreeTimeDiamondDialog(voiceCallViewModel) }

    val title = buildAnnotatedString {
        append("免费通话时长不足 ")
        withStyle(SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("1")
        }
        append(" 分钟")
    }

    val desc = buildAnnotatedString {
        append("账户余额不足，是否消耗")
        appendInlineContent("\uD83D\uDC8E")
        withStyle(SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("20")
        }
        append(" 兑换")
        appendInlineContent("\uFE0F⏳")
        withStyle(SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("20")
        }
        append(" 分钟")
    }

    // This logs the shown event each time the visibility flag turns true. Hiding triggers the
    // effect but logs nothing.
    LaunchedEffect(isFreeDiamondDialogVisibleFlag(state = dialogVisible)) {
        if (isFreeDiamondDialogVisible(state = dialogVisible)) {
            CallingTracker.buyDurationPopupShown()
        }
    }

    if (isFreeDiamondDialogVisibleFlag(state = dialogVisible)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.maskColor),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 28.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The keys repeat the ones appended in desc. Because the map is built inside the
                // visible branch, it is rebuilt on each recomposition while the dialog is shown.
                val inlineMap = mapOf(
                    "\uD83D\uDC8E" to InlineTextContent(
                        Placeholder(20.sp, 22.7.sp, PlaceholderVerticalAlign.Center)
                    ) { Image(painterResource(Res.drawable.pay_dia), null, modifier = Modifier.size(20.dp)) },
                    "\uFE0F⏳" to InlineTextContent(
                        Placeholder(17.sp, 17.sp, PlaceholderVerticalAlign.Center)
                    ) { Image(painterResource(Res.drawable.ic_time), null, modifier = Modifier.size(17.dp)) }
                )
                AnnotatedTextDialogContainer(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    message = desc,
                    firstButtonText = "取消",
                    secondButtonText = confirmText,
                    messageInlineContent = inlineMap
                ) { action: DialogAction ->
                    handleDiamondDialogAction(
                        onClose = hiddenDialog,
                        freeTime = 20,
                        mViewModel = memberViewModel,
                        voiceCallViewModel = voiceCallViewModel,
                        count = count,
                        action = action
                    )
                }
            }
        }
    }
}

private fun isFreeDiamondDialogVisibleFlag(state: Boolean) = state

private fun getDiamondCount(state: Number) = state.toInt()
private fun getFreeDiamondLabel(diamondNeeded: Int, state: Number): String {
    return if (getDiamondCount(state = state) >= diamondNeeded) "确认" else "充值钻石"
}

private fun isFreeTimeDialogVisible(state: Boolean) = state
private fun isFreeDiamondDialogVisible(state: Boolean) = state
private fun hideFreeTimeDiamondDialog(voiceCallViewModel: VoiceCallViewModel) {
    voiceCallViewModel.setFreeTimeCostDiamondVisible(false)
}

/**
 * On confirm, the tracker records freeTime after either branch, so one yes event is logged whether
 * the purchase or the shop route was taken. Only a successful buyVoiceCallTime closes the dialog.
 * The shop route leaves it open so the user can confirm again.
 */
private fun handleDiamondDialogAction(
    onClose: () -> Unit,
    freeTime: Int,
    mViewModel: MemberViewModel,
    voiceCallViewModel: VoiceCallViewModel,
    count: Number,
    action: DialogAction
) {
    when (action) {
        DialogAction.ACTION_0 -> {
            CallingTracker.buyDurationNo()
            onClose()
        }
        DialogAction.ACTION_1 -> {
            logDialogMessage("user diamond:${getDiamondCount(count)} , buy diamond:$freeTime")
            if (getDiamondCount(count) >= freeTime) {
                mViewModel.buyVoiceCallTime(
                    count = freeTime,
                    onSuccess = {
                        purchaseDiamondsAndContinue(mViewModel, voiceCallViewModel, freeTime, onClose)
                    }
                )
            } else {
                // The not-enough flag is raised before the shop opens and is cleared only by a
                // successful shop result or a later successful purchase.
                voiceCallViewModel.setIsNotEnoughDiamonds(true)
                RouteUtils.payDiamondShop(freeTime) { ret, msg ->
                    handleDiamondPurchaseResult(mViewModel, voiceCallViewModel, ret, msg)
                }
            }
            CallingTracker.buyDurationYes(freeTime)
        }
    }
}

/**
 * The balance refetch, the cost addition of freeTime, the cleared flag and the close all happen in
 * this order after buyVoiceCallTime reports success.
 */
private fun purchaseDiamondsAndContinue(mViewModel: MemberViewModel, voiceCallViewModel: VoiceCallViewModel, freeTime: Int, onClose: (() -> Unit)?) {
    mViewModel.fetchDiamondCount()
    voiceCallViewModel.addCost(freeTime)
    voiceCallViewModel.setIsNotEnoughDiamonds(false)
    onClose?.invoke()
}

/**
 * Success refreshes the balance, so the still-open dialog's label switches to "确认" once the new
 * count reaches 20. Failure keeps the flag raised and shows a toast only for a non-empty message.
 */
private fun handleDiamondPurchaseResult(mViewModel: MemberViewModel, voiceCallViewModel: VoiceCallViewModel, ret: Int, msg: String) {
    if (ret == 1) {
        mViewModel.fetchDiamondCount()
        voiceCallViewModel.setIsNotEnoughDiamonds(false)
    } else if (msg.isNotEmpty()) {
        ToastUtils.showToast(msg)
    }
}

/**
 * This mirrors the first dialog's layout with its measured balance bubble, but visibility comes
 * from paidTimeCostDiamondVisibleFlow and the handlers are the flow-driven ones.
 */
@Composable
fun VoiceCallPaidTimeCostDiamondDialog(
    memberViewModel: MemberViewModel,
    voiceCallViewModel: VoiceCallViewModel
) {
    val dialogVisible by voiceCallViewModel.paidTimeCostDiamondVisibleFlow.collectAsState()
    val count by memberViewModel.count.collectAsState()

    // One value serves as both the balance threshold for the label and the amount bought or routed
    // to the shop. The message text shows the same figure as literals.
    val freeTime = 20
    // This is remembered outside the visible branch, so the first measured bounds persist across
    // later shows of this dialog.
    val dialogBoundsState = remember { mutableStateOf<Rect?>(null) }
    val dialogBounds by dialogBoundsState
    val basePx = DimenProvider.dpToPx(38.5.dp)
    val confirmText by remember(getPaidDiamondCount(count)) { derivedStateOf { getPaidDiamondLabel(freeTime, count) } }

    val hiddenDialog = { hidePaidTimeDialog(voiceCallViewModel) }
    val title = buildAnnotatedString {
        append("通话可用时长不足 ")
        withStyle(style = SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("1")
        }
        append(" 分钟")
    }
    val desc = buildAnnotatedString {
        append("是否消耗")
        appendInlineContent("\uD83D\uDC8E")
        withStyle(style = SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("20")
        }
        append(" 兑换")
        appendInlineContent("\uFE0F⏳")
        withStyle(style = SpanStyle(fontFamily = AppTheme.highlightFontFamily)) {
            append("20")
        }
        append(" 分钟通话时长？")
    }
    val remark: AnnotatedString = buildAnnotatedString {
        append("未用完的时长会返回账户中")
    }

    // This logs the same shown event as the free-time diamond dialog, whenever this flag turns
    // true.
    LaunchedEffect(isPaidDiamondDialogVisibleFlag(state = dialogVisible)) {
        if (isPaidDiamondVisible(dialogVisible)) {
            CallingTracker.buyDurationPopupShown()
        }
    }
    if (isPaidDiamondDialogVisibleFlag(state = dialogVisible)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.maskColor),
            contentAlignment = Alignment.Center
        ) {
            // Balance bubble, shown above the dialog once the dialog's bounds are known
            Box(
                modifier = Modifier
                    .height(25.dp)
                    .align(Alignment.TopEnd)
                    .offset(
                        x = (-28).dp,
                        y = if (dialogBounds == null) 0.dp else DimenProvider.pxToDp(dialogBounds!!.top - basePx),
                    )
                    .alpha(if (dialogBounds == null) 0f else 1f)
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(16.dp)
                        .padding(start = 11.dp)
                        .background(
                            AppColors.bubbleColor,
                            RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                start = 12.dp,
                                end = 10.dp,
                                bottom = 1.dp
                            ),

                        text = getPaidDiamondCount(count).toString(),
                        color = AppColors.textColor,
                        fontSize = 12.sp,
                        fontFamily = AppTheme.fontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
                Image(
                    painter = painterResource(Res.drawable.companionship_diamond),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp, 25.dp)
                )
            }
            // The bounds of this padded Column are measured within the full-screen Box and kept
            // only on first measurement.
            Column(
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .onGloballyPositioned { layoutCoordinates ->
                        onPaidDialogPositioned(
                            state = dialogBoundsState,
                            layoutCoordinates = layoutCoordinates
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val inlineMap = mapOf(
                    "\uD83D\uDC8E" to InlineTextContent(
                        Placeholder(20.sp, 22.7.sp, PlaceholderVerticalAlign.Center)
                    ) { Image(painterResource(Res.drawable.pay_dia), null, modifier = Modifier.size(20.dp)) },
                    "\uFE0F⏳" to InlineTextContent(
                        Placeholder(17.sp, 17.sp, PlaceholderVerticalAlign.Center)
                    ) { Image(painterResource(Res.drawable.ic_time), null, modifier = Modifier.size(17.dp)) },

                    )
                // count is captured per recomposition, so the handler compares the balance that
                // backs the label the user sees.
                AnnotatedTextDialogContainer(
                    modifier = Modifier.fillMaxWidth(),
                    note = remark,
                    title = title,
                    message = desc,
                    messageInlineContent = inlineMap,
                    firstButtonText = "取消",
                    secondButtonText = confirmText,
                    action = { action: DialogAction ->
                        handlePaidDiamondAction(
                            onClose = hiddenDialog,
                            freeTime = freeTime,
                            mViewModel = memberViewModel,
                            voiceCallViewModel = voiceCallViewModel,
                            count = count,
                            action = action
                        )
                    }
                )

            }
        }
    }
}

private fun isPaidDiamondDialogVisibleFlag(state: Boolean) = state
private fun getPaidDiamondCount(state: Number) = state.toInt()
private fun isPaidDiamondVisible(state: Boolean) = state
private fun getPaidDialogBounds(state: MutableState<Rect?>) = state.value
private fun setPaidDialogBounds(state: MutableState<Rect?>, bounds: Rect) {
    state.value = bounds
}

private fun getPaidDiamondLabel(diamondNeeded: Int, state: Number): String {
    return if (getPaidDiamondCount(state = state) >= diamondNeeded) "确认" else "充值钻石"
}

private fun hidePaidTimeDialog(voiceCallViewModel: VoiceCallViewModel) {
    voiceCallViewModel.setPaidTimeCostDiamondVisible(false)
}

/**
 * Every pass is logged, but only a null state is overwritten, so the bubble position is fixed
 * after the first layout.
 */
private fun onPaidDialogPositioned(state: MutableState<Rect?>, layoutCoordinates: LayoutCoordinates) {
    val newBounds = layoutCoordinates.boundsInParent()
    logDialogMessage("dialog positioned: $newBounds")
    if (getPaidDialogBounds(state) == null) {
        setPaidDialogBounds(state = state, bounds = newBounds)
    }
}

/**
 * This follows the same flow as handleDiamondDialogAction. Cancel logs and hides. Confirm buys or
 * routes to the shop depending on the truncated balance, and logs yes in both cases.
 */
private fun handlePaidDiamondAction(
    onClose: () -> Unit,
    freeTime: Int,
    mViewModel: MemberViewModel,
    voiceCallViewModel: VoiceCallViewModel,
    count: Number,
    action: DialogAction
) {
    when (action) {
        DialogAction.ACTION_0 -> {
            CallingTracker.buyDurationNo()
            onClose()
        }
        DialogAction.ACTION_1 -> {
            logDialogMessage("user diamond:${getPaidDiamondCount(count)} , buy diamond:$freeTime")
            if (getPaidDiamondCount(count) >= freeTime) {
                mViewModel.buyVoiceCallTime(
                    count = freeTime,
                    onSuccess = {
                        purchasePaidDiamondsAndContinue(mViewModel, voiceCallViewModel, freeTime, onClose)
                    }
                )
            } else {
                voiceCallViewModel.setIsNotEnoughDiamonds(true)
                RouteUtils.payDiamondShop(freeTime) { ret, msg ->
                    handlePaidDiamondPurchaseResult(mViewModel, voiceCallViewModel, ret, msg)
                }
            }
            CallingTracker.buyDurationYes(freeTime)
        }
    }
}

/**
 * After a successful purchase, this refreshes the balance, adds freeTime to the cost, clears the
 * not-enough flag and hides this dialog.
 */
private fun purchasePaidDiamondsAndContinue(mViewModel: MemberViewModel, voiceCallViewModel: VoiceCallViewModel, freeTime: Int, onClose: () -> Unit) {
    mViewModel.fetchDiamondCount()
    voiceCallViewModel.addCost(freeTime)
    voiceCallViewModel.setIsNotEnoughDiamonds(false)
    onClose()
}

/**
 * The dialog stays open here. On ret == 1 the balance is refetched and the flag cleared, so a
 * second confirm can buy. Other codes only toast a non-empty message.
 */
private fun handlePaidDiamondPurchaseResult(mViewModel: MemberViewModel, voiceCallViewModel: VoiceCallViewModel, ret: Int, msg: String) {
    if (ret == 1) {
        mViewModel.fetchDiamondCount()
        voiceCallViewModel.setIsNotEnoughDiamonds(false)
    } else if (msg.isNotEmpty()) {
        ToastUtils.showToast(msg)
    }
}
