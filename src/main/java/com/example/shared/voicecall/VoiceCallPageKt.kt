/*
 * Builds the voice call screen: a loading view while the page state is LoadState.LoadingState, and
 * otherwise a layered page with a background image, gradients, a title bar with remaining time,
 * the call state, the latest message, and several dialogs. VoiceCallPage runs the setup calls once
 * on entry, collects the refresh and audio event flows, and releases timers, the call and both
 * audio view models when it leaves composition. Most children only read view-model flows through
 * collectAsState and write back through setters, so the view models hold all shared state.
 * FadingEdgeContainer lets the speaker's text scroll on its own while its edges fade.
 */
package com.example.shared.voicecall

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.shared.accompany.CommonTitle
import com.example.shared.accompany.CircleLoadingIndicator
import com.example.shared.accompany.CommonLoading
import com.example.shared.common.ui.BuyPropDialog
import com.example.shared.config.ContentTextColor
import com.example.shared.config.LabelTextColor
import com.example.shared.config.PageBackgroundColor
import com.example.shared.config.ViewModelHolder as SharedViewModels
import com.example.shared.config.SubTextColor
import com.example.shared.config.TipTextColor
import com.example.shared.config.TopGradientEndColor
import com.example.shared.config.TopGradientStartColor
import com.example.shared.member.MemberViewModel
import com.example.shared.platform.ImageConverter
import ui.networkerror.ShowCustomFullDialog
import ui.networkerror.DialogAction
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.voice_call_buy_time
import resources.voice_call_loading
import resources.voice_call_me
import resources.voice_call_network_error
import resources.voice_call_network_error_cancel
import resources.voice_call_network_error_confirm
import resources.voice_call_npc_divider
import resources.voice_call_tip
import resources.voice_call_user_divider
import ui.color.buildParenthesisStyledText
import app.imageutils.Logger as AppLog
import app.imageutils.RouteUtils
import app.imageutils.ToastUtils
import app.analytics.CallingTracker

private const val VOICECALL_TAG = "VoiceCallPage"

private val fadingEdgeFadeHeight = 28.dp

