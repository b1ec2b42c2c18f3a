/*
 * Builds the bottom talk area of the companion page, along with the idle and screen-tap events for
 * that page. TalkBottomBar stacks TalkBottomView and AssistHint, then adds a bottom spacer whose
 * height follows the keyboard. TalkBottomView toggles the text input row through
 * inputBoxVisibleFlow. TalkInputView and the help list read and write helpVisibleFlow in
 * AccompanyViewModel, so opening, picking and typing all end in the same flag. Every sent text
 * goes to AccompanyMessageManager and is also added locally with setAccompanyMessage as a
 * UserSender message. TalkPageAction is separate and holds only timer state in local remember
 * values.
 */
package com.example.shared.accompany

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import app.accompany.drawable.Res
import app.accompany.drawable.icon_assist
import app.accompany.drawable.icon_close
import app.accompany.drawable.icon_keyboard
import app.accompany.drawable.icon_voice
import app.analytics.CompanionModeTracker
import app.imageutils.Logger
import app.imageutils.ToastUtils
import app.websocket.Sender
import app.websocket.HelpMessage
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.accompany.record.AudioViewModel
import com.example.shared.accompany.record.ScreenTapAnimation
import com.example.shared.config.AppColors
import ui.color.buildParenthesisStyledText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * Lays out a row of three parts: a circle button that toggles the input box, a weighted slot that
 * holds TalkInputView only while the box is visible, and the page menu on the right.
 */
@Composable
fun TalkBottomView(
  modifier: Modifier,
  accompanyViewModel: AccompanyViewModel,
  audioViewModel: AudioViewModel,
  sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
  // Drives both the choice of button icon and whether the input row exists, so the two always
  // change together.
  val isVisible by accompanyViewModel.inputBoxVisibleFlow.collectAsState()
  val keyboardController = LocalSoftwareKeyboardController.current
  // Closing the input also closes the help list, so the list cannot stay open without the input
  // row above it.
  val hideInputBox: () -> Unit = {
    accompanyViewModel.setInputBoxVisible(false)
    accompanyViewModel.setHelpVisible(false)
    keyboardController?.hide()
  }

  // Opening the input only changes visibility; it does not focus the field, and the keyboard is
  // hidden until the user taps into it.
  val showInputBox: () -> Unit = {
    accompanyViewModel.setInputBoxVisible(true)
    keyboardController?.hide()
  }

  Row(
    modifier = modifier,
    verticalAlignment = Alignment.Bottom
  ) {
    Box(modifier = Modifier.padding(4.dp)) {
      // When visible, the keyboard icon closes the box; when hidden, the close icon opens it.
      if (isVisible) {
        val icon_keyboard = Res.drawable.icon_keyboard
        AccompanyCircleButton(icon_keyboard, hideInputBox)
      } else {
        val icon_close = Res.drawable.icon_close
        AccompanyCircleButton(icon_close, showInputBox)
      }
    }
    Spacer(modifier = Modifier.width(4.dp))
    Box(modifier = Modifier.padding(4.dp).weight(1f)) {
      if (isVisible) {
        // Used only to pick the field background, so the field gets the focused colour while the
        // keyboard is up.
        val imeVisible = rememberImeVisible(10.dp)

        val doNothing = {}

        TalkInputView(
          modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = false, onClick = doNothing)
            .height(44.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(
              color = if (imeVisible) AppColors.inputFocusedBackground() else AppColors.inputBackground(),
            ),
          accompanyViewModel = accompanyViewModel,
          audioViewModel = audioViewModel
        )
      }
    }
    Spacer(modifier = Modifier.width(8.dp))
    AccompanyMenu(Modifier, accompanyViewModel, sleepDurationSettingViewModel)
  }
}

/**
 * Columns the talk row over the help hint and adds a bottom gap. The gap shrinks when the keyboard
 * is visible and grows back when it hides.
 */
@Composable
fun TalkBottomBar(
  modifier: Modifier,
  accompanyViewModel: AccompanyViewModel,
  audioViewModel: AudioViewModel,
  sleepDurationSettingViewModel: SleepDurationSettingViewModel
) {
  val imeVisible = rememberImeVisible(10.dp)

  LaunchedEffect(imeVisible) {
    Logger.debug("TAG", "TalkBottomBar, imeVisible: " + imeVisible)
  }

  // Animates from 36.dp to 20.dp when the keyboard appears and back again when it hides, over 350
  // ms with FastOutSlowInEasing.
  val bottomPadding by animateDpAsState(
    targetValue = if (imeVisible) 20.dp else 36.dp,
    animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing)
  )

  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The ordering places the help list under the input row and above the animated spacer.
    TalkBottomView(Modifier.fillMaxWidth(), accompanyViewModel, audioViewModel, sleepDurationSettingViewModel)
    AssistHint(accompanyViewModel)
    Spacer(modifier = Modifier.height(bottomPadding))
  }
}

