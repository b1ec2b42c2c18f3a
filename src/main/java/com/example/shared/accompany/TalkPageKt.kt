/*
 * Builds the bottom area of the talk screen in Compose. TalkBottomBar stacks TalkBottomView,
 * AssistHint and an animated spacer, while TalkPageAction wraps the screen-wide action button with
 * an idle timer. The composables collect flows from AccompanyViewModel (voiceTipFlow,
 * inputBoxVisibleFlow and helpMessagesFlow). They write back by setting its helpVisible,
 * inputBoxVisible and accompanyMessage properties. Outgoing messages go through
 * AccompanyMessageManager, mostly keyed by the view model's pid, and several taps are also
 * reported to CompanionTracker.
 */
package com.example.shared.accompany

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.accompany.chat.AudioViewModel
import com.example.shared.accompany.chat.TalkActionButton
import com.example.shared.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.config.accent
import com.example.shared.config.blackAlpha15
import com.example.shared.config.helpTextColor
import com.example.shared.config.inputFocusedBackground
import com.example.shared.config.white
import com.example.shared.config.whiteAlpha08
import com.example.shared.config.whiteAlpha12
import entities.AccompanyChat
import entities.AccompanyHelpItem
import app.kmp.util.KmpLogger
import app.kmp.util.KmpToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import app.drawables.Res
import resources.ic_accompany_edit
import resources.ic_accompany_gallery
import resources.ico_chat_keyboard_white
import resources.ico_companion_voice
import richtext.toRichText
import app.companion.tracking.CompanionTracker

/**
 * Lists the suggested replies from helpMessagesFlow and recomposes whenever the flow emits a new
 * list. A tap reaches onItemClick only when the item's text is non-empty, so cards that are still
 * loading do nothing.
 */
@Composable
fun TalkHelpList(
    accompanyViewModel: AccompanyViewModel,
    onItemClick: ((Int, AccompanyHelpItem) -> Unit)? = null
) {
    val helpList by accompanyViewModel.helpMessagesFlow.collectAsState()
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Items are addressed by position, so index is the item's place in the current list; for
        // example, the third card reports index 2.
        items(helpList.size) { index ->
            val item = helpList[index]
            TalkHelpCard(item.text, onClick = {
                if (!item.text.isNullOrEmpty()) {
                    onItemClick?.invoke(index, item)
                }
            })
        }
    }
}

/**
 * Input bar with a recording icon, a one-line text field and a toggle icon. The typed text lives
 * only in this composable's remembered state, so it is lost if the bar leaves composition.
 */
@Composable
fun TalkInputView(modifier: Modifier, accompanyViewModel: AccompanyViewModel, audioViewModel: AudioViewModel) {
    // Although named helpVisible here, this value is read from inputBoxVisibleFlow. It drives both
    // the toggle icon's tint and which way the toggle flips.
    val helpVisible by accompanyViewModel.inputBoxVisibleFlow.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    var text by remember { mutableStateOf("") }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(12.dp))
        // Tapping this icon starts recording through audioViewModel and tracks the tap. With
        // indication set to null, no ripple is drawn.
        Image(
            painter = painterResource(Res.drawable.ic_accompany_gallery),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    audioViewModel.startRecord()
                    CompanionTracker.instance.trackRecordButton()
                }
        )

        Spacer(modifier = Modifier.width(12.dp))
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            BasicTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(
                    onSend = {
                        scope.launch {
                            // Empty input shows a toast and returns without sending.
                            // Whitespace-only text is not empty, so it passes this check.
                            if (text.isEmpty()) {
                                KmpToastUtils.instance.showToast("发送消息不能为空")
                                return@launch
                            }
                            // Only text that checkSensitiveText accepts is sent; otherwise the
                            // text stays in the field. On success, the event goes to the manager
                            // with pid, which may be null at this point. The message is then
                            // stored as a USER-role entry and the field is cleared.
                            if (accompanyViewModel.checkSensitiveText(text)) {
                                AccompanyMessageManager.instance.sendEvent(accompanyViewModel.pid, text)
                                accompanyViewModel.accompanyMessage = AccompanyMessageModel(
                                    text,
                                    AccompanyChat.AccompanyRole.USER.value
                                )
                                text = ""
                            }
                        }
                    }
                ),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    if (text.isEmpty()) {
                        // The hint is drawn only while the field is empty, and it sits beneath
                        // innerTextField in the same box.
                        Text(
                            text = " 说点什么…",
                            color = Color.White.copy(alpha = 0.4f),
                            fontSize = 16.sp,
                        )
                    }
                    innerTextField()
                }
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        Image(
            painter = painterResource(Res.drawable.ic_accompany_edit),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The flip uses the collected value captured before the write, and the
                    // keyboard is hidden either way. If the value was false, help is turned on
                    // and, when pid is known, the manager is asked to sendText and the tap is
                    // tracked. Turning help off sends nothing.
                    val wasVisible = helpVisible
                    accompanyViewModel.helpVisible = !wasVisible
                    keyboardController?.hide()
                    val pid = accompanyViewModel.pid
                    if (pid != null && !wasVisible) {
                        AccompanyMessageManager.instance.sendText(pid)
                        CompanionTracker.instance.trackInspirationReplyButton()
                    }
                },
            colorFilter = ColorFilter.tint(if (helpVisible) accent else white)
        )

        Spacer(modifier = Modifier.width(12.dp))
    }
}


