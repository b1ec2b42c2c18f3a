package com.example.shared.accompany

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imageutils.Logger
import com.example.shared.accompany.companionship.SleepPage
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.accompany.concentration.ConcentrationBottomBar
import com.example.shared.accompany.record.AudioViewModel
import com.example.shared.config.AppColors
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Shows one bottom bar for the current AccompanyMode and swaps it whenever modeFlow emits. Each
 * bar is pinned to the bottom centre of the Box.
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
        // This runs on every recomposition of the Box content, not only when the mode changes.
        Logger.d("AccompanyBottomBar", "accompanyMode: $accompanyMode")
        when (accompanyMode) {
            is AccompanyMode.TalkMode -> {
                // Only talk mode applies imePadding, so this bar rises above the soft keyboard
                // while the other modes stay put. It comes after align and before the horizontal
                // padding.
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
                // Sleep mode uses 16dp side padding, where the other two modes use 12dp.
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
    // The tip fades in and out with modeExpandedFlow, so it shows only while that flow holds true.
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
            // The 21dp gap below the tip text is part of the faded content, so it appears and
            // disappears with the text.
            Spacer(modifier = Modifier.height(21.dp))
        }
    }
}

@Composable
fun AccompanyCircleButton(
    resource: DrawableResource,
    onClick: () -> Unit = {},
) {
    // Clip comes before clickable and background, so both the press ripple and the fill are drawn
    // as a 44dp circle.
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(AppColors.circleButtonBackground()),
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription means accessibility services do not announce this icon. The
        // icon is centred by its own align, whatever the Box's contentAlignment is.
        Image(
            painter = painterResource(resource),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.Center),
            )
    }
}