/**
 * Shows the single-line chat field, with a voice button to its left and a help toggle to its
 * right. Sending runs in a coroutine because the sensitive-text check must finish before anything
 * is sent.
 */
@Composable
fun TalkInputView(modifier: Modifier, accompanyViewModel: AccompanyViewModel, audioViewModel: AudioViewModel) {
  val isHelpVisibleState = accompanyViewModel.helpVisibleFlow.collectAsState()

  val keyboardController = LocalSoftwareKeyboardController.current

  val coroutineScope = rememberCoroutineScope()

  // The typed text is held only in this composable, so it is lost when the input box is hidden and
  // TalkInputView leaves composition.
  var singleLineText by remember { mutableStateOf("") }

  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Spacer(modifier = Modifier.width(12.dp))

    val voiceInteractionSource = remember { MutableInteractionSource() }

    Image(
      painter = painterResource(Res.drawable.icon_voice),
      contentDescription = null,
      modifier = Modifier
        .size(24.dp)
        .clickable(
          interactionSource = voiceInteractionSource,
          indication = null
        ) {
          // The tap only calls checkPermission on the audio view model and records the click; it
          // does not start recording here.
          audioViewModel.checkPermission()
          CompanionModeTracker.trackVoiceButton()
        }
    )

    Spacer(modifier = Modifier.width(12.dp))

    Box(modifier = Modifier.weight(1f)) {
      BasicTextField(
        value = singleLineText,
        onValueChange = { text ->
          singleLineText = text
        },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        maxLines = 1,
        textStyle = TextStyle(
          color = Color.White,
          fontSize = 16.sp
        ),
        keyboardOptions = KeyboardOptions(
          imeAction = ImeAction.Send
        ),
        keyboardActions = KeyboardActions(
          onSend = {
            coroutineScope.launch {
              // Only a zero-length string is rejected here; text made only of spaces passes on to
              // the sensitive-text check.
              if (singleLineText.length <= 0) {
                ToastUtils.showToast("发送消息不能为空")
                return@launch
              }
              // The view model screens the text before it is sent
              val canSend: Boolean = accompanyViewModel.checkSensitiveText(singleLineText)
              // The same text goes to the server through the message manager and into the local
              // list as a user message.
              if (canSend) {
                AccompanyMessageManager.sendEventMessage(accompanyViewModel.pid, singleLineText)
                accompanyViewModel.setAccompanyMessage(
                  AccompanyMessageModel(singleLineText, Sender.UserSender.code)
                )
                // The field is cleared only after a successful send; text that fails the check
                // stays so the user can edit it.
                singleLineText = ""
              }
            }
          }
        ),
        cursorBrush = SolidColor(Color.White),
        decorationBox = { innerTextField ->
          if (singleLineText.isEmpty()) {
            Text(" 说点什么…",
              color = Color.White.copy(alpha = 0.4f),
              fontSize = 16.sp
            )
          }
          innerTextField()
        }
      )
    }

    Spacer(modifier = Modifier.width(12.dp))

    val interactionSource = remember { MutableInteractionSource() }

    // Tints the help icon with the accent colour while the help list is open and with the
    // secondary text colour otherwise.
    val colorFilter = ColorFilter.tint(if (isHelpVisibleState.value) AppColors.accent() else AppColors.textSecondary())
    Image(
      painter = painterResource(Res.drawable.icon_assist),
      contentDescription = null,
      modifier = Modifier
        .size(24.dp)
        .clickable(
          interactionSource = interactionSource,
          indication = null
        ) {

          // Inverts the current flag, so each tap toggles the list; hiding the keyboard also stops
          // AssistHint from closing the list straight away.
          val isHelpVisible = !(isHelpVisibleState.value)
          accompanyViewModel.setHelpVisible(isHelpVisible)
          keyboardController?.hide()
          val pid = accompanyViewModel.pid
          // sendTextMessage is called only when the list is being opened and a pid exists; closing
          // the list sends nothing.
          if (pid != null && isHelpVisible) {
            AccompanyMessageManager.sendTextMessage(pid)
            CompanionModeTracker.trackInspirationReplyButton()
          }
        },
      colorFilter = colorFilter
    )

    Spacer(modifier = Modifier.width(12.dp))
  }
}

/**
 * Renders helpMessagesFlow as a spaced vertical list of cards. Clicks are passed on with the
 * item's index only when the item has text.
 */
@Composable
fun TalkHelpList(accompanyViewModel: AccompanyViewModel, onClick: ((Int, HelpMessage) -> Unit)? = null) {

  val helpListValue = accompanyViewModel.helpMessagesFlow.collectAsState()

  val state = helpListValue
  LazyColumn(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        horizontal = 4.dp,
      ),
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    // Indexes into the list that has already been collected, so count and items come from the same
    // snapshot during this composition.
    items(state.value.size) { index ->
      val item = state.value.get(index)
      val content = item.content
      TalkHelpCard(content) {
        val firstContent = item.content
        // A card with null or empty content shows a loading indicator, and taps on it are dropped
        // here instead of sending an empty reply.
        if (firstContent != null && firstContent.isNotEmpty()) {
          onClick?.invoke(index, item)
        }
      }
    }
  }

}

