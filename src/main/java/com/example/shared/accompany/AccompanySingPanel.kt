package com.example.shared.accompany

import app.analytics.CompanionModeTracker
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.shared.accompany.companionship.viewModel.AccompanyExitAction
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.member.MemberViewModel
import ui.networkerror.Dialog2
import ui.networkerror.DialogAction
import app.imageutils.Logger
import app.imageutils.RouteUtils
import app.imageutils.ToastUtils
import app.imageutils.AppTheme.numberFontFamily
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontFamily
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
import com.example.shared.config.PageBackgroundColor as pageBackgroundColor
import com.example.shared.config.rewardTextColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import org.jetbrains.compose.resources.painterResource
import resources.accompanyModeExpand
import androidx.compose.ui.zIndex
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import resources.accompanyAudioMute
import resources.accompanyAudioOpen
import resources.accompanyMusicOpen
import resources.accompanyMusicPause
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.example.shared.config.AppColors
import io.github.alexzhirkevich.compottie.Compottie
import io.github.alexzhirkevich.compottie.LottieAnimation
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import app.accompany.drawable.DrawableResources
import resources.antiss
import resources.ic_activate_accomp_hum
import resources.ic_activate_hum
import resources.ic_period_activate
import resources.ic_period_inactive
import resources.ic_xiaoge_start
import resources.play_page_mic_led
import resources.snack_line_rst
import resources.start_bt_icon
import resources.track_point
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import appresources.Res as AppRes
import appresources.user_message_divider
import io.github.alexzhirkevich.compottie.LottieComposition
import io.github.alexzhirkevich.compottie.LottieCompositionResult
import textstyle.hexToColor
import textstyle.styledText
import androidx.compose.foundation.layout.imePadding
import com.example.shared.accompany.companionship.SleepPage
import com.example.shared.accompany.concentration.ConcentrationBottomBar
import com.example.shared.accompany.record.AudioViewModel
import org.jetbrains.compose.resources.DrawableResource
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import colors.argbWithAlpha
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.DisposableEffect
import com.example.shared.accompany.companionship.SleepStoryContent
import com.example.shared.accompany.companionship.model.SleepSwitchStoryModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.shared.accompany.companionship.InsufficientTimeDialog
import com.example.shared.accompany.companionship.SleepTimeSettingDialog
import com.example.shared.accompany.companionship.SleepExitDialog
import com.example.shared.accompany.record.VoiceRecordOverlayWithFlags
import com.example.shared.common.ui.BuyPropDialog
import com.example.shared.config.ViewModelHolder
import resources.bg_progress

// Singing-mode panel (humming / accompaniment / dance settings) of another app generation, moved
// out of AccompanyKt.kt: nothing calls these private composables, and the accompany page has no
// singing mode (AccompanyMode is Talk / Study / Sleep).


/**
 * The bottom action row. The left side is a back button in HUMMING mode and the settings panel
 * otherwise; the right side starts singing.
 */