/**
 * 封装按钮点击
 */
@Composable
fun TalkPageAction(
    accompanyViewModel: AccompanyViewModel,
    accompanyMsgManager: AccompanyMessageManager = AccompanyMessageManager.instance
) {
    // pid is read on each recomposition and is a key of the timer effect, so a change of pid
    // restarts the countdown.
    val pid = accompanyViewModel.pid
    // Bumping this counter is how a tap restarts the countdown, because a changed key cancels the
    // running effect and launches a new one.
    var timerResetTrigger by remember { mutableStateOf(0) }
    var timerEnabled by remember { mutableStateOf(false) }

    // 当按钮首次显示时，启动计时器
    LaunchedEffect(Unit) {
        timerEnabled = true
        timerResetTrigger++
    }

    // 管理计时器状态
    LaunchedEffect(timerResetTrigger, timerEnabled, pid) {
        // Example: if the button is shown at 0 s and never tapped, sendTalkAwake fires at 120 s
        // (2*60*1000 = 120000 ms). A tap at 90 s restarts the wait, so it fires at 210 s instead.
        if (timerEnabled && pid != null) {
            delay(2 * 60 * 1000L) // 2分钟
            if (timerEnabled) { // 确保计时器没有被重置
                accompanyMsgManager.sendTalkAwake(pid)
                // After firing, the timer stays off. Later taps skip the reset and the effect
                // returns at once, so sendTalkAwake is sent at most once while this composable
                // stays in composition.
                timerEnabled = false
            }
        }
    }

    TalkActionButton(
        onClick = {
            CompanionTracker.instance.trackScreenClick(accompanyViewModel.accompanyStateFlow.value)
            accompanyViewModel.pid?.let {
                // A topic is requested only when pid is non-null, but the tracking call above runs
                // on every tap.
                accompanyMsgManager.sendTalkTopic(it)
            }
            // 只有当计时器启动时才重置
            if (timerEnabled) {
                timerResetTrigger++ // 重置计时器
            }
        }
    )
}


/**
 * voiceTipFlow selects the layout. When it is true, the voice icon and the input bar are shown;
 * when it is false, only the keyboard icon and an empty weighted box remain before the menu.
 */