@Composable
fun VoiceCallPage(
    voiceCallViewModel: VoiceCallViewModel,
    voiceCallAudioViewModel: VoiceCallAudioViewModel,
    voiceCallRecordAudioViewModel: VoiceCallRecordAudioViewModel,
    memberViewModel: MemberViewModel = SharedViewModels.memberViewModel,
    onGoBack: ((Int) -> Unit)? = null
) {
    // remember has no keys, so this lambda keeps the onGoBack passed on first composition; a
    // different callback passed on a later recomposition is never called. The value 1 is always
    // what goes back to the caller.
    val notifyGoBack = remember {
        {
            AppLog.d(VOICECALL_TAG, "notifyGoBack COMPONENT_CLICK_BACK")
            onGoBack?.invoke(1)
        }
    }
    // Stops and releases in a fixed order: timers, the call, playback, then recording. It is built
    // once, so it always acts on the view models from first composition.
    val release = remember {
        {
            AppLog.d(VOICECALL_TAG, "release")
            voiceCallViewModel.cancelTimers()
            voiceCallViewModel.stopVoiceCall()
            voiceCallAudioViewModel.release()
            voiceCallRecordAudioViewModel.release()
            Unit
        }
    }
    // Keyed on Unit, so this runs once each time the page enters composition. The call is reset
    // before the background, diamond count and time equipment are fetched, and retryVoiceCall is
    // issued last.
    LaunchedEffect(Unit) {
        voiceCallViewModel.resetVoiceCall()
        voiceCallViewModel.fetchBackground()
        memberViewModel.fetchDiamondCount()
        memberViewModel.fetchVoiceCallTimeEquipment()
        voiceCallViewModel.retryVoiceCall()
    }
    // Each collector has its own effect because collect suspends until its flow completes. Placed
    // in one block, the later collectors would never start. Every refreshFlow emission leaves the
    // page.
    LaunchedEffect(Unit) {
        voiceCallViewModel.refreshFlow.collect {
            notifyGoBack()
        }
    }
    LaunchedEffect(Unit) {
        voiceCallAudioViewModel.eventFlow.collect(VoiceCallEventCollector(voiceCallViewModel))
    }
    // The listener is registered on entry. Leaving composition runs release, so audio and timers
    // do not outlive the page.
    DisposableEffect(Unit) {
        VoiceCallMessageManager.registerListener(voiceCallAudioViewModel, voiceCallViewModel)
        onDispose {
            release()
        }
    }
    // The page show is reported once per entry into composition and its end when the page leaves.
    DisposableEffect(Unit) {
        CallingTracker.startCallingPage()
        onDispose { CallingTracker.endCallingPage() }
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Only the loading view is shown in LoadingState. Every other state, network error
        // included, builds the full page and all dialogs, and each dialog decides from its own
        // flag whether to appear.
        val pageState by voiceCallViewModel.pageStateFlow.collectAsState()
        if (pageState == LoadState.LoadingState) {
            VoiceCallLoading(voiceCallViewModel = voiceCallViewModel)
        } else {
            // The whole page is a tap target with no ripple (indication is null). Children that
            // handle clicks themselves, such as the title bar, take their taps first.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onVoiceCallClick(voiceCallViewModel, voiceCallAudioViewModel) }
            ) {
                // Order sets the paint order: the image is at the bottom, then the top and bottom
                // gradients, then the title column, and the call content is on top.
                VoiceCallPageBg(voiceCallViewModel = voiceCallViewModel)
                VoiceCallTopBg()
                VoiceCallBottomBg(voiceCallViewModel = voiceCallViewModel)
                Column(modifier = Modifier.fillMaxWidth()) {
                    CommonTitle(
                        onClick = { _ ->
                            voiceCallViewModel.setIsUserExitVoiceCall(true)
                            notifyGoBack()
                        }
                    ) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 16.dp)
                        ) {
                            val callTimeInfo by memberViewModel.voiceCall.collectAsState()
                            // A null call-time value, or a null paidDuration, shows 0.
                            TimeRemaining(
                                remainingTime = callTimeInfo?.paidDuration ?: 0,
                                buyTime = {
                                    voiceCallViewModel.setBuyTimeVisible(true)
                                    CallingTracker.tapBuyDurationButton()
                                }
                            )
                        }
                    }
                    VoiceCallFreeContent(voiceCallViewModel = voiceCallViewModel)
                }
                VoiceCallContent(
                    voiceCallViewModel = voiceCallViewModel,
                    voiceCallAudioViewModel = voiceCallAudioViewModel,
                    onBack = {
                        CallingTracker.tapCallEndButton()
                        voiceCallViewModel.setIsUserExitVoiceCall(true)
                        notifyGoBack()
                    }
                )
            }
            VoiceCallNetworkError(voiceCallViewModel = voiceCallViewModel, onRetry = { notifyGoBack() })
            VoiceCallBugTimeDialog(voiceCallViewModel = voiceCallViewModel, memberViewModel = memberViewModel)
            VoiceCallFreeTimeCostAccountDialog(memberViewModel, voiceCallViewModel)
            VoiceCallFreeTimeCostDiamondDialog(memberViewModel, voiceCallViewModel)
            VoiceCallPaidTimeCostDiamondDialog(memberViewModel, voiceCallViewModel)
        }
    }
}

// Tapping the page while the NPC is speaking stops playback and hands the turn to the user
private fun onVoiceCallClick(voiceCallViewModel: VoiceCallViewModel, voiceCallAudioViewModel: VoiceCallAudioViewModel) {
    // The state is read from .value because this runs in a click handler, not in composition. Taps
    // in any other state do nothing.
    if (voiceCallViewModel.voiceCallStateFlow.value == VoiceCallAnimation.Speaking) {
        voiceCallAudioViewModel.stopPlayback()
        voiceCallViewModel.setVoiceCallState(VoiceCallAnimation.Listening)
        CallingTracker.tapCallCutButton()
    }
}

