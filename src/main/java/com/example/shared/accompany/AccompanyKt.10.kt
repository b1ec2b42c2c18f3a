package com.example.shared.accompany

import app.analytics.CompanionModeTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.shared.accompany.companionship.InsufficientTimeDialog
import com.example.shared.accompany.companionship.SleepTimeSettingDialog
import com.example.shared.accompany.companionship.SleepExitDialog
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.accompany.record.AudioViewModel
import com.example.shared.accompany.record.VoiceRecordOverlayWithFlags
import com.example.shared.common.ui.BuyPropDialog
import com.example.shared.config.ViewModelHolder
import com.example.shared.config.pageBackgroundColor
import com.example.shared.member.MemberViewModel
import resources.Res
import resources.bg_progress

@Composable
fun AccompanyPage(
    context: Any?,
    accompanyViewModel: AccompanyViewModel,
    audioViewModel: AudioViewModel = viewModel { AudioViewModel(context) },
    voiceEntryViewModel: VoiceViewModel = ViewModelHolder.voiceViewModel,
    memberViewModel: MemberViewModel = ViewModelHolder.memberViewModel,
    onClick: (Int) -> Unit
) {
    // Created through viewModel, so the same instance is kept across recompositions of this page.
    val sleepDurationSettingViewModel: SleepDurationSettingViewModel = viewModel {
        SleepDurationSettingViewModel()
    }

    val showBuyTimeDialog by sleepDurationSettingViewModel.buyTimeVisibleFlow.collectAsState()
    val diamondCount by memberViewModel.diamondCountFlow.collectAsState()
    val accompanyEquipment by sleepDurationSettingViewModel.equipmentFlow.collectAsState()
    val dialogType by sleepDurationSettingViewModel.dialogTypeFlow.collectAsState()
    // Wrapped so the once-created menu handler below reads the latest dialog type instead of the
    // value from the first composition.
    val dialogTypeState = rememberUpdatedState(dialogType)
    // These callbacks are created once and kept for the whole life of the page.
    val onSleepDurationDialogDismiss = remember { { sleepDurationSettingViewModel.hideDialog() } }
    val hideBuyTimeHandler = remember { { sleepDurationSettingViewModel.setBuyTimeVisible(false) } }
    val onAccompanyRestart = remember {
        { resetAccompanyState(accompanyViewModel, voiceEntryViewModel, sleepDurationSettingViewModel) }
    }
    // Not remembered, so it is rebuilt on each recomposition with the current onClick.
    val handleTitleBack = { onBackClicked(onClick) }
    // Created once with no keys, so it keeps the handleTitleBack from the first composition.
    val handleTitleMenu = remember {
        {
            onAccompanyActionSelected(
                sleepDurationSettingViewModel,
                accompanyViewModel,
                handleTitleBack,
                dialogTypeState
            )
        }
    }
    // Rebuilt whenever onClick changes, so back navigation uses the current callback.
    val onTitleBackPress = remember(onClick) {
        { value: Int ->
            handleAccompanyBackNavigation(accompanyViewModel, handleTitleBack, onClick, value)
        }
    }
    // Keyed on Unit, so these start-up calls run once when the page enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        accompanyViewModel.checkDailyFlag()
        accompanyViewModel.openAccompanyMode()
        accompanyViewModel.fetchSleepModeBackground()
        memberViewModel.fetchDiamondCount()
        sleepDurationSettingViewModel.fetchAccompanyEquipment()
        accompanyViewModel.pollSendIntimacy()
    }
    // Restarts on every change of the flag but tracks only when it turns true, so each opening of
    // the buy dialog is recorded once.
    LaunchedEffect(showBuyTimeDialog) {
        if (showBuyTimeDialog) {
            CompanionModeTracker.trackBuySleepItemWindowShown()
        }
    }

    // Collects for as long as the page is composed and sends each emitted value to the back
    // handler, like a title back press.
    LaunchedEffect(Unit) {
        accompanyViewModel.resetEventsFlow.collect {
            onTitleBackPress(it)
        }
    }

    // The effect scope is passed in because the effect must end with an onDispose result, which
    // bindAccompanyPage returns.
    DisposableEffect(Unit) {
        bindAccompanyPage(accompanyViewModel, voiceEntryViewModel, onAccompanyRestart, this)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(pageBackgroundColor)
    ) {
        AccompanyBackground(accompanyViewModel)
        accompanyPageAction(accompanyViewModel = accompanyViewModel)
        CommonTitle(onBack = onTitleBackPress, modifier = Modifier.clickable(enabled = false) { doNothing() },
            rightAction = {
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
            accompanyTitle(accompanyViewModel = accompanyViewModel)
            AccompanyTime(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                accompanyViewModel = accompanyViewModel
            )
        }
        // Status bar padding keeps this column below the status bar, while the title column above
        // draws without it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top
        ) {
            // Weight 1 gives the content all height left over after the bottom bar, which keeps
            // the bar at the bottom.
            AccompanyContentArea(
                Modifier
                    .fillMaxSize()
                    .weight(1f),
                accompanyViewModel,
                sleepDurationSettingViewModel
            )
            accompanyBottomBar(modifier = Modifier.fillMaxWidth(), accompanyViewModel = accompanyViewModel, audioViewModel = audioViewModel, sleepDurationSettingViewModel = sleepDurationSettingViewModel)
        }
        accompanyModeTip(modifier = Modifier.align(Alignment.BottomEnd), accompanyViewModel = accompanyViewModel)
    }
    VoiceRecordOverlayWithFlags(
        audioViewModel = audioViewModel
    )
    accompanyLoading(accompanyViewModel)
    SleepTimeSettingDialog(
        accompanyViewModel = accompanyViewModel,
        sleepDurationSettingViewModel = sleepDurationSettingViewModel,
        voiceViewModel = voiceEntryViewModel
    )
    SleepExitDialog(
        sleepDurationSettingViewModel = sleepDurationSettingViewModel,
        onConfirm = onSleepDurationDialogDismiss,
        onDismiss = handleTitleMenu
    )
    // Until equipment loads it is null, so the dialog shows an empty title and description and a
    // price of 0.
    BuyPropDialog(
        show = showBuyTimeDialog,
        icon = Res.drawable.bg_progress,
        title = accompanyEquipment?.productName ?: "",
        price = accompanyEquipment?.price ?: 0,
        needCharge = diamondCount,
        description = accompanyEquipment?.description ?: "",
        onConfirm = { quantity ->
            onPurchaseSelected(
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

    AccompanyExitDialog(
        accompanyViewModel = accompanyViewModel,
        sleepDurationSettingViewModel = sleepDurationSettingViewModel,
        onConfirm = { confirmAccompanyExit(accompanyViewModel, handleTitleBack) },
        onCancel = { cancelAccompanyExit(accompanyViewModel) }
    )
}
