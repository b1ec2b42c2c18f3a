/*
 * Shows a full-screen masked dialog when the sleep-duration view model reports that the remaining
 * companion time falls short of the user's target, and offers to cover the gap with diamonds. It
 * collects visibility, remaining time and target time from SleepDurationSettingViewModel and the
 * diamond balance from MemberViewModel. From these it derives the shortfall and picks the confirm
 * label by whether the balance covers it. The dialog body records its own bounds, and a
 * diamond-balance badge stays invisible until those bounds exist, then sits just above the
 * dialog's top edge. Confirming either spends diamonds through the view model or opens the diamond
 * shop, and each success path refreshes the balance and hides the dialog.
 */
package com.example.shared.accompany.companionship

import app.analytics.CompanionModeTracker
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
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
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.common.ui.AnnotatedTextDialogContainer
import com.example.shared.config.AppColors
import com.example.shared.member.MemberViewModel
import ui.networkerror.DialogAction
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.companionshipDiamond
import resources.companionshipDuration
import app.imageutils.DimenProvider
import app.imageutils.Logger
import app.imageutils.RouteUtils
import app.imageutils.ToastUtils
import app.imageutils.AppTheme

/**
 * Gives every positioning log line the same tag.
 */
fun logDialog(message: String) {
    Logger.debug("InsufficientTimeDialog", message)
}

/**
 * 可用时长不足弹窗
 */
