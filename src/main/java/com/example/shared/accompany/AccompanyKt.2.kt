package com.example.shared.accompany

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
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
import com.example.shared.config.pageBackgroundColor
import com.example.shared.config.rewardTextColor

@Composable
fun AccompanyIntimacy(modifier: Modifier, accompanyViewModel: AccompanyViewModel) {
    // The sequence comes from this list order, not from the numbers in the resource names.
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
    // Starts at the same -130 the effect resets to, so the first reward slides the same way as
    // later ones.
    var animatedOffset by remember { mutableStateOf((-130).dp) }
    // Each target change glides over 800 ms instead of jumping.
    val offset by animateDpAsState(animatedOffset, tween(800))
    // Keyed on the flag, so the effect restarts on every change of it. A change to false does
    // nothing here.
    LaunchedEffect(accompanyRewardAnimationFlag) {
        if (accompanyRewardAnimationFlag) {
            // Reset the "+1" below its rest position, then let it slide up
            animatedOffset = (-130).dp
            // This suspension lets a frame observe the -130 target before it becomes -100. Without
            // it, both writes land in the same frame and only -100 is seen. A repeat reward, with
            // the target already at -100, would then not move the text at all.
            delay(16L)
            animatedOffset = (-100).dp
        }
    }
    // The row exists only while the flag is true.
    if (accompanyRewardAnimationFlag) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FrameAnimation(
                Modifier.height(20.dp).width(120.dp).offset(x = (-70).dp),
                images,
                80L,
                true,
                false
            ) {
                // Clearing the flag removes this row and re-arms the effect, so the next true
                // starts a fresh play.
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
    val launchState by accompanyViewModel.loadingFlow.collectAsState()
    val modifier = Modifier.fillMaxSize().background(pageBackgroundColor)
    // A null state hides the loading view and passes a null title.
    CommonLoading(modifier, launchState?.title, launchState != null)
}
