package com.example.shared.accompany

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.accompanyModeExpand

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
    // A single flag is shared by the row click, which toggles it, and the popup dismiss, which
    // clears it.
    val showTip = remember { mutableStateOf(false) }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // This lambda runs on every timer recomposition, so the view model is kept in step with
        // the time shown on screen.
        CommonTimer(isCounting = true) { remainingTime ->
            val timeData = formatTime(remainingTime)
            accompanyViewModel.setAccompanyTime(remainingTime)
            // Tapping the time row flips the tip, so a second tap hides it again.
            Row(
                modifier = modifier.clickable {updateBuyTimeFlag(showTip,!getBuyTimeFlag(showTip))},
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                //时间
                accompanyTimeInfo(Modifier, timeData, accompanyViewModel)
                //亲密度
                accompanyIntimacy(Modifier, accompanyViewModel)
            }
        }
        // Tips弹出框
        AccompanyTipsPopUp(
            visible = isTimeTipShown(showTip),
            modifier = Modifier
                .padding(start = 16.dp, top = 40.dp)
                .width(200.dp)
                .offset(x = -10.dp),
            iconSize = Modifier.size(8.dp).align(Alignment.TopStart).offset(x = 16.dp, y = -8.dp),
            tipString = "每日首次陪伴满10分钟奖励亲密度+1",
            textAlign = TextAlign.Start,
            onDismiss = {dismissFlagState(showTip)}
        )
    }

}

/**
 * The popup's visibility follows this flag directly.
 */
fun isTimeTipShown(state: MutableState<Boolean>): Boolean {
    return state.value
}
@Composable
fun AccompanyMenu(modifier: Modifier, accompanyViewModel: AccompanyViewModel, sleepDurationSettingViewModel: SleepDurationSettingViewModel) {
    // Both are collected as state, so a change to either flow recomposes the button label and the
    // menu.
    val modeState   = accompanyViewModel.modeFlow.collectAsState()
    val expandState = accompanyViewModel.modeExpandedFlow.collectAsState()
    val keyboard    = LocalSoftwareKeyboardController.current
    // This order is the order the menu lists the modes.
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
                    .graphicsLayer(rotationZ = if (isVoiceEnabled(expandState)) 0f else 180f)
            )
            // The button label always shows the current mode. Tapping it toggles the menu and
            // receives the keyboard controller.
            accompanyCircleButton(getAccompanyState(modeState).label, {
                toggleAccompanyMode(accompanyViewModel, keyboard, expandState)
            })
        }
        // The same flag drives the arrow rotation above, so the arrow and the menu always agree on
        // expanded or collapsed.
        DropdownMenu(expanded = isVoiceEnabled(expandState),
            onDismissRequest = { collapseAccompanyMode(accompanyViewModel) },
            modifier = Modifier.padding(0.dp).background(Color.Transparent),
            containerColor = Color.Transparent,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp
            ){

                modeList.forEachIndexed {index, mode ->
                if (index != 0) {
                    // Gaps go only between items. The three modes give two spacers.
                    Spacer(Modifier.height(4.dp))
                }
                val isSelected = currentMode(modeState) == mode
                accompanyMenuItem(mode, isSelected, {
                    // The mode is read again at click time rather than using isSelected, so the
                    // check sees the mode current when tapped.
                    if (mode == currentMode(modeState)) {
                        // 已是当前模式，只折叠菜单
                        accompanyViewModel.setAccompanyModeExpanded(false)
                    } else {
                        // 根据不同模式处理点击逻辑
                        when (mode) {
                            // Choosing SleepMode does not call setMode here. It only opens the
                            // sleep duration dialog, clears the companion message and resets the
                            // companion state.
                            AccompanyMode.SleepMode -> {
                                sleepDurationSettingViewModel.openSleepDurationDialog()
                                accompanyViewModel.setAccompanyMessage(null)
                                accompanyViewModel.resetAccompany()
                            }
                            // The switch waits for confirmation only when SleepMode is current and
                            // its timer is running. Otherwise the mode changes at once and the
                            // current story is cleared.
                            AccompanyMode.StudyMode -> {
                                // 检查是否从安眠模式切换
                                if (currentMode(modeState) == AccompanyMode.SleepMode &&
                                    sleepDurationSettingViewModel.isTimerActive()) {
                                    //显示确认弹窗
                                    sleepDurationSettingViewModel.showSwitchToStudyDialog()
                                } else {
                                    //直接陪学
                                    accompanyViewModel.setMode(mode)
                                    // The story is cleared only on a direct switch. The
                                    // confirmation path leaves it untouched.
                                    sleepDurationSettingViewModel.clearCurrentStory()
                                }
                            }
                            AccompanyMode.TalkMode -> {
                                // 检查是否从安眠模式切换
                                if (currentMode(modeState) == AccompanyMode.SleepMode &&
                                    sleepDurationSettingViewModel.isTimerActive()) {
                                    //显示确认弹窗
                                    sleepDurationSettingViewModel.showSwitchToTalkDialog()
                                } else {
                                    accompanyViewModel.setMode(mode)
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