@Composable
fun VoiceCallPageBg(voiceCallViewModel: VoiceCallViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        val voiceCallPageBackground by voiceCallViewModel.backgroundFlow.collectAsState()
        // Black is shown both while loading and on error. Only a successful load converts the
        // image to a bitmap, derives a color model from it and passes it to
        // setVoiceCallImageColor.
        AsyncImage(
            model = voiceCallPageBackground,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = ColorPainter(Color.Black),
            error = ColorPainter(Color.Black),
            onSuccess = { state ->
                voiceCallViewModel.setVoiceCallImageColor(
                    ImageConverter.convertToVoiceCallColorModel(ImageConverter.loadImageBitmap(state.result.image))
                )
            },
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun VoiceCallTopBg() {
    // A 140dp band at the top that goes from the start color to the end color to transparent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(TopGradientStartColor, TopGradientEndColor, Color.Transparent)
                )
            )
    )
}

@Composable
fun VoiceCallBottomBg(voiceCallViewModel: VoiceCallViewModel) {
    val voiceCallImageColor by voiceCallViewModel.voiceCallImageColorFlow.collectAsState()
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // Nothing is drawn until a color model exists.
        if (voiceCallImageColor != null) {
            val color = voiceCallImageColor?.let { Color(it.baseColor) } ?: Color.Transparent
            // The band covers the bottom 68.9% of the available height, so an 800dp screen gets
            // about 551dp. Its alpha is 0 at the top edge, 0.92 halfway down, and fully opaque
            // from 80% of the band to the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .height(maxHeight * 0.689f)
                    .background(
                        brush = Brush.verticalGradient(
                            0f to color.copy(alpha = 0f),
                            0.5f to color.copy(alpha = 0.92f),
                            0.8f to color.copy(alpha = 1f),
                            1f to color.copy(alpha = 1f)
                        )
                    )
            )
        }
    }
}

@Composable
fun VoiceCallLoading(voiceCallViewModel: VoiceCallViewModel) {
    CommonLoading(
        modifier = Modifier.fillMaxSize().background(PageBackgroundColor),
        text = stringResource(Res.string.voice_call_loading),
        isVisible = true
    )
}

@Composable
fun VoiceCallContent(
    voiceCallViewModel: VoiceCallViewModel,
    voiceCallAudioViewModel: VoiceCallAudioViewModel,
    onBack: (() -> Unit)? = null
) {
    // The call area is the bottom 42% of the screen, so 800dp gives 336dp. The message takes
    // whatever height remains after the state row and the tip.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val contentHeight = maxHeight * 0.42f
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .height(contentHeight)
                .align(Alignment.BottomCenter)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VoiceCallState(modifier = Modifier.fillMaxWidth(), voiceCallViewModel = voiceCallViewModel)
                VoiceCallMessage(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    voiceCallViewModel = voiceCallViewModel,
                    voiceCallAudioViewModel = voiceCallAudioViewModel
                )
                VoiceCallTip()
            }
        }
    }
}