@Composable
private fun RenderPageAction(accompanyViewModel: AccompanyViewModel) {
    val navigator = LocalNavigatorFactory.current
    val mode by accompanyViewModel.modeFlow.collectAsState()

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // In HUMMING mode the settings panel is replaced by a back button that pops the current
        // page.
        if (mode == AccompanyMode.HUMMING) {
            Row(
                modifier = Modifier
                    .size(height = 44.dp, width = 112.dp)
                    .clip(RoundedCornerShape(percent = 20))
                    .background(
                        if (getWindowOrientation() == Orientation.LANDSCAPE) AppColors.dark()
                        else AppColors.backButton(),
                        RoundedCornerShape(percent = 20)
                    )
                    .clickable {
                        navigator.pop()
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Image(
                    modifier = Modifier.size(18.dp),
                    painter = painterResource(Res.drawable.play_page_mic_led),
                    contentDescription = null
                )
                HorizontalSpacer(6.dp)
                AppText(
                    text = "返回",
                    color = AppColors.backButtonText()
                )
            }
        } else {
            UpdateAccompanyPanel(Modifier
                .weight(1f),
                accompanyViewModel
            )
        }
        HorizontalSpacer(13.dp)
        // Outside HUMMING mode, weight(1f) on both this button and the panel splits the row's
        // remaining width equally between them.
        Row(
            modifier = Modifier
                .weight(1f)
                .size(height = 44.dp, width = 100.dp)
                .clip(RoundedCornerShape(percent = 20))
                .background(
                    AppColors.singButton(),
                    RoundedCornerShape(percent = 20)
                )
                .clickable {
                    // startSinging runs on every click, even when no song is selected. Navigation
                    // happens only when selectSongFlow holds a song.
                    accompanyViewModel.startSinging()
                    accompanyViewModel.selectSongFlow.value?.let { selectSong ->
                        navigator.push(
                            SingSampleSongPage(
                                song = selectSong,
                                singMode = if (mode == AccompanyMode.SINGING) {
                                    SongEntry.SING_ONLY
                                } else {
                                    SongEntry.SING_WITH_ORIGINAL
                                }
                            )
                        ) {}
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // In HUMMING mode the button has no label but still reacts to clicks.
            when (mode) {
                AccompanyMode.HUMMING -> {}
                AccompanyMode.ACCOMPANY -> {
                    Text(
                        text = "唱原声",
                        fontSize = 15.sp,
                        color = AppColors.White_FFFFFF()
                    )
                }

                AccompanyMode.SINGING -> {
                    Text(
                        text = "唱伴奏",
                        fontSize = 15.sp,
                        color = AppColors.White_FFFFFF()
                    )
                }
            }
        }
    }
}

@Composable
private fun ModeSingingBackground() {
    val radius = 20.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(327f / 41f)
            .clip(RoundedCornerShape(radius))
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(295f / 28f)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(20.dp))
                .background(Brush.horizontalGradient(listOf(Color(0xFF003445), Color(0xFF184159)))),
            contentAlignment = Alignment.Center
        ) {
            // 文字内容叠加在背景上
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "选择最著情模式开始",
                    color = AppColors.TextMode(),
                    fontSize = 16.sp
                )
                Image(
                    painter = painterResource(Res.drawable.start_bt_icon),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp).padding(start = 0.dp)
                )
            }
        }
    }
}

