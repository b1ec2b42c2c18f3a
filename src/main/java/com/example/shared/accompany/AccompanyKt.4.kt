package com.example.shared.accompany

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import app.imageutils.Logger
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.accompanyAudioMute
import resources.accompanyAudioOpen
import resources.accompanyMusicOpen
import resources.accompanyMusicPause

/**
 * 陪伴页面操作栏
 *
 * 陪伴页面显示的控制区域，包含：
 * - 音乐控制按钮（播放/暂停）
 * - 语音控制按钮（播放/暂停/静音）
 * - 语音提示气泡（当语音关闭时显示）
 *
 * @param modifier Modifier 布局修饰符
 * @param accompanyViewModel AccompanyViewModel 陪伴ViewModel
 * @param voiceViewModel VoiceViewModel 语音ViewModel
 */
@Composable
fun AccompanyActionBar(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    voiceViewModel: VoiceViewModel,
) {

    val voiceMode by voiceViewModel.audioModeFlow.collectAsState()

    // The tip bubble's visibility follows isVoiceClose directly, so whatever sets or clears that
    // flag also shows or hides the bubble.
    val isVoiceTipShow by accompanyViewModel.isVoiceClose.collectAsState()

    // 语音切换为关闭状态时通知陪伴ViewModel
    LaunchedEffect(voiceMode) {
        // Keyed on voiceMode, so onVoiceClosed runs once each time the mode changes into Close,
        // not on every recomposition. Re-emitting an equal state does not restart the effect.
        if (voiceMode is PlaybackState2.Close) {
            accompanyViewModel.onVoiceClosed()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val accompanyMode by accompanyViewModel.musicStatusFlow.collectAsState()

            // 音乐控制按钮
            Box(
                modifier = Modifier.clickable {
                    // Reads musicStatusFlow.value at click time rather than the state captured
                    // when composing, so a stale frame cannot pick the wrong command. Open sends
                    // Open; Playing and Paused both send Pause.
                    accompanyViewModel.accompanyMusicController(
                        if (accompanyViewModel.musicStatusFlow.value is PlaybackState.Open) AccompanyMessageModel.Open
                        else AccompanyMessageModel.Pause
                    )
                },
                contentAlignment = Alignment.TopStart,
            ) {
                when (accompanyMode) {
                    is PlaybackState.Open ->
                        Image(
                            painter = painterResource(Res.drawable.accompanyMusicOpen),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    is PlaybackState.Playing -> {
                        Logger.debug("Accompany", "MusicMode.Playing")
                        // The composition is remembered only while this branch is in composition.
                        // Leaving Playing forgets it, and re-entering reads and decodes the JSON
                        // file again.
                        val composition by rememberLottieComposition {
                            LottieCompositionSpec.JsonString(Res.readBytes("files/music_playing.json").decodeToString())
                        }
                        // Int.MAX_VALUE iterations keeps the animation looping for as long as the
                        // state stays Playing.
                        Image(
                            painter = rememberLottiePainter(
                                composition = composition,
                                iterations = Int.MAX_VALUE
                            ),
                            contentDescription = "Lottie animation",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                    is PlaybackState.Paused -> {
                        Image(
                            painter = painterResource(Res.drawable.accompanyMusicPause),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.width(14.dp))

            // 语音播放按钮
            Box(
                modifier = Modifier.clickable {
                    // Chooses by isVoiceClose, not by voiceMode: if voice is not marked closed it
                    // sends Pause, otherwise Open. The icon below is drawn from voiceMode, so the
                    // two flows can disagree.
                    voiceViewModel.audioModeController(
                        if (!accompanyViewModel.isVoiceClose.value) VoiceMessageModel.Pause
                        else VoiceMessageModel.Open
                    )
                },
                contentAlignment = Alignment.TopStart,
            ) {
                // States other than Open, Playing and Close draw nothing, leaving an empty,
                // still-clickable box.
                when (voiceMode) {
                    is PlaybackState2.Open -> Image(
                        painter = painterResource(Res.drawable.accompanyAudioOpen),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    is PlaybackState2.Playing -> {
                        Logger.debug("Accompany", "VoiceMode.Playing")
                        val composition by rememberLottieComposition {
                            LottieCompositionSpec.JsonString(Res.readBytes("files/voice_playing.json").decodeToString())
                        }
                        Image(
                            painter = rememberLottiePainter(
                                composition = composition,
                                iterations = Int.MAX_VALUE
                            ),
                            contentDescription = "Lottie animation",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                    is PlaybackState2.Close -> Image(
                        painter = painterResource(Res.drawable.accompanyAudioMute),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    else -> {}
                }
            }
        }

        // 语音提示气泡
        AccompanyTipsPopUp(
            isShow = isVoiceTipShow,
            tipsModifier = Modifier
                .offset(x = 0.dp, y = 48.dp)
                .width(270.dp)
                .zIndex(999f),
            triangleModifier = Modifier
                .size(8.dp)
                .align(Alignment.TopEnd)
                .offset((-12).dp, (-8).dp),
            textContent = "当前语音已关闭，点击开启声音体验更沉浸～",
            textSize = 12.sp,
            onClick = {
                accompanyViewModel.updateVoiceTip()
            },
        )
    }
}