@Composable
fun VoiceCallState(
    modifier: Modifier = Modifier,
    voiceCallViewModel: VoiceCallViewModel
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val voiceCallState by voiceCallViewModel.voiceCallStateFlow.collectAsState()
        // The fixed 16dp height keeps the title below from shifting when the animation changes
        // size or is absent.
        Box(
            modifier = Modifier.fillMaxWidth().height(16.dp)
        ) {
            // States without an animation path draw nothing here. Speaking and Idle also draw
            // nothing even when a path exists.
            voiceCallState.animationPath?.let { lottiePath ->
                when (voiceCallState) {
                    VoiceCallAnimation.Connecting -> {
                        // The Lottie JSON is read from resources as bytes and decoded as UTF-8.
                        // Int.MAX_VALUE iterations keep it looping for as long as the state lasts.
                        val composition by rememberLottieComposition {
                            LottieCompositionSpec.JsonString(Res.readBytes(lottiePath).decodeToString())
                        }
                        Image(
                            painter = rememberLottiePainter(composition = composition, iterations = Int.MAX_VALUE),
                            contentDescription = null,
                            modifier = Modifier.width(29.dp).height(6.dp).align(Alignment.Center)
                        )
                    }
                    VoiceCallAnimation.Speaking -> { }
                    VoiceCallAnimation.Active -> {
                        val composition by rememberLottieComposition {
                            LottieCompositionSpec.JsonString(Res.readBytes(lottiePath).decodeToString())
                        }
                        Image(
                            painter = rememberLottiePainter(composition = composition, iterations = Int.MAX_VALUE),
                            contentDescription = null,
                            modifier = Modifier.width(50.dp).height(8.dp).align(Alignment.Center)
                        )
                    }
                    VoiceCallAnimation.Listening -> {
                        val composition by rememberLottieComposition {
                            LottieCompositionSpec.JsonString(Res.readBytes(lottiePath).decodeToString())
                        }
                        Image(
                            painter = rememberLottiePainter(composition = composition, iterations = Int.MAX_VALUE),
                            contentDescription = null,
                            modifier = Modifier.width(44.dp).height(16.dp).align(Alignment.Center)
                        )
                    }
                    VoiceCallAnimation.Idle -> { }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The status text only appears when the state carries a string resource.
        voiceCallState.resource?.let { title ->
            Text(
                stringResource(title),
                modifier = Modifier,
                color = SubTextColor,
                fontSize = 14.sp
            )
        }
    }
}

// Fades the top and bottom edges out while there is more content to scroll to
@Composable
fun FadingEdgeContainer(
    modifier: Modifier = Modifier,
    fadeHeight: Dp = fadingEdgeFadeHeight,
    scrollToEndOnKey: Any? = null,
    autoScrollDuration: Int = 1000,
    content: @Composable ColumnScope.() -> Unit
) {
    // The scroll state is remembered here, so the scroll position lasts across recompositions of
    // this container.
    val scrollState = rememberScrollState()
    // Runs again whenever the key changes, which cancels any scroll still running. Content that
    // does not overflow has maxValue 0 and is never scrolled. Otherwise it scrolls to the end at
    // constant speed over autoScrollDuration ms.
    LaunchedEffect(scrollToEndOnKey) {
        if (scrollState.maxValue > 0) {
            scrollState.animateScrollTo(
                scrollState.maxValue,
                tween(durationMillis = autoScrollDuration, easing = LinearEasing)
            )
        }
    }
    // These read the scroll position during composition, so the container recomposes as it
    // scrolls. The top fade shows only after leaving the top, and the bottom fade only while there
    // is more below.
    val canScrollBack = scrollState.value > 0
    val canScrollForward = scrollState.value < scrollState.maxValue

    // Offscreen compositing makes DstIn mask only this container's pixels and not what lies
    // behind. The gradient alpha multiplies the content alpha, so white keeps a pixel and
    // transparent erases it.
    Box(modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
        drawContent()
        // With 28dp at density 3, fadePx is 84. In a 300px-tall box, the top fade covers 0 to 84px
        // and the bottom fade covers 216 to 300px.
        val fadePx = fadeHeight.toPx()
        val height = size.height
        if (canScrollBack) {
            drawRect(
                brush = Brush.verticalGradient(listOf(Color.Transparent, Color.White), startY = 0f, endY = fadePx),
                blendMode = BlendMode.DstIn
            )
        }
        if (canScrollForward) {
            drawRect(
                brush = Brush.verticalGradient(listOf(Color.White, Color.Transparent), startY = height - fadePx, endY = height),
                blendMode = BlendMode.DstIn
            )
        }
    }) {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState), horizontalAlignment = Alignment.CenterHorizontally) {
            content()
        }
    }
}