@Composable
fun TalkBottomView(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    audioViewModel: AudioViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    val voiceMode by accompanyViewModel.voiceTipFlow.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(4.dp)
        ) {
            if (voiceMode) {
                // Collapses both the input box and help, and hides the keyboard.
                AccompanyIconButton(Res.drawable.ico_companion_voice) {
                    accompanyViewModel.inputBoxVisible = false
                    accompanyViewModel.helpVisible = false
                    keyboardController?.hide()
                }
            } else {
                AccompanyIconButton(Res.drawable.ico_chat_keyboard_white) {
                    // Sets only inputBoxVisible and leaves helpVisible unchanged.
                    accompanyViewModel.inputBoxVisible = true
                    keyboardController?.hide()
                }
            }
        }

        Spacer(modifier = Modifier.width(4.dp))

        Box(
            modifier = Modifier
                .padding(4.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            if (voiceMode) {
                // The bar background switches to inputFocusedBackground while isImeVisible(10.dp)
                // returns true, and to whiteAlpha12 otherwise.
                val imeVisible = isImeVisible(10.dp)
                TalkInputView(
                    modifier = Modifier
                        .fillMaxWidth()
                        // swallows taps so they do not reach the content behind the input bar
                        .clickable(enabled = false) {}
                        .height(44.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(if (imeVisible) inputFocusedBackground else whiteAlpha12),
                    accompanyViewModel = accompanyViewModel,
                    audioViewModel = audioViewModel
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))

        // The menu is placed at the end of the row in both modes.
        AccompanyMenu(Modifier, accompanyViewModel, sleepDurationSettingViewModel)
    }
}

@Composable
fun TalkBottomBar(
    modifier: Modifier,
    accompanyViewModel: AccompanyViewModel,
    audioViewModel: AudioViewModel,
    sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
    // One IME check drives both the log and the bottom gap. The log is written once per change,
    // because LaunchedEffect is keyed on that value.
    val imeVisible = isImeVisible(10.dp)
    LaunchedEffect(imeVisible) {
        KmpLogger.instance.logInfo("TAG", "TalkBottomBar, imeVisible: $imeVisible")
    }

    // The gap below the bar animates between 36 dp and 20 dp over 350 ms, so it shrinks by 16 dp
    // while the keyboard is shown.
    val bottomSpacing by animateDpAsState(
        targetValue = if (imeVisible) 20.dp else 36.dp,
        animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing)
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalkBottomView(
            modifier = Modifier.fillMaxWidth(),
            accompanyViewModel,
            audioViewModel,
            sleepDurationSettingViewModel
        )
        AssistHint(accompanyViewModel)
        Spacer(modifier = Modifier.height(bottomSpacing))
    }
}


@Composable
fun AssistHint(
    accompanyViewModel: AccompanyViewModel
) {
    val inputBoxVisible by accompanyViewModel.inputBoxVisibleFlow.collectAsState()
    // This write happens during composition and repeats on every recomposition while the keyboard
    // is visible, so help keeps being forced off.
    if (isImeVisible(10.dp)) {
        accompanyViewModel.helpVisible = false
    }
    Column(
        modifier = Modifier.animateContentSize(animationSpec = tween(300)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list appears based on inputBoxVisibleFlow, not helpVisible. The Column's
        // animateContentSize (300 ms) animates its height as the list appears or disappears.
        if (inputBoxVisible) {
            Spacer(modifier = Modifier.height(16.dp))
            // A chosen suggestion closes help and is sent with its tag and text under pid. It is
            // then stored as a USER-role message and tracked. Loading cards never reach this
            // point, because TalkHelpList drops taps on empty text.
            TalkHelpList(accompanyViewModel) { _, model ->
                accompanyViewModel.helpVisible = false
                AccompanyMessageManager.instance.sendTextMessage(
                    accompanyViewModel.pid, model.tag, model.text
                )

                accompanyViewModel.accompanyMessage = AccompanyMessageModel(
                    model.text,
                    AccompanyChat.AccompanyRole.USER.value
                )

                CompanionTracker.instance.trackInspirationReplySendButton()
            }

            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

@Composable
fun TalkHelpCard(text: String?, onClick: (() -> Unit)? = null) {
    // Modifier order matters here. clip comes before background so the fill is rounded, and
    // clickable comes before padding so the padded area is also tappable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(blackAlpha15)
            .border(
                width = 0.5.dp,
                color = whiteAlpha08,
                shape = RoundedCornerShape(12.dp),
            )
            .clickable(onClick = { onClick?.invoke() })
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Non-empty text is rendered through toRichText, while null or empty text shows
        // LoadingIndicator instead. The card stays clickable either way, so any filtering of taps
        // is left to the caller's onClick.
        if (!text.isNullOrEmpty()) {
            Text(
                text = text.toRichText(white, 0.6f, 0.9f),
                color = helpTextColor,
                fontSize = 14.sp
            )
        } else {
            LoadingIndicator()
        }
    }
}