@Composable
fun InsufficientTimeDialog(
    memberViewModel: MemberViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    val isShowDialog by sleepDurationSettingViewModel.insufficientTimeVisibleFlow.collectAsState()
    val durationInfo by sleepDurationSettingViewModel.timeRemaining.collectAsState()
    val userDiamonds by memberViewModel.count.collectAsState()
    var dialogBounds by remember { mutableStateOf<Rect?>(null) }
    // Vertical gap in pixels between the dialog's top edge and the badge, 23dp + 15.5dp = 38.5dp,
    // which is subtracted from the dialog's top to place the badge.
    val spaceFromView = DimenProvider.toPx(23.dp + 15.5.dp)

    // Paid and free seconds are truncated to minutes separately before adding, so 90s paid plus
    // 90s free gives 1 + 1 = 2 minutes, not 3; missing info counts as 0.
    val totalMinutes by remember(durationInfo) {
        derivedStateOf { durationInfo?.run { paidRemainingTime / 60 + freeRemainingTime / 60 } ?: 0 }
    }

    val userTargetTime by sleepDurationSettingViewModel.userTargetTime.collectAsState()
    // One diamond per missing minute, so a 60-minute target with 45 minutes left needs 15; nothing
    // here clamps a zero or negative result.
    val needDiamond = userTargetTime - totalMinutes
    // The click handler repeats this same comparison, so the label shown always matches the branch
    // taken on confirm.
    val dialogConfirmLabel by remember(needDiamond, userDiamonds) {
        derivedStateOf { if (userDiamonds >= needDiamond) "确认" else "充值钻石" }
    }

    val dialogMessage = "取消"
    val dismiss = { sleepDurationSettingViewModel.setInsufficientTimeVisible(false) }

    val title = buildAnnotatedString {
        append("可用时长不足 ")
        withStyle(SpanStyle(fontFamily = AppTheme.numberFontFamily())) { append("$userTargetTime") }
        append(" 分钟")
    }
    // The inline-content ids must equal the keys of inlineContent below or the icons are not
    // drawn; both numbers are needDiamond, since diamonds spent equal minutes added.
    val subtitle = buildAnnotatedString {
        append("是否消耗")
        appendInlineContent("\uD83D\uDC8E")
        withStyle(SpanStyle(fontFamily = AppTheme.numberFontFamily())) { append("$needDiamond") }
        append(" 兑换")
        appendInlineContent("\uFE0F\u23F3")
        withStyle(SpanStyle(fontFamily = AppTheme.numberFontFamily())) { append("$needDiamond") }
        append(" 分钟补齐时长？")
    }
    val address = buildAnnotatedString { append("未消耗完的时长会返回账户") }

    // Placeholders are sized in sp, so the icons scale with the surrounding text size.
    val inlineContent = mapOf(
        "\uD83D\uDC8E" to InlineTextContent(
            placeholder = Placeholder(20.sp, 22.7.sp, PlaceholderVerticalAlign.Center),
            children = {
                Image(painter = painterResource(Res.drawable.companionshipDiamond), contentDescription = null, modifier = Modifier.fillMaxSize())
            }
        ), "\uFE0F\u23F3" to InlineTextContent(
            placeholder = Placeholder(17.sp, 17.sp, PlaceholderVerticalAlign.Center),
            children = {
                Image(painter = painterResource(Res.drawable.companionshipDuration), contentDescription = null, modifier = Modifier.fillMaxSize())
            }
        )
    )

    // Keyed on visibility, so the shown event is tracked each time the flag turns true (including
    // first composition), not on every recomposition.
    LaunchedEffect(isShowDialog) {
        if (isShowDialog) {
            CompanionModeTracker.trackInsufficientTimePopupShown()
        }
    }

    if (isShowDialog) {
        Box(modifier = Modifier.fillMaxSize().background(AppColors.maskColor()), contentAlignment = Alignment.Center) {
            // Anchored top-end 28dp from the right to line up with the dialog's horizontal
            // padding; fully transparent until the dialog bounds are known so it never flashes at
            // offset 0.
            Box(
                modifier = Modifier.height(25.dp).align(Alignment.TopEnd)
                    .offset(x = (-28).dp, y = dialogBounds?.let { DimenProvider.toDp(it.top - spaceFromView) } ?: 0.dp)
                    .alpha(if (dialogBounds == null) 0f else 1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The 11dp start padding tucks the pill's left end under the diamond image, which
                // is why only its right corners are rounded.
                Column(
                    modifier = Modifier.align(Alignment.Center).height(16.dp).padding(start = 11.dp)
                        .background(AppColors.dialogBackground(), RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 0.dp)),
                    verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "$userDiamonds", modifier = Modifier.wrapContentSize().padding(start = 12.dp, end = 10.dp, bottom = 1.dp),
                        color = AppColors.textColor(), fontSize = 12.sp, fontFamily = AppTheme.numberFontFamily(), textAlign = TextAlign.Center
                    )
                }
                // Declared after the pill so it draws on top of the pill's left end.
                Image(painter = painterResource(Res.drawable.companionshipDiamond), contentDescription = null, modifier = Modifier.size(22.dp, 25.dp))
            }
            // Only the first reported bounds are kept; later layouts are just logged. Because
            // dialogBounds is remembered for the whole composable rather than per showing, a
            // reopened dialog reuses the earlier position.
            Column(
                modifier = Modifier.padding(horizontal = 28.dp).onGloballyPositioned { coordinate: LayoutCoordinates ->
                    val dialogRect = coordinate.boundsInParent()
                    logDialog("dialog positioned: $dialogRect")
                    if (dialogBounds == null) {
                        dialogBounds = dialogRect
                    }
                }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                AnnotatedTextDialogContainer(modifier = Modifier.fillMaxWidth(), title = title, message = subtitle, messageInlineContent = inlineContent, note = address, firstButtonText = dialogMessage, secondButtonText = dialogConfirmLabel) { action ->
                    when (action) {
                        // First button, the cancel label: track the refusal and hide.
                        DialogAction.ACTION_0 -> {
                            CompanionModeTracker.trackInsufficientTimeNo()
                            dismiss()
                        }
                        DialogAction.ACTION_1 -> {
                            Logger.debug("InsufficientTime", "user diamond:$userDiamonds , buy diamond:$needDiamond")
                            // Compares against the balance captured in this composition, the same
                            // value the label used.
                            if (userDiamonds >= needDiamond) {
                                CompanionModeTracker.trackInsufficientTimeYes()
                                // On purchase success the balance is refetched before hiding, so
                                // the badge and label reflect the new count next time.
                                sleepDurationSettingViewModel.purchaseEquipment(needDiamond,
                                    { memberViewModel.fetchDiamondCount(); dismiss() })
                            } else {
                                CompanionModeTracker.trackInsufficientTimeRecharge()
                                // A shop result code of 1 hides the dialog and refetches the
                                // balance; any other code keeps it open and shows the returned
                                // message as a toast if it is non-empty.
                                RouteUtils.payDiamondShop(needDiamond) { code, message -> if (code == 1) { dismiss(); memberViewModel.fetchDiamondCount() } else { if (message.isNotEmpty()) { ToastUtils.showToast(message) } } }
                            }
                        }
                    }
                }
            }
        }
    }
}