@Composable
fun VoiceCallMessage(
    modifier: Modifier = Modifier,
    voiceCallViewModel: VoiceCallViewModel,
    voiceCallAudioViewModel: VoiceCallAudioViewModel
) {
    Column(
        modifier = modifier
    ) {
        val localMessageModel by voiceCallViewModel.voiceCallMessageFlow.collectAsState()
        // Both flags come from one model. Each AnimatedVisibility keeps its child composed during
        // the fade-out, so the inner check stops the !! from running on a model that has just
        // become null.
        val showLocal = localMessageModel != null && localMessageModel!!.isUserRole
        val showRemote = localMessageModel != null && localMessageModel!!.isAssistantRole
        AnimatedVisibility(showLocal, enter = fadeIn(), exit = fadeOut()) {
            if (showLocal) {
                // This block appears when the model's isUserRole is true. It shows the NPC name
                // and the auto-scrolling text.
                VoiceCallNpcMessage(
                    modifier = Modifier.fillMaxWidth().align(Alignment.Start),
                    npcName = voiceCallViewModel.getNpcName(),
                    messageModel = localMessageModel!!,
                    voiceCallAudioViewModel = voiceCallAudioViewModel
                )
            }
        }
        AnimatedVisibility(showRemote, enter = fadeIn(), exit = fadeOut()) {
            if (showRemote) {
                VoiceCallUserMessage(
                    modifier = Modifier.fillMaxWidth().align(Alignment.End),
                    messageModel = localMessageModel!!
                )
            }
        }
    }
}

@Composable
fun VoiceCallNpcMessage(
    modifier: Modifier,
    npcName: String? = "",
    messageModel: VoiceCallMessageModel,
    voiceCallAudioViewModel: VoiceCallAudioViewModel
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // A null name shows an empty label. The shadow offset is in pixels and 1.dp.value is the
        // plain number 1, so the shadow drops 1px at any density.
        Text(
            npcName ?: "",
            modifier = Modifier,
            color = LabelTextColor,
            fontSize = 16.sp,
            style = TextStyle(shadow = Shadow(color = Color(0xCC000000), offset = Offset(0f, 1.dp.value), blurRadius = 3f))
        )
        Spacer(modifier = Modifier.height(3.dp))
        Image(
            painter = painterResource(Res.drawable.voice_call_npc_divider),
            contentDescription = null,
            modifier = Modifier.width(170.dp).height(3.dp)
        )
        Spacer(modifier = Modifier.height(7.dp))
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp)
        ) {
            // The playback position is both part of the scroll key and the scroll duration. Each
            // new position, or new content, restarts the scroll to the end, lasting that many
            // milliseconds. A value of 0 jumps straight there.
            val playDuration by voiceCallAudioViewModel.playbackPositionFlow.collectAsState()
            FadingEdgeContainer(
                modifier = Modifier.fillMaxWidth(),
                scrollToEndOnKey = playDuration to messageModel.content,
                autoScrollDuration = playDuration
            ) {
                Text(
                    buildParenthesisStyledText(messageModel.content, ContentTextColor, 0.6f, 0.9f),
                    modifier = Modifier,
                    color = ContentTextColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        shadow = Shadow(color = Color(0xCC000000), offset = Offset(0f, 1.dp.value), blurRadius = 3f),
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}

@Composable
fun VoiceCallUserMessage(
    modifier: Modifier = Modifier,
    messageModel: VoiceCallMessageModel
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            stringResource(Res.string.voice_call_me),
            modifier = Modifier.align(Alignment.End),
            color = LabelTextColor,
            fontSize = 16.sp,
            style = TextStyle(shadow = Shadow(color = Color(0xCC000000), offset = Offset(0f, 1.dp.value), blurRadius = 3f))
        )
        Spacer(modifier = Modifier.height(3.dp))
        Image(
            painter = painterResource(Res.drawable.voice_call_user_divider),
            contentDescription = null,
            modifier = Modifier.width(170.dp).height(3.dp)
        )
        // While loading, a spinner is shown below a 16dp gap instead of the text. The text's
        // scroll state is created inside the else branch, so it starts fresh each time loading
        // ends.
        if (messageModel.isLoading) {
            Spacer(modifier = Modifier.height(16.dp))
            CircleLoadingIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        } else {
            Spacer(modifier = Modifier.height(7.dp))
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp)
            ) {
                Text(
                    buildParenthesisStyledText(messageModel.content, ContentTextColor, 0.6f, 0.9f),
                    modifier = Modifier.align(Alignment.Center).verticalScroll(rememberScrollState()),
                    color = ContentTextColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(shadow = Shadow(color = Color(0xCC000000), offset = Offset(0f, 1.dp.value), blurRadius = 3f))
                )
            }
        }
    }
}

