/*
 * Shows a full-screen dialog while the sleep-duration view model reports insufficient time,
 * offering to spend diamonds to cover the gap between the target minutes and the minutes already
 * owned. The composable collects visibility, remaining time, target time and diamond count as
 * state, so it recomputes the shortfall on each recomposition. A diamond badge is placed just
 * above the dialog's top edge using bounds captured once by onGloballyPositioned, and it stays
 * invisible until those bounds exist. The primary button either starts the timer with the
 * shortfall or opens diamond payment, and each success path refreshes the diamond count and hides
 * the dialog through the view model.
 */
package com.example.shared.companionship

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.companion.tracking.CompanionTracker
import app.drawables.Res
import resources.ic_diamond
import app.kmp.util.AppFontFamilies
import util.DensityUtils
import app.kmp.util.KmpLogger
import app.kmp.util.KmpRouteUtils
import app.kmp.util.KmpToastUtils
import com.example.shared.common.ui.AnnotatedTextDialogContent
import com.example.shared.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.config.ThemeColors
import com.example.shared.member.MemberViewModel
import org.jetbrains.compose.resources.painterResource
import app.ui.dialog.DialogAction
import duration.TimeRange

/**
 * 时长不足提醒弹窗（共享 UI）
 *
 * 提供充值/兑换等引导行为，帮助用户补足时长
 */

private const val TAG = "InsufficientTimeDialog"

/**
 * Writes under this file's TAG; the click handler below logs under a different tag of its own.
 */
private fun logDialog(message: String) {
    KmpLogger.instance.logInfo(TAG, message)
}