@Composable
private fun ModeCommonBackground(mode: AccompanyMode) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(347f / 112f)
            .background(
                brush = Brush.linearGradient(listOf(Color(0x8026DFD6), Color(0x8000C9E9))),
                shape = AppColors.rounded_16(),
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val musicName = when (mode) {
                    AccompanyMode.HUMMING -> "哼唱模式"
                    AccompanyMode.ACCOMPANY -> "无声模式"
                    AccompanyMode.SINGING -> "跟唱模式"
                }
                Text(
                    text = musicName,
                    color = AppColors.TextMode(),
                    fontSize = 20.sp
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val musicDesc = when (mode) {
                    AccompanyMode.HUMMING ->  "清唱练习不带歌曲信号输出，授度"
                    AccompanyMode.ACCOMPANY -> "正常播放授课曲目，专注授，获取专业演唱技能"
                    AccompanyMode.SINGING -> "授唱模式，获取实时评分和即时提示"
                }
                Text(
                    text = musicDesc,
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = AppColors.TextDesc(),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * The settings panel: switch, pitch and speed knobs, effect, microphone, accompaniment, channel
 * and music rows, stacked in a fixed-size column.
 */
@Composable
private fun UpdateAccompanyPanel(
    modifier: Modifier = Modifier,
    viewModel: AccompanyViewModel
) {
    // The panel is fixed at 245x254dp and clips to its bounds, so rows past that height are cut
    // off instead of growing the panel. The fixed rows below total 241dp (30+30+30+3+36+36+40+36),
    // which leaves 13dp for the trailing spacer. A new row needs that budget raised.
    Column(
        modifier = modifier
            .clipToBounds()
            .width(245.dp)
            .height(254.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "开关",
                fontSize = 15.sp,
                color = AppColors.AppPlayPage.Accompany.mode,
                modifier = Modifier.wrapContentHeight()
            )
            HorizontalSpacer(12.dp)
            // This forces left-to-right, so the button calling switchLastEarsPattern stays on the
            // left and the one calling switchNextEarsPattern stays on the right, even under a
            // right-to-left layout direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                UpdatePanelSwitch(viewModel)
            }
        }
        val music = LocalAppMusic.current
        val audioMixVol by music.mixAudioVolume.collectAsState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "音高",
                    modifier = Modifier.offset(0.dp, (-5).dp),
                    fontSize = 15.sp,
                    color = AppColors.AppPlayPage.Accompany.mode,
                    textAlign = TextAlign.Center
                )
                PlayKnobAdjust(
                    viewModel.pitchFlow,
                    (viewModel.sliderStepFlow * 4.0f / 0.1f).toInt().coerceAtLeast(1)
                ) {viewModel.setAudioTuning(it)}
            }
            Row(
                modifier = Modifier.weight(2f),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "升调",
                    modifier = Modifier.offset(-5.dp, (-5).dp),
                    fontSize = 15.sp,
                    color = AppColors.AppPlayPage.Accompany.mode,
                    textAlign = TextAlign.Center
                )
                // Unlike the pitch and speed knobs, this knob gets a fixed 4000 rather than a
                // step-derived count.
                PlayKnobAdjust(audioMixVol, 4000) { music.setAudioMixVolume(it) }
                Text(
                    text = "降调",
                    modifier = Modifier.offset((-5).dp, (-5).dp),
                    fontSize = 15.sp,
                    color = AppColors.AppPlayPage.Accompany.mode,
                    textAlign = TextAlign.Center
                )
            }
            PlayKnobAdjust(
                viewModel.speedFlow,
                (viewModel.sliderStepFlow * 4.0f / 0.1f).toInt().coerceAtLeast(1)
            ) {vol -> viewModel.setSpeed(vol)}
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "音效",
                fontSize = 15.sp,
                color = AppColors.AppPlayPage.Accompany.mode,
                modifier = Modifier.wrapContentHeight(),
            )
            HorizontalSpacer(12.dp)
            val effectMode by viewModel.effectMode.collectAsState()
            Box(
                modifier = Modifier
                    .weight(7f)
                    .height(24.dp)
                    .clip(circle())
                    .border(2.dp, AppColors.inactive(), circle())
                    .padding(horizontal = 4.dp)
            ) {
                // The dropdown's initialSelected comes from this local index, which starts at 1
                // and only changes on a selection made here. selectedItem follows effectMode from
                // the view model instead. The index is remembered without a key, so it resets to 1
                // when the panel leaves composition.
                var index by remember { mutableIntStateOf(1) }
                ListDropdown(
                    modifier = Modifier.fillMaxHeight(),
                    items = SettingOptions.EAR_EFFECT_MODES,
                    selectedItem = effectMode,
                    onItemSelected = {
                        viewModel.setEffectMode(it)
                        index = it
                    },
                    isShowItemAtTop = false,
                    initialSelected = index,
                    height = 180.dp,
                    onDismiss = {},
                    isEdge = true,
                    iconTint = Color(0xFF86E9FF),
                    textColor = Color.White
                )
            }
            HorizontalSpacer(12.dp)
            val effectAvail by viewModel.earEffectAvailableFlow.collectAsState()
            // This is clickable only while earEffectAvailableFlow is true. A click always enables
            // the ear-effect accompaniment, the reverse of the press handler on the switch-row
            // slider.
            DashedBorderButton2("伴奏", modifier = Modifier.weight(3f), borderColor = AppColors.VolumeIconColor(),
                clickable = effectAvail,
                onClick = {viewModel.setEarEffectAccompanyEnabled(true)})
        }
        Row(
            modifier = Modifier
                .padding(top = 3.dp)
                .fillMaxWidth()
                .height(36.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "麦克风",
                fontSize = 15.sp,
                color = AppColors.AppPlayPage.Accompany.mode,
                modifier = Modifier.wrapContentHeight(),
            )
            HorizontalSpacer(12.dp)
            val audioVol by music.getAudioVolume().collectAsState()
            Box(
                modifier = Modifier
                    .height(36.dp)
                    .weight(7f),
                contentAlignment = Alignment.Center
            ) {
                PlaySlider(
                    value = audioVol,
                    onValueChanged = { music.setAudioVolume(it) },
                )
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .height(36.dp)
                .alpha(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "伴奏",
                fontSize = 15.sp,
                color = AppColors.AppPlayPage.Accompany.mode,
                modifier = Modifier.wrapContentHeight(),
            )
            HorizontalSpacer(12.dp)
            val mixAudioVol by music.mixAudioPlayVolLiveData.collectAsState()
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.fillMaxHeight().weight(7f)
            ) {
                PlaySlider(mixAudioVol) { music.setMixAudioVolume(it) }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "原声",
                fontSize = 15.sp,
                color = AppColors.AppPlayPage.Accompany.mode,
                modifier = Modifier.wrapContentHeight(),
            )
            HorizontalSpacer(12.dp)
            val musicEffect by viewModel.musicEffectModeFlow.collectAsState()
            // The three channel buttons all compare against the same musicEffect value, so at most
            // one is highlighted at a time.
            SongVocalSettingRow(
                modifier = Modifier.weight(4f),
                height = 20.dp,
                active = musicEffect == MusicVocalMode.LeftAndRight,
                text = "双声道",
                singMode = SingMode.DUAL_CHANNEL,
                onClick = { viewModel.toggleMusicChannelMode() }
            )
            HorizontalSpacer(10.dp)
            SongVocalSettingRow(
                modifier = Modifier.weight(4f),
                height = 20.dp,
                active = musicEffect == MusicVocalMode.Left,
                text = "左声道",
                singMode = SingMode.LEFT_CHANNEL,
                onClick = { viewModel.toggleLeftMusicChannelMode() }
            )
            HorizontalSpacer(10.dp)
            SongVocalSettingRow(
                modifier = Modifier.weight(4f),
                height = 20.dp,
                active = musicEffect == MusicVocalMode.Right,
                text = "右声道",
                singMode = SingMode.RIGHT_CHANNEL,
                onClick = { viewModel.toggleRightMusicChannelMode() }
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .alpha(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "音乐",
                fontSize = 15.sp,
                color = AppColors.AppPlayPage.Accompany.mode,
                modifier = Modifier.wrapContentHeight(),
            )
            HorizontalSpacer(12.dp)
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(2f)
                    .height(16.dp)
                    .clip(circle())
                    .background(
                        color = if (LocalContext.current.isNightMode()) {
                            // Night mode picks the dark surface colour; otherwise the light
                            // surface colour is used.
                            AppColors.dark()
                        } else {
                            AppColors.lightSurface()
                        },
                        shape = circle()
                    )
                    .clickable {
                        // This reads musicEnabledFlow.value at click time rather than the
                        // collected state, so each click flips the flow's current value.
                        viewModel.setAccompanyMusicEnabled(!viewModel.musicEnabledFlow.value)
                    }
                    .padding(horizontal = 4.dp)
            ) {
                AppText(
                    text = if (!viewModel.musicEnabledFlow.collectAsState().value) "音乐已关闭" else "关闭",
                    color = AppColors.AppPlayPage.Accompany.mode,
                    fontSize = 12.sp
                )
            }
            HorizontalSpacer(12.dp)
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .height(24.dp)
                    .weight(8f)
                    .clip(circle())
                    .background(Color(0x4D000000), circle())
                    .border(1.dp, AppColors.inactive(), circle())
                    .padding(horizontal = 4.dp)
                    .clickable {
                        // Each click advances to the next dance content, and the label below
                        // follows danceContentFlow.
                        viewModel.switchNextDanceContent()
                    }
            ) {
                val danceContent by viewModel.danceContentFlow.collectAsState()
                AppText(
                    modifier = Modifier.fillMaxSize().wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    text = "舞蹈：${danceContent.title}",
                    color = AppColors.AppPlayPage.Accompany.changeSong,
                    style = TextStyle(lineBreak = LineBreak.Simple)
                )
            }
        }
        HorizontalSpacer(height = 12.dp)
    }
}