/**
 * Draws one fixed-height rounded card with a thin border. It shows styled text when content is
 * present; otherwise it shows a spinner. The whole card is clickable, and onClick may be null.
 */
@Composable
fun TalkHelpCard(content: String?, onClick: (() -> Unit)? = null) {

  val displayText = content
  Box(
    modifier = Modifier
      .fillMaxWidth().height(52.dp).clip(
        RoundedCornerShape(12.dp)
      )
      .background(
        color = AppColors.cardBackground(),
      ).border(
        width = 0.5.dp,
        color = AppColors.cardBorder(),
        shape = RoundedCornerShape(12.dp)
      ).clickable {
        onClick?.invoke()
      }
      .padding(horizontal = 12.dp, vertical = 6.dp),
    contentAlignment = Alignment.CenterStart
  )
  {
    // Non-empty text is passed to buildParenthesisStyledText with the secondary colour and the
    // factors 0.6f and 0.9f.
    if (displayText != null && displayText.isNotEmpty()) {
      Text(
        text = buildParenthesisStyledText(displayText, AppColors.textSecondary(), 0.6f, 0.9f),
        modifier = Modifier,
        color = AppColors.cardText(),
        fontSize = 14.sp,
      )
    } else {
      // Shown while the card has no text yet
      CircleLoadingIndicator()
    }
  }
}

/**
 * Shows the help list under the input row only while helpVisibleFlow is true, and animates the
 * height change over 300 ms.
 */
@Composable
fun AssistHint(accompanyViewModel: AccompanyViewModel) {
  val isHelpVisibleState = accompanyViewModel.helpVisibleFlow.collectAsState()

  // The help list is closed whenever the keyboard shows
  if (rememberImeVisible(10.dp)) {
    accompanyViewModel.setHelpVisible(false)
  }

  Column(
    modifier = Modifier
      .animateContentSize(animationSpec = tween(300))
  ) {
    if (isHelpVisibleState.value) {
      Spacer(modifier = Modifier.height(16.dp))
      // Picking a reply closes the list first, then sends the item's id and content and adds the
      // content locally as a user message.
      TalkHelpList(accompanyViewModel, onClick = { index, item ->

        accompanyViewModel.setHelpVisible(false)
        AccompanyMessageManager.sendTextMessageWithContent(accompanyViewModel.pid, item.id, item.content)
        val model = AccompanyMessageModel(item.content, Sender.UserSender.code)
        accompanyViewModel.setAccompanyMessage(model)
        CompanionModeTracker.trackInspirationReplySendButton()
      })
      Spacer(modifier = Modifier.height(4.dp))

    }

  }
}

/**
 * Runs a one-shot two-minute idle timer and handles taps anywhere on the screen. The message
 * manager parameter defaults to the shared AccompanyMessageManager object.
 */
@Composable
fun TalkPageAction(
  accompanyViewModel: AccompanyViewModel,
  accompanyMsgManager: AccompanyMessageManager = AccompanyMessageManager
) {

  val pid = accompanyViewModel.pid

  // Each increment changes a LaunchedEffect key, which cancels the running delay and starts a new
  // 120000 ms wait.
  val timerResetTrigger = remember { mutableStateOf(0) }

  val timerEnabled = remember { mutableStateOf(false) }

  // On the first pass the timer effect runs with timerEnabled false and does nothing; this enables
  // it and bumps the trigger, which starts the first real wait.
  LaunchedEffect(Unit) {
    timerEnabled.value = true
    timerResetTrigger.value++
  }

  // Sends an awake event once the page has been idle for two minutes
  LaunchedEffect(timerResetTrigger.value, timerEnabled.value, pid) {
    // With a null pid, no wait starts; if the pid later changes, the effect restarts with the new
    // value.
    if (timerEnabled.value && pid != null) {
      delay(2 * 60 * 1000L)
      if (timerEnabled.value) {
        accompanyMsgManager.sendTalkAwakeEvent(pid)
        // After the awake event has been sent the timer stays disabled, so it fires at most once
        // while this composable is on screen.
        timerEnabled.value = false
      }
    }
  }

  // Every screen tap is tracked with the current mode, and a topic event is sent when a pid
  // exists.
  ScreenTapAnimation(onClick = {
    CompanionModeTracker.trackClickScreen(accompanyViewModel.modeFlow.value)
    val pid = accompanyViewModel.pid
    if (pid != null) {
      accompanyMsgManager.sendTalkTopicEvent(pid)
    }
    if (timerEnabled.value) {
      // Taps restart the idle wait only until the awake event has been sent; for example, a tap
      // after 90 s pushes the event to 120 s after that tap.
      timerResetTrigger.value++
    }
  })
}
