/*
 * Builds the sleep-mode bottom panel in Compose and wires its controls to two view models.
 * SleepPage stacks a gradient box holding SleepActionBar, AccompanyMenu, LoadingIndicator and
 * SleepOverlay. SleepActionBar reads its state from SleepDurationSettingViewModel flows, takes the
 * pid from AccompanyViewModel, and sends theme, story and duration taps back to the settings view
 * model with tracking calls. While SleepPage is composed, it registers a topic-change listener
 * that forwards changes to AccompanyViewModel, and it removes that listener when it leaves.
 */
package com.example.shared.companionship

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.companion.tracking.CompanionTracker
import app.kmp.util.KmpLogger
import app.drawables.Res
import resources.ic_sleep_duration
import resources.ic_switch_story
import story.StoryItem
import com.example.shared.accompany.AccompanyMenu
import com.example.shared.accompany.AccompanyViewModel
import com.example.shared.accompany.chat.ChatButton
import com.example.shared.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.companionship.viewModel.SleepStatus
import org.jetbrains.compose.resources.painterResource

/**
 * Delegates to logSleepMode, so both helpers log under the same "SleepMode" tag.
 */
fun logSleepEvent(s: String) {
    logSleepMode(s)
}
fun logSleepMode(s: String) {
    KmpLogger.instance.logInfo("SleepMode", s)
}

@Composable
fun SleepActionBar(
    modifier: Modifier = Modifier,
    durationSettingViewModel: SleepDurationSettingViewModel,
    accompanyViewModel: AccompanyViewModel
) {
    // Read on every recomposition and may be null; when it is null, fetching, theme switching and
    // story switching are skipped below.
    val pid = accompanyViewModel.currentPid()

    // Collect state
    val storyThemes = durationSettingViewModel.storyThemesFlow().collectAsState()
    // Only the next-story click handler reads this index; vocabularyCount and sleepMinutes feed
    // SleepTimeLabel.
    val selectedTopicIndex = durationSettingViewModel.selectedTopicIndexFlow().collectAsState()
    val vocabularyCount = durationSettingViewModel.vocabularyCountFlow().collectAsState()
    val sleepMinutes = durationSettingViewModel.sleepMinutesFlow().collectAsState()
    val currentPlayStatus = durationSettingViewModel.playStatusFlow().collectAsState()

    // Create derived state for active story themes
    val activeStoryThemes = remember(storyThemes.value) {
        // Because storyThemes.value is the remember key, a new theme list rebuilds this state. It
        // keeps only themes whose status() is 1, mapped to titles, so a null list yields null
        // items.
        derivedStateOf {
            storyThemes.value?.filter { it.status() == 1 }?.map { it.title() }
        }
    }

    // When playback reaches END, the theme selector and next-story icon are disabled and the icon
    // drops from 0.7 to 0.2 alpha.
    val isEnd = currentPlayStatus.value == SleepStatus.END
    val minMaxAlpha = if (isEnd) 0.2f else 0.7f

    // 监听pid变化，重新加载故事主题
    LaunchedEffect(pid) {
        // Restarts whenever pid changes. setPid runs before fetchStoryThemes, so the view model
        // holds the new pid by the time the themes load.
        pid?.let {
            durationSettingViewModel.setPid(it)
            durationSettingViewModel.fetchStoryThemes(it)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Theme Selection
            ThemeSelector(
                items = activeStoryThemes.value,
                onSelect = { index ->
                    val selectedTheme = durationSettingViewModel.getStoryThemeAt(index)
                    selectedTheme?.let { theme ->
                        pid?.let { id -> durationSettingViewModel.switchStoryTheme(id, theme.storyType()) }
                        // Tracking fires whenever a theme exists at the index, even if pid is null
                        // and no switch was made.
                        CompanionTracker.instance.trackChangeStoryType(theme.storyType())
                    }
                },
                enabled = !isEnd
            )

            // Next Story Button
            Image(
                painter = painterResource(resource = Res.drawable.ic_switch_story),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .alpha(minMaxAlpha)
                    .clickable(enabled = !isEnd) {
                        logSleepMode("switch story, theme index: ${selectedTopicIndex.value}")
                        logSleepMode("switch story, pid: $pid")
                        // Uses the stored selected topic index, not a tapped index. The switch
                        // needs both a theme and a pid, but the tracking call below fires on every
                        // enabled tap.
                        val selectedTheme = durationSettingViewModel.getStoryThemeAt(selectedTopicIndex.value)
                        if (selectedTheme != null && pid != null) {
                            durationSettingViewModel.switchStory(pid, selectedTheme.storyType())
                        }
                        CompanionTracker.instance.trackChangeStoryButton()
                    }
            )

            Image(
                painter = painterResource(resource = Res.drawable.ic_sleep_duration),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 68.dp)
                    .clickable {
                        // The duration icon is neither dimmed nor disabled by isEnd, so the dialog
                        // can still open after playback ends.
                        durationSettingViewModel.showSleepDurationDialog()
                    }
            )
        }

        Spacer(modifier = Modifier.height(17.dp))

        SleepTimeLabel(
            vocabularyCount = vocabularyCount.value,
            sleepMinutes = sleepMinutes.value
        )
    }
}

@Composable
fun SleepPage(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    // Passed to LoadingIndicator as its first argument.
    val musicEnabled = accompanyViewModel.musicEnabledFlow().collectAsState()

    // Register the topic change listener and clear it when the page leaves composition
    DisposableEffect(Unit) {
        // The Unit key runs this once each time the page enters composition. The listener captures
        // the accompanyViewModel from that composition.
        sleepDurationSettingViewModel.setOnTopicChangeListener(object : SleepDurationSettingViewModel.OnTopicChangeListener {
            override fun onTopicChanged(model: StoryItem) {
                logSleepEvent("onTopicChange: $model")
                accompanyViewModel.handleTopicChange()
            }
        })

        // Resets the timer and clears the listener, so the settings view model no longer calls
        // into this page after it leaves.
        onDispose {
            logSleepEvent("SleepPage onDispose")
            sleepDurationSettingViewModel.resetTimer()
            sleepDurationSettingViewModel.setOnTopicChangeListener(null)
        }
    }

    // A 215dp gradient runs from transparent to dark navy. The caller's modifier is chained after
    // the height and background, so it adds to them rather than replacing them.
    Box(
        modifier = Modifier
            .height(215.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0x00000000),
                        Color(0xFF0E1429)
                    )
                )
            )
            .then(modifier)
    ) {
        // Children draw in declaration order, so SleepOverlay, declared last, sits on top of the
        // action bar and loading indicator at the bottom start.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(179.dp)
        ) {
            SleepActionBar(
                durationSettingViewModel = sleepDurationSettingViewModel,
                accompanyViewModel = accompanyViewModel,
                modifier = Modifier.align(Alignment.BottomStart)
            )

            AccompanyMenu(
                accompanyViewModel = accompanyViewModel,
                sleepDurationSettingViewModel = sleepDurationSettingViewModel,
                modifier = Modifier.align(Alignment.BottomEnd)
            )

            LoadingIndicator(
                musicEnabled.value,
                Modifier.align(Alignment.BottomStart)
            )

            SleepOverlay(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }
    }
}

@Composable
fun SleepPageAction(
    accompanyViewModel: AccompanyViewModel
) {
    // The only effect here is tracking a screen click with the current mode value.
    ChatButton(onClick = { CompanionTracker.instance.trackScreenClick(accompanyViewModel.modeState().value) })
}
