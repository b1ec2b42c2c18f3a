package com.example.shared.accompany

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.updateChangedFlags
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

internal fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun titleUpdateWrapper(model: AccompanyViewModel, changed: Int, restartComposer: Composer, changed1: Int) {
    accompanyTitleUpdate(model, changed, restartComposer, changed1)
}

internal fun toggleAccompanyMode(model: AccompanyViewModel, softwareKeyboardController: SoftwareKeyboardController?, isVoiceMode: State<Boolean>) {
    // Expanded is set to the negation of isVoiceEnabled(isVoiceMode), so this flips between the
    // voice and non-voice layouts instead of always opening.
    model.setAccompanyModeExpanded(!isVoiceEnabled(isVoiceMode))
    model.setHelpVisible(false)
    model.setInputBoxVisible(false)
    // The controller may be null, and then only the view-model flags change and the keyboard is
    // left as it is.
    softwareKeyboardController?.hide()
}

internal fun dismissFlagState(state: MutableState<Boolean>) {
    setFlagState(state, false)
}

internal fun observeSleepDurationWrapper(sleepDurationSettingViewModel: SleepDurationSettingViewModel, hasInitializedSleepDuration: MutableState<Boolean>, lastSettingsSleepDuration: MutableState<Boolean>, lifecycle: DisposableEffectScope): DisposableEffectResult {
    return observeSleepDuration(sleepDurationSettingViewModel, hasInitializedSleepDuration, lastSettingsSleepDuration, lifecycle)
}

internal fun collapseAccompanyMode(model: AccompanyViewModel) {
    model.setAccompanyModeExpanded(false)
}

internal fun updateAccompanyPanel(modifier: Modifier, model: AccompanyViewModel, changed: Int, restartComposer: Composer, changed1: Int) {
    // Setting bit 0 of the changed flags marks the call as forced, so AccompanyTime runs its body
    // rather than skipping on unchanged arguments.
    AccompanyTime(modifier, model, restartComposer, updateChangedFlags(changed or 1))
}

internal fun bottomBarUpdateWrapper(modifier: Modifier, accompanyModel: AccompanyViewModel, audioViewModel: AudioViewModel, sleepDurationSettingViewModel: SleepDurationSettingViewModel, changed: Int, restartComposer: Composer, changed1: Int) {
    accompanyBottomBarUpdate(modifier, accompanyModel, audioViewModel, sleepDurationSettingViewModel, changed, restartComposer, changed1)
}

internal fun updateAccompanyControls(modifier: Modifier, model: AccompanyViewModel, sleepDurationSettingViewModel: SleepDurationSettingViewModel, changed: Int, restartComposer: Composer, changed1: Int) {
    // Bit 0 is forced here too, so AccompanyMenu recomposes even when its arguments are unchanged.
    AccompanyMenu(modifier, model, sleepDurationSettingViewModel, restartComposer, updateChangedFlags(changed or 1))
}

@Composable
internal fun AccompanyTimeInfo(modifier: Modifier, timeData: TimeData, accompanyViewModel: AccompanyViewModel) {
    // Collecting as State makes this row recompose whenever rewardVisibleFlow emits.
    val rewardVisible = accompanyViewModel.rewardVisibleFlow.collectAsState()
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (isAccompanyEnabled(rewardVisible)) {
            Image(painterResource(Res.drawable.time_info_icon), null, Modifier.size(20.dp))
        }
        // This spacer is outside the condition, so the 6dp leading gap stays even when the icon is
        // hidden.
        Spacer(Modifier.width(6.dp))
        // The hour and its separator are shown only when isOverHour is true. Otherwise the row is
        // minute, separator, second.
        if (timeData.isOverHour) {
            Text(
                text = timeData.hour,
                modifier = Modifier,
                color = AppColors.textColor,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Res.font.time_font)),
                textAlign = TextAlign.Center
            )
            // Each separator takes 2 + 1 + 2 = 5dp of width, so the hour segment adds 5dp plus the
            // hour text.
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