@Composable
private fun UpdatePanelSwitch(viewModel: AccompanyViewModel) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .clip(circle())
                .background(if (LocalContext.current.isNightMode()) AppColors.dark() else AppColors.lightSurface())
                .dashedBorder(
                    width = 2.dp,
                    color = if (LocalContext.current.isNightMode()) AppColors.dark() else AppColors.switchBorder(),
                    on = 4.dp,
                    off = 4.dp,
                    cornerRadius = radius_20()
                )
                .clickable { viewModel.switchLastEarsPattern() }
                .padding(vertical = 8.dp)
                .padding(horizontal = 12.dp)
        ) {
            AppText(
                text = "上一个",
                color = AppColors.AppPlayPage.Accompany.selectText,
                fontSize = 12.sp
            )
        }
        HorizontalSpacer(30.dp)
        // The value is fixed at 0.2 and thumb changes are ignored; only the press callback is
        // acted on.
        UpdateAvailSlider(
            modifier = Modifier.weight(1f),
            0.2f,
            onThumbChanged = {},
            onPress = { newPress ->
                Loge("onPress= $newPress")
                if (newPress) {
                    // Only a press (true) turns the ear-effect accompaniment off; a release leaves
                    // it as it is. The button beside the effect dropdown is what turns it back on.
                    viewModel.setEarEffectAccompanyEnabled(false)
                }
            }
        )
        Box(
            Modifier.clip(circle()).background(Color(0x4D000000), circle())
                .border(width = 1.dp, color = AppColors.inactive(), shape = circle())
                .clickable { viewModel.switchNextEarsPattern() }.padding(vertical = 8.dp)
                .padding(horizontal = 12.dp)
        ) {
            AppText(
                text = "下一个",
                color = AppColors.AppPlayPage.Accompany.selectText,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * A slider row whose press state is reported through onPress. The value is passed in from the
 * caller.
 */
@Composable
private fun UpdateAvailSlider(
    modifier: Modifier = Modifier,
    value: Float,
    onThumbChanged: (Float) -> Unit,
    onPress: (Boolean) -> Unit
) {
    var pressing by remember { mutableStateOf(false) }
    val fillMaxWidth = modifier.fillMaxWidth().height(60.dp)
    Column(fillMaxWidth, Arrangement.Center, Alignment.CenterHorizontally) {
        PlaySlider(
            value = value,
            modifier = Modifier.fillMaxWidth(),
            isEnable = false,
            steps = 0,
            onValueChanged = onThumbChanged
        )
        // Logs the slider value on each recomposition while pressing is true.
        if (pressing) {
            Loge("value= $value")
        }
    }
    // Keyed on pressing, so onPress runs once when the slider enters composition (with false) and
    // then once per change of pressing, not on every recomposition.
    LaunchedEffect(pressing) {
        onPress(pressing)
    }
}

@Composable
private fun UpdatePanelHumStart(viewModel: AccompanyViewModel) {
    val hasOrig by viewModel.isOriginalHumming.collectAsState()
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DanceImage(
            modifier = Modifier.weight(3f).width(83.dp).height(44.dp),
            image = {
                Image(
                    painter = painterResource(Res.drawable.ic_xiaoge_start),
                    contentDescription = ""
                )
            },
            textId = "开始",
            onClick = {
                viewModel.updateCurState(PlaybackState.Humming)
            }
        )
        Box(
            modifier = Modifier.width(12.dp),
            contentAlignment = Alignment.Center
        ) {
            AppText(
                text = "选曲",
                color = AppColors.PlaySongFont(),
                fontSize = 12.sp,
            )
        }
        DanceImage(
            modifier = Modifier
                .weight(3f)
                .width(83.dp)
                .height(44.dp),
            image = {
                Image(
                    painter = painterResource(if (hasOrig) {
                        Res.drawable.ic_activate_accomp_hum
                    } else {
                        Res.drawable.ic_activate_hum
                    }),
                    contentDescription = ""
                )
            },
            textId = if (hasOrig) "带原声" else "无原声",
            onClick = {
                viewModel.setOriginalHumming(hasOrig.not())
            }
        )
    }
}

@Composable
private fun NpcOperationMask(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .alpha(if (isNightMode()) .39f else .7f)
            .clip(circle())
            .background(
                Brush.horizontalGradient(
                    0.0f to Color(0xFF0DE3F6),
                    0.5f to Color(0xFF0A970A),
                    1.0f to Color(0xFFE98E09)
                )
            )
            .clickable(onClick = onClick)
            .padding(5.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = "操作",
            color = AppColors.maskText(maskTextAlpha()),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
        Box(
            modifier = Modifier
                .padding(top = 7.dp)
                .size(28.dp)
                .shadow(
                    elevation = 8.dp,
                    shape = circle(),
                    ambientColor = AppColors.maskShadow()
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                modifier = Modifier.size(28.dp),
                painter = painterResource(Res.drawable.track_point),
                contentDescription = ""
            )
        }
    }
}

@Composable
private fun LikeAppButton(modifier: Modifier, enabled: Boolean, isLike: Boolean, onClick: (() -> Unit)? = null) {
    val color = AppColors.LikeButton
    Row(
        modifier = modifier
            .clip(circle())
            .background(if (isNightMode()) AppColors.dark() else AppColors.lightSurface())
            .applyIf(enabled && onClick != null) {
                clickable { onClick!!() }
            }.border(
                width = 1.dp,
                if (enabled) color else AppColors.SongDetailFont(0.4f),
                shape = circle()
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is dropped when disabled, but the label below is always shown.
        if (enabled) {
            Image(
                modifier = Modifier.size(20.dp),
                painter =
                    painterResource(
                        if (isLike) Res.drawable.ic_period_activate
                        else Res.drawable.ic_period_inactive
                    ),
                contentDescription = "",
                colorFilter = ColorFilter.tint(color)
            )
        }
        HorizontalSpacer(2.5.dp)
        AppText(
            text = if (isLike) "取消帮赞" else "帮赞",
            color = color,
            fontSize = 12.sp,
            maxLines = 1
        )
    }
}

@Composable
private fun ColumnScope.AccompanyBottomShadow(pagePadding: PaddingValues) {
    HorizontalSpacer(height = 8.dp)
}

@Composable
private fun RowScope.DanceImage(
    modifier: Modifier = Modifier,
    image: @Composable BoxScope.() -> Unit,
    textId: String,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(19.5.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The image is drawn first, and the label column is laid over it.
        image()
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 3.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                text = textId,
                color = AppColors.AppPlayPage.Accompany.theme,
                fontSize = 12.sp,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun SongVocalSettingRow(
    modifier: Modifier,
    height: Dp,
    active: Boolean,
    text: String,
    singMode: SingMode,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(height)
            .clip(circle())
            .clickable(onClick = onClick)
            .background(
                brush = Brush.linearGradient(if (active) {
                    listOf(
                        Color(0xFF1370FF),
                        Color(0xFF00C3FF),
                        Color(0xFF22FFDD),
                        Color(0xFF25EF9C),
                        Color(0xFFE7FF74),
                    )
                } else {
                    listOf(
                        AppColors.inactiveChannel(if (isNightMode()) 0.9f else 0.3f),
                        AppColors.inactiveChannel(if (isNightMode()) 0.4f else 0.2f)
                    )
                }),
                shape = radius_20()
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        updateIcon(
            modifier = Modifier.size(17.dp),
            modeId = singMode.getModeName(),
            color = AppColors.dark()
        )
        HorizontalSpacer(3.dp)
        AppText(
            text = text,
            color = AppColors.dark(),
            fontSize = 12.sp
        )
    }
}

/**
 * Draws the vector drawable for modeId, tinted with the drawable's own tint or with color when it
 * has none.
 */
@Composable
internal fun RowScope.updateIcon(modifier: Modifier, modeId: String, color: Color) {
    // This is remembered per modeId only, so the lookup is redone only when modeId
    // changes.
    val imageVector by remember(modeId) {
        derivedStateOf {
            // A tint already set on the drawable wins; color only fills in when the tint is
            // Unspecified, through the colour filter below.
            DrawableResources.getVectorDrawable(modeId)
        }
    }
    // modeId must resolve to a vector drawable. When the remembered lookup is null, a second
    // lookup is forced with !!, which throws if it is also null.
    val size20DPPainter = rememberVectorPainter(imageVector ?: DrawableResources.getVectorDrawable(modeId)!!)
    Image(
        painter = size20DPPainter,
        contentDescription = null,
        modifier = modifier,
        colorFilter = imageVector?.tintColor?.let {
            ColorFilter.tint(
                if (it == Color.Unspecified) color else it
            )
        }
    )
}

