/*
 * Shows an incoming voice call as a card that slides down from the top of the screen, with a
 * 30-second timeout, swipe-away and answer or hang-up buttons. VoiceCallNotificationDialog owns
 * the lifecycle: it holds a ScreenWakeLock and a PlatformService while visible and wraps the
 * caller's dismiss so both are released before any VoiceCallAction is reported.
 * VoiceCallNotificationDialogContent only lays out the card and turns gestures and taps into
 * VoiceCallAction values through the callback it receives.
 */
package com.example.shared.voicecall

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imageutils.PlatformService
import callalert.ScreenWakeLock
import coil3.compose.AsyncImage
import com.example.shared.platform.PlatformContextProvider
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import modifiers.clickableAction
import org.jetbrains.compose.resources.painterResource
import app.accompany.drawable.DrawableResources
import app.accompany.drawable.diaDetAnswerCall
import app.accompany.drawable.diaDetRingOff

/**
 * The caller controls visibility; this composable reports exactly how the card went away through
 * dismiss (OTHER for timeout or swipe, ENDED, CONNECTED).
 */
@Composable
fun VoiceCallNotificationDialog(
    visible: Boolean,
    avatarUrl: String?,
    title: String,
    desc: String,
    dismiss: (VoiceCallAction) -> Unit
) {
    // Remembered once per composition, so the 30-second budget is not reset when visible toggles.
    var secondsLeft by remember { mutableStateOf(30) }
    // Holds the current Density, not a width; it is used only to convert the slide offsets to
    // pixels.
    val widthPx = LocalDensity.current
    val wakeLock = remember { ScreenWakeLock() }
    val platformService = remember { PlatformService(PlatformContextProvider.getContext()) }

    // Every exit path goes through this lambda, so the wake lock and platform service are released
    // even when dismissal comes from the content rather than from visible turning false.
    val dismissWithAction: (VoiceCallAction) -> Unit = { action ->
        wakeLock.release()
        platformService.stop()
        dismiss(action)
    }

    // Counts down one second per launch; auto-dismisses once it reaches zero while visible.
    LaunchedEffect(secondsLeft) {
        // Because the effect is keyed on secondsLeft, each decrement relaunches it, so 30 launches
        // take the counter from 30 to 0 about one second apart; the countdown runs whether or not
        // the card is visible.
        if (secondsLeft > 0) {
            delay(1000L)
            secondsLeft -= 1
        }
        // At zero the effect is no longer relaunched, so if visible is false at that moment no
        // timeout dismissal happens later.
        if (secondsLeft == 0 && visible) {
            dismissWithAction.invoke(VoiceCallAction.OTHER)
        }
    }
    // Keyed on visible: becoming visible acquires the wake lock and starts the service; any change
    // of visible, or leaving composition, runs onDispose first, which releases and stops them.
    DisposableEffect(visible) {
        if (visible) {
            wakeLock.acquire()
            platformService.start()
        }
        onDispose {
            wakeLock.release()
            platformService.stop()
        }
    }

    // The negative target offset makes the card enter and exit from above the top edge; entry
    // lasts 250 ms, exit uses the default spec.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(tween(250)) { with(widthPx) { -it.dp.roundToPx() } },
        exit = slideOutVertically { with(widthPx) { -it.dp.roundToPx() } },
        modifier = Modifier.background(Color.Transparent)
    ) {
        VoiceCallNotificationDialogContent(avatarUrl, title, desc, dismissWithAction)
    }
}

/**
 * Pure layout plus input; it keeps no timer or resources and reports every user action only
 * through dismiss.
 */
@Composable
fun VoiceCallNotificationDialogContent(
    avatarUrl: String?,
    title: String,
    desc: String,
    dismiss: (VoiceCallAction) -> Unit
) {
    // Accumulated vertical drag in pixels, never reset, so a later drag continues from the last
    // value.
    var dragOffset by remember {
        mutableStateOf(0f)
    }

    // A drag of −40 px followed by +10 px leaves dragOffset at −30, shifting the card up 30 px;
    // any positive total leaves it in place.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding()
            .padding(horizontal = 16.dp)
            // Only upward drags move the card.
            .offset { IntOffset(0, if (dragOffset < 0) dragOffset.roundToInt() else 0) }
            .pointerInput(Unit) {
                // Ending any vertical drag dismisses with OTHER, whatever its direction or
                // distance.
                detectVerticalDragGestures(onDragEnd = {
                    dismiss(VoiceCallAction.OTHER)
                }, onVerticalDrag = { change, dragAmount ->
                    dragOffset += dragAmount
                })
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The colour literal carries no alpha byte, so copy supplies the 0.96 alpha for the card
        // background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp)
                .background(
                    Color(0x2B2C33).copy(alpha = 0.96f),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null avatarUrl is passed straight to the image loader as the model.
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(36.dp),
                contentScale = ContentScale.Crop,
            )
            Spacer(
                modifier = Modifier.width(10.dp)
            )
            // weight(1f) gives the text column all width left after the avatar, spacers and the
            // two 36 dp buttons.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        fontSize = 16.sp,
                        color = Color.White,
                        fontWeight = FontWeight(600)
                    )
                    Spacer(
                        modifier = Modifier.width(6.dp)
                    )
                    // Fixed label shown after the caller's title.
                    Text(
                        text = " 来电",
                        fontSize = 16.sp,
                        color = Color.White,
                    )
                }
                Spacer(
                    modifier = Modifier.height(2.dp)
                )
                // Limited to one line so the description cannot grow the card past its 76 dp
                // height.
                Text(
                    text = desc,
                    fontSize = 10.sp,
                    color = Color(0xFFFFEBB0),
                    maxLines = 1,
                )
            }
            Spacer(
                modifier = Modifier.width(16.dp)
            )
            // Hang-up button: reports ENDED.
            Image(
                painter = painterResource(DrawableResources.DrawableHolder.diaDetRingOff),
                contentDescription = null, modifier = Modifier
                    .clip(CircleShape)
                    .size(36.dp, 36.dp)
                    .clickableAction {
                        dismiss(VoiceCallAction.ENDED)
                    },
            )
            Spacer(
                modifier = Modifier.width(16.dp)
            )
            // Answer button: reports CONNECTED.
            Image(
                painter = painterResource(DrawableResources.DrawableHolder.diaDetAnswerCall),
                contentDescription = null, modifier = Modifier
                    .clip(CircleShape)
                    .size(36.dp, 36.dp)
                    .clickableAction {
                        dismiss(VoiceCallAction.CONNECTED)
                    },
            )
        }
    }
}
