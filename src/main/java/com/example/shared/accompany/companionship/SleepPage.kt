/*
 * Builds the sleep-mode screen of the companion feature. SleepPage stacks an action bar, the
 * shared menu, an audio wave and a star layer inside a gradient box, and ties the screen's
 * lifetime to the duration view model: on entry it registers a topic listener that refetches
 * accompany music, and on exit it resets the timer and clears that listener. SleepActionBar reads
 * the view model's StateFlows, loads story themes once a pid exists, and turns taps on the theme
 * switcher, the switch icon and the clock icon into view model calls plus analytics events. All
 * logging goes through one "SleepMode" tag.
 */
package com.example.shared.accompany.companionship

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.accompany.drawable.DrawableResources
import app.accompany.drawable.companionshipClockIcon
import app.accompany.drawable.companionshipSwitchIcon
import app.analytics.CompanionModeTracker
import app.imageutils.Logger
import com.example.shared.accompany.AccompanyMenu
import com.example.shared.accompany.AccompanyViewModel
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.accompany.companionship.viewModel.TimerState
import com.example.shared.accompany.record.ScreenTapAnimation
import org.jetbrains.compose.resources.painterResource
import com.example.shared.accompany.companionship.model.SleepStoryThemeModel

@Composable
internal fun SleepActionBar(
    modifier: Modifier = Modifier,
    durationSettingViewModel: SleepDurationSettingViewModel,
    accompanyViewModel: AccompanyViewModel
) {
    // The pid may be null, and then themes are never fetched and no story switch is requested,
    // though the analytics calls below still fire.
    val pid = accompanyViewModel.pid

    val themeStories =
        durationSettingViewModel.themeListFlow.collectAsState()
    val currentIndex = durationSettingViewModel.selectedThemeIndexFlow.collectAsState()

    // The elapsed seconds and the total sleep duration in seconds both feed SleepTimeLabel.
    val elapsedSeconds = durationSettingViewModel.elapsedSecondsFlow.collectAsState()
    val sleepDurationSeconds = durationSettingViewModel.sleepDurationSeconds.collectAsState()
    val state = durationSettingViewModel.timerStateFlow.collectAsState()

    // The list is re-derived only when a new theme list arrives, keeping enabled == 1 entries as
    // topic names; for themes A(1), B(0), C(1) the switcher gets [A, C], and a null list stays
    // null.
    val selectedTopic by remember(themeStories.value) {
        derivedStateOf {
            themeStories.value?.filter { it.enabled == 1 }?.map { it.topicName }
        }
    }
    // Once the timer state is END, the theme switcher and switch icon are disabled and dimmed to
    // 0.2 alpha instead of 0.7, while the clock icon stays tappable.
    val isEnd = state.value == TimerState.END
    // Keyed on pid, so it reruns when the pid changes; setPid runs before fetchStoryThemes so the
    // view model holds the pid when themes come back.
    LaunchedEffect(pid) {
        if (pid != null) {
            durationSettingViewModel.setPid(pid)
            durationSettingViewModel.fetchStoryThemes(pid)
        }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SwitchButton(
                selectedTopic,
                didSelected = { index ->
                    val targetTheme = durationSettingViewModel.getThemeAt(index)
                    if (targetTheme != null) {
                        // The switch request needs a pid, but the theme-change event on the next
                        // step is tracked whenever a theme was found for the index.
                        pid?.let { pidValue ->
                            durationSettingViewModel.switchStoryTheme(
                                pidValue,
                                targetTheme.id
                            )
                        }
                        CompanionModeTracker.trackChangeStoryType(targetTheme.id)
                    }

                }, enabled = !isEnd
            )
            Image(
                painter = painterResource(DrawableResources.DrawableHolder.companionshipSwitchIcon),
                contentDescription = "",
                modifier = Modifier.padding(start = 16.dp)
                    .alpha(if (isEnd) 0.2f else 0.7f)
                    .clickable(enabled = !isEnd) {
                        logSleepMode("switch story, theme index: ${currentIndex.value}")
                        logSleepMode("switch story, pid: $pid")
                        // currentIndex.value is read at tap time, so the switch uses the latest
                        // selected theme rather than the one from the last recomposition.
                        val currentTheme = durationSettingViewModel.getThemeAt(currentIndex.value)
                        if (currentTheme != null) {
                            pid?.let { pidValue ->
                                durationSettingViewModel.switchStory(
                                    pidValue,
                                    currentTheme.id
                                )
                            }
                        }
                        // Tracked on every enabled tap, even when no theme or pid was available
                        // and nothing was switched.
                        CompanionModeTracker.trackChangeStoryButton()
                    }
            )
            Image(
                painter = painterResource(DrawableResources.DrawableHolder.companionshipClockIcon),
                contentDescription = "",
                modifier = Modifier.padding(start = 68.dp)
                    .clickable {
                        // Opening the duration dialog is not gated on the timer ending, unlike the
                        // two controls before it.
                        durationSettingViewModel.openSleepDurationDialog()
                    }
            )
        }
        Spacer(Modifier.height(17.dp))
        // Raw second counts go straight to SleepTimeLabel, which does its own formatting.
        SleepTimeLabel(elapsedSeconds.value, sleepDurationSeconds.value)
    }
}

@Composable
fun SleepPageAction(
    accompanyViewModel: AccompanyViewModel
) {
    // The mode is read from modeFlow when the screen is tapped, so the event carries the current
    // mode.
    ScreenTapAnimation(onClick = {
        CompanionModeTracker.trackClickScreen(accompanyViewModel.modeFlow.value)
    })
}

@Composable
internal fun SleepPage(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    val musicEnabled = accompanyViewModel.musicEnabledFlow.collectAsState()
    // Keyed on Unit, so the listener is set once per entry into composition and replaces any
    // listener set earlier.
    DisposableEffect(Unit) {
        sleepDurationSettingViewModel.setOnTopicChangeListener(object : SleepDurationSettingViewModel.OnTopicChangeListener {
            override fun onTopicChange(model: SleepStoryThemeModel) {
                logSleepMessage("onTopicChange: $model")
                accompanyViewModel.fetchAccompanyMusic()
            }

        })
        // The timer is reset before the listener is cleared, and leaving the screen always ends
        // the sleep timer.
        onDispose {
            logSleepMessage("SleepPage onDispose")
            sleepDurationSettingViewModel.resetTimer()
            sleepDurationSettingViewModel.setOnTopicChangeListener(null)
        }
    }

    // The outer box is 215dp against the 179dp content box, so the gradient fades in 36dp above
    // the controls; the caller's modifier is applied after the fixed height and background.
    Box(
        modifier = Modifier.height(215.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color(0xFF0E1429)
                    )
                )
            )
            .then(modifier)


    ) {
        // Children are drawn in order, so the audio wave and stars paint over the action bar and
        // menu at the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(179.dp)
        ) {
            //bottom
            SleepActionBar(
                Modifier.align(Alignment.BottomStart),
                sleepDurationSettingViewModel,
                accompanyViewModel
            )
            AccompanyMenu(
                Modifier.align(Alignment.BottomEnd),
                accompanyViewModel,
                sleepDurationSettingViewModel
            )
            SleepAudioWave(
                musicEnabled.value,
                Modifier.align(Alignment.BottomStart)
            )
            SleepStarsView(
                Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }
    }

}

/**
 * Forwards unchanged, so both functions log under the same "SleepMode" tag.
 */
fun logSleepMessage(message: String) {
    logSleepMode(message)
}

fun logSleepMode(message: String) {
    Logger.instance.log("SleepMode", message)
}