@Composable
fun VoiceCallTip(modifier: Modifier = Modifier) {
    Text(
        stringResource(Res.string.voice_call_tip),
        modifier = modifier,
        color = TipTextColor,
        fontSize = 10.sp
    )
}

@Composable
fun VoiceCallNetworkError(
    voiceCallViewModel: VoiceCallViewModel,
    onRetry: (() -> Unit)? = null
) {
    val pageState by voiceCallViewModel.pageStateFlow.collectAsState()
    // The dialog is visible only in NetworkErrorState. The dismiss handler is empty, so dismiss
    // requests do not close it, and only a state change or an action does.
    val isNetworkError = pageState == LoadState.NetworkErrorState
    val text = buildAnnotatedString {
        append(stringResource(Res.string.voice_call_network_error))
    }
    ShowCustomFullDialog(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp),
        show = isNetworkError,
        onDismissRequest = {},
        description = text,
        firstActionText = stringResource(Res.string.voice_call_network_error_cancel),
        secondActionText = stringResource(Res.string.voice_call_network_error_confirm),
        onAction = { action ->
            when (action) {
                // The first action leaves the page through onRetry, which VoiceCallPage wires to
                // notifyGoBack. The second action retries the call instead.
                DialogAction.ACTION_0 -> onRetry?.invoke()
                DialogAction.ACTION_1 -> voiceCallViewModel.retryVoiceCall()
            }
        }
    )
}

@Composable
fun VoiceCallBugTimeDialog(
    voiceCallViewModel: VoiceCallViewModel,
    memberViewModel: MemberViewModel
) {
    val diamondCount by memberViewModel.count.collectAsState()
    val buyTimeInfo by memberViewModel.equipment.collectAsState()
    val showBuyTimeDialog by voiceCallViewModel.buyTimeVisibleFlow.collectAsState()
    // Keyed on the flag, so the popup is reported each time it turns true, including on first
    // composition if it is already true.
    LaunchedEffect(showBuyTimeDialog) {
        if (showBuyTimeDialog) {
            CallingTracker.buyDurationPopupShown()
        }
    }

    // A missing equipment value shows an empty name and description and a price of 0.
    BuyPropDialog(
        showBuyTimeDialog,
        Res.drawable.voice_call_buy_time,
        buyTimeInfo?.productName ?: "",
        buyTimeInfo?.price ?: 0,
        diamondCount,
        buyTimeInfo?.description ?: "",
        onConfirm = { count ->
            if (diamondCount >= count) {
                // Only the success callback closes the dialog, refreshes the balance and member
                // data, and clears the not-enough flag. Without a successful purchase, the dialog
                // stays as it is.
                memberViewModel.buyVoiceCallTime(count, {
                    voiceCallViewModel.setBuyTimeVisible(false)
                    memberViewModel.fetchDiamondCount()
                    voiceCallViewModel.refreshMember()
                    voiceCallViewModel.setIsNotEnoughDiamonds(false)
                })
            } else {
                voiceCallViewModel.setIsNotEnoughDiamonds(true)
                // A result code of 1 refreshes the balance and clears the flag. Any other code
                // shows its message as a toast unless the message is empty.
                RouteUtils.payDiamondShop(count) { code, message ->
                    if (code == 1) {
                        memberViewModel.fetchDiamondCount()
                        voiceCallViewModel.setIsNotEnoughDiamonds(false)
                    } else if (message.isNotEmpty()) {
                        ToastUtils.showToast(message)
                    }
                }
            }
            CallingTracker.buyDurationYes(count)
        },
        onDismiss = {
            voiceCallViewModel.setBuyTimeVisible(false)
            CallingTracker.buyDurationNo()
        }
    )
}