@Composable
fun InsufficientTimeDialog(
    memberViewModel: MemberViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    val showDialog by sleepDurationSettingViewModel.getInsufficientTimeFlow().collectAsState()
    val durationInfo by sleepDurationSettingViewModel.getTimeRemainingFlow().collectAsState()
    val diamondCount by memberViewModel.getDiamondCounts().collectAsState()
    // Dialog column bounds relative to the parent; null until first layout, then written once and
    // never cleared here, so the badge keeps its first position.
    val dialogBottom = remember { mutableStateOf<Rect?>(null) }
    // Pixel distance taken off the dialog's top so the 25dp badge sits above the card rather than
    // over it.
    val dialogOffset = DensityUtils.dpToPx(38.5.dp)

    // Keyed on durationInfo, so a new time range rebuilds the derived state; for example 1800
    // secondary seconds and 3630 primary seconds give 30 + 60 = 90 minutes.
    val ownedMinutes = remember(durationInfo) {
        derivedStateOf { sumHours(durationInfo) }
    }.value
    val requiredMinutes by sleepDurationSettingViewModel.getUserTargetTimeFlow().collectAsState()
    // Shortfall in minutes, also used as the diamond cost: a target of 120 with 90 owned gives 30,
    // shown both as diamonds to spend and minutes gained.
    val buyDiamond = getRequiredMinutes(requiredMinutes) - getOwnedMinutes(ownedMinutes)
    val availableMinutes = getAvailableMinutes(diamondCount)

    val cancelLabel = "取消"
    // Same comparison as the click handler, so the label matches the branch taken: 40 diamonds
    // against a shortfall of 30 gives 确认, and 20 against 30 gives 充值钻石.
    val confirmLabel = remember(buyDiamond, availableMinutes) {
        derivedStateOf {
            if (getAvailableMinutes(diamondCount) >= buyDiamond) "确认" else "充值钻石"
        }
    }.value

    // Only clears the visibility flag; the dialog disappears once showDialog collects the new
    // value.
    val dismissDialog = remember(sleepDurationSettingViewModel) {
        {
            sleepDurationSettingViewModel.setInsufficientTimeVisible(false)
        }
    }

    // Target minutes set in the primary font; the surrounding text uses the default style.
    val headlineText = buildAnnotatedString {
        append("可用时长不足 ")
        withStyle(style = SpanStyle(fontFamily = AppFontFamilies.primaryFontFamily())) {
            append("${getRequiredMinutes(requiredMinutes)}")
        }
        append(" 分钟")
    }

    val supportingText = buildAnnotatedString {
        append("是否消耗")
        // The id must match a key in inlineContentMap, and the alternate text is what that entry's
        // Text renders inside the placeholder.
        appendInlineContent("💎", "💎")
        withStyle(style = SpanStyle(fontFamily = AppFontFamilies.primaryFontFamily())) {
            append("$buyDiamond")
        }
        append(" 兑换")
        appendInlineContent("\uFE0F⏳", "\uFE0F⏳")
        withStyle(style = SpanStyle(fontFamily = AppFontFamilies.primaryFontFamily())) {
            append("$buyDiamond")
        }
        append(" 分钟补齐时长？")
    }

    val bottomText = buildAnnotatedString {
        append("未消耗完的时长会返回账户")
    }

    // Each entry reserves a fixed sp box centred on the text line and draws its alternate text
    // there, so the emoji size does not shift the line height.
    val inlineContentMap = mapOf(
        "💎" to InlineTextContent(
            Placeholder(
                20.sp,
                22.7.sp,
                PlaceholderVerticalAlign.Center
            )
        ) {
            Text(text = it)
        },
        "\uFE0F⏳" to InlineTextContent(
            Placeholder(
                17.sp,
                17.sp,
                PlaceholderVerticalAlign.Center
            )
        ) {
            Text(text = it)
        }
    )

    // Keyed on showDialog, so a view is tracked each time the flag becomes true, not on every
    // recomposition while it stays open.
    LaunchedEffect(showDialog) {
        if (showDialog) {
            CompanionTracker.instance.trackInsufficientTimePopupView()
        }
    }

    if (showDialog) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.getBlackAlpha70()),
            contentAlignment = Alignment.Center
        ) {
            // 钻石数量徽标，纵向位置跟随弹窗上边缘，定位前隐藏
            Box(
                modifier = Modifier
                    .height(25.dp)
                    .align(Alignment.TopEnd)
                    .offset(
                        x = (-28).dp,
                        y = if (getBounds(dialogBottom) == null) 0.dp
                        else DensityUtils.pxToDp(getBounds(dialogBottom)!!.top - dialogOffset)
                    )
                    .alpha(if (getBounds(dialogBottom) == null) 0.0f else 1.0f),
                contentAlignment = Alignment.TopStart
            ) {
                // Pill with the diamond count, rounded only on its right side; the 11dp start
                // padding leaves room for the icon drawn after it.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(16.dp)
                        .padding(start = 11.dp)
                        .background(
                            ThemeColors.getWhiteAlpha10(),
                            shape = RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = "${getAvailableMinutes(diamondCount)}",
                        modifier = Modifier.wrapContentSize().padding(start = 12.dp, end = 10.dp, bottom = 1.dp),
                        textAlign = TextAlign.Center,
                        fontSize = 12.sp,
                        fontFamily = AppFontFamilies.secondaryFontFamily(),
                        color = ThemeColors.getWhiteAlpha90()
                    )
                }
                // Drawn after the column in the same TopStart box, so it overlaps the pill's left
                // end.
                Image(
                    painter = painterResource(Res.drawable.ic_diamond),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp, 25.dp)
                )
            }

            // Its globally reported position supplies dialogBottom, which drives the badge's
            // offset and alpha above.
            Column(
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .onGloballyPositioned { coordinates ->
                        val bounds = coordinates.boundsInParent()
                        logDialog("dialog positioned: $bounds")
                        // Only the first bounds are stored; later layout passes just log, so the
                        // badge does not move and the state is not rewritten on each pass.
                        if (getBounds(dialogBottom) == null) {
                            setBounds(dialogBottom, bounds)
                        }
                    },
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                AnnotatedTextDialogContent(
                    modifier = Modifier.fillMaxWidth(),
                    headlineText = headlineText,
                    textContent = supportingText,
                    inlineContentMap = inlineContentMap,
                    centerText = bottomText,
                    cancelButtonText = cancelLabel,
                    primaryButtonText = getConfirmLabel(confirmLabel),
                    onButtonClick = { type ->
                        when (type) {
                            // Cancel: tracks the event and hides the dialog without changing any
                            // balance.
                            DialogAction.ACTION_0 -> {
                                CompanionTracker.instance.trackInsufficientTimeCancel()
                                dismissDialog()
                            }
                            DialogAction.ACTION_1 -> {
                                KmpLogger.instance.logInfo("InsufficientTime", "user diamond:${getAvailableMinutes(diamondCount)} , buy diamond:$buyDiamond")
                                // Rechecks against the current diamond count at click time, so the
                                // branch follows the latest collected value.
                                if (getAvailableMinutes(diamondCount) >= buyDiamond) {
                                    CompanionTracker.instance.trackInsufficientTimeConfirm()
                                    // The timer gets the shortfall in minutes; the dialog stays
                                    // open until the callback refreshes diamonds and hides it.
                                    sleepDurationSettingViewModel.startTimer(buyDiamond, {
                                        memberViewModel.fetchDiamondCount()
                                        dismissDialog()
                                    })
                                } else {
                                    CompanionTracker.instance.trackInsufficientTimeRecharge()
                                    // Pays for the shortfall; a result code of 1 closes the dialog
                                    // and refreshes diamonds, while any other code leaves it open
                                    // and shows a non-empty message as a toast.
                                    KmpRouteUtils.instance.startDiamondPay(
                                        buyDiamond
                                    ) { resultCode, message ->
                                        if (resultCode == 1) {
                                            dismissDialog()
                                            memberViewModel.fetchDiamondCount()
                                        } else if (message.isNotEmpty()) {
                                            KmpToastUtils.instance.showToast(message)
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Returns the derived label unchanged.
 */
private fun getConfirmLabel(value: String): String = value

/**
 * Returns the diamond count unchanged; the count is compared directly with the shortfall in
 * minutes.
 */
private fun getAvailableMinutes(value: Int): Int = value

/**
 * Reading the state value here makes callers recompose when the bounds are first set.
 */
private fun getBounds(state: MutableState<Rect?>): Rect? = state.value

/**
 * Writing triggers recomposition of the badge, which then gains its offset and becomes visible.
 */
private fun setBounds(state: MutableState<Rect?>, value: Rect) {
    state.value = value
}

// 两段秒数分别换算为分钟后相加
private fun sumHours(durationInfo: TimeRange?): Int {
    // Each part is divided by 60 separately, so 90 and 90 seconds give 1 + 1 = 2 minutes, not 3; a
    // null range gives 0.
    return (durationInfo?.getSecondarySeconds() ?: 0) / 60 + (durationInfo?.getPrimarySeconds() ?: 0) / 60
}

/**
 * Returns the owned minutes unchanged.
 */
private fun getOwnedMinutes(value: Int): Int = value

/**
 * Returns the target minutes unchanged.
 */
private fun getRequiredMinutes(value: Int): Int = value
