/*
 * Shows the transcript of one voice call as a full-screen black page. A header shows the other
 * party's name, the call length and a close button, and below it a pull-to-refresh list shows
 * messages fed by VoiceCallRecordViewModel. On entry the page loads the first page of records for
 * callId and starts tracking, and on exit it stops and flushes tracking. Both the close button and
 * every event from the view model's refresh events flow call onClick. Each list item may get a
 * time separator when the gap to the previous message is large, followed by either a user bubble
 * or a bubble for the other party.
 */
package com.example.shared.voicecall

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imageutils.AppTheme
import app.voicecall.model.VoiceCallRecordModel
import com.example.shared.accompany.record.SwipeRefreshBox
import com.example.shared.config.AppColors
import ui.color.buildParenthesisStyledText

/**
 * 通话记录页面
 * 
 * @param name 通话对象名称
 * @param duration 通话时长
 * @param callId 通话ID
 * @param recordViewModel 通话记录ViewModel
 * @param onClick 点击关闭按钮或收到通知时的回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceCallRecordPage(
    name: String,
    duration: Int,
    callId: Long,
    recordViewModel: VoiceCallRecordViewModel,
    onClick: () -> Unit
) {
    // Each flow is read as Compose state, so any new value recomposes the page; isFinished is read
    // from hasMoreFlow and handed to SwipeRefreshBox as isFinishing.
    val messages by recordViewModel.recordsFlow.collectAsState()
    val isLoading by recordViewModel.loadingFlow.collectAsState()
    val isRefreshing by recordViewModel.pageLoadingFlow.collectAsState()
    val isFinished by recordViewModel.hasMoreFlow.collectAsState()
    // The same formatter serves both the header duration and the time separators built inside each
    // list item.
    val formatter = VoiceCallTimeFormatter.create()
    
    // The inline content key appended here must equal the key in the inlineContent map of the
    // second header Text, or the icon placeholder stays empty; only the duration digits get the
    // theme font family.
    val text = buildAnnotatedString {
        appendInlineContent("📱")
        append(" 通话时长")
        withStyle(style = SpanStyle(fontFamily = AppTheme.fontFamily())) {
            append(formatter.formatDuration(duration))
        }
    }
    
    // Keyed on Unit, so this runs once when the page enters composition and is cancelled when it
    // leaves. The first page is requested with 0 before tracking starts.
    LaunchedEffect(Unit) {
        recordViewModel.loadRecords(callId, 0)
        VoiceCallTracker.onEnter()
        // collect suspends until the flow completes or the effect is cancelled, so it has to stay
        // last; code placed after it would not run while the page is shown. Every emission closes
        // the page through onClick.
        recordViewModel.refreshEventsFlow.collect { onClick() }
    }
    
    // dispose runs when the page leaves composition and ends the tracking session started in the
    // LaunchedEffect; onLeave is called before flush.
    DisposableEffect(Unit) {
        object : DisposableEffectResult {
            override fun dispose() {
                VoiceCallTracker.onLeave()
                VoiceCallTracker.flush()
            }
        }
    }
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .statusBarsPadding()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(start = 16.dp, end = 12.dp)
        ) {
            Column {
                Text(
                    text = "与${name}的通话记录",
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 16.sp,
                )
                Text(
                    text = text,
                    color = AppColors.themeColor().copy(alpha = 0.4f),
                    fontSize = 12.sp,
                    inlineContent = mapOf(
                        "📱" to InlineTextContent(
                            placeholder = Placeholder(
                                width = 14.sp,
                                height = 14.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                            ),
                            children = VoiceCallRecordPageSingletons.getRecordIcon()
                        )
                    )
                )
            }
            // The weighted spacer takes all spare width and pushes the close button to the right
            // edge; the 10dp offset moves the button down without changing the row's measured
            // height.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(24.dp)
                    .offset(y = 10.dp),
                content = VoiceCallRecordPageSingletons.getCloseIcon()
            )
        }
        // Draws a 0.5dp divider between the header and the list, inset 16dp on each side.
        Spacer(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(Color(0x33FFFFFF))
        )
        val lazyListState = rememberLazyListState()
        // Children of a Box are drawn in order, so the gradient added after the list lies over its
        // top 40dp.
        Box(contentAlignment = Alignment.TopStart) {
            SwipeRefreshBox(
                modifier = Modifier.background(Color.Black),
                list = messages,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                isFinishing = isFinished,
                onRefresh = { recordViewModel.loadRecords(callId, 0) },
                onLoad = { 
                    messages?.last()?.id?.let { 
                        // Paging continues from the id of the last loaded message, which acts as
                        // the cursor; the completion callback passed here does nothing.
                        recordViewModel.loadMoreRecords(callId, it) { } 
                    } 
                },
                indicatorOffset = 24.dp,
                backgroundColor = Color.Black.copy(alpha = 0.9f),
                listState = lazyListState,
                contentPadding = PaddingValues(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) { index, _ ->
                val message = messages?.get(index) ?: return@SwipeRefreshBox
                // A missing createTime counts as 0L, and the check below then never draws a
                // separator above that message.
                val currentTime = message.createTime ?: 0L
                // For index 0, getOrNull(-1) gives null, so the first message is compared against
                // 0L.
                val previousTime = messages?.getOrNull(index - 1)?.createTime ?: 0L
                // 与上一条消息间隔较大时显示时间分隔线
                if (formatter.isTimeGapExceeded(previousTime, currentTime) && currentTime > 0L) {
                    TimeSeparateLine(formatter.formatMessageTime(currentTime))
                }
                val role = message.role
                // Only role 0 is the user. A null role and every other value are drawn as the
                // other party and labelled with name.
                if (role == null || role != 0) {
                    VirtualManMsgBubble(name, message)
                } else {
                    UserMsgBubble(message)
                }
            }
            GradientRectangleComposable()
        }
    }
}

// 蒙版
@Composable
fun GradientRectangleComposable() {
    // Fills a 40dp strip with a vertical gradient whose two stops run from semi-transparent black
    // at the top to fully transparent at the bottom. This darkens the list's top edge just under
    // the header.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .offset(y = 0.dp),
        onDraw = {
            drawRect(
                brush = Brush.verticalGradient(
                    colorStops = *listOf(0.0f, 1.0f)
                        .zip(listOf(Color(0x80000000), Color(0x00000000)))
                        .toTypedArray(),
                ),
                size = size
            )
        }
    )
}

@Composable
fun TimeSeparateLine(time: String) {
    // Shows a centred timestamp between two thin lines, followed by 24dp of space before the
    // message it precedes.
    Column {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both side lines have weight 1f, so they split the width left by the text equally.
            // Their gradients mirror each other and fade out toward the outer edges.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(
                                Color.White.copy(alpha = 0.0f),
                                Color.White.copy(alpha = 0.16f)
                            )
                        )
                    )
                    .weight(1f)
            )

            Text(
                text = time,
                modifier = Modifier.padding(horizontal = 9.dp),
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 12.sp
            )

            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .background(
                        Brush.horizontalGradient(
                            colors = listOf(
                                Color.White.copy(alpha = 0.16f),
                                Color.White.copy(alpha = 0.0f)
                            )
                        )
                    )
                    .weight(1f)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun UserMsgBubble(message: VoiceCallRecordModel) {
    Column {
        // fillMaxWidth together with TextAlign.End places this label, and the content below it, at
        // the right side, which marks the user's own messages.
        Text(
            text = "我",
            modifier = Modifier
                .padding(end = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
            color = Color(0xFFFFEBB0),
            fontSize = 16.sp,
            textAlign = TextAlign.End,
        )

        // A null content is shown as an empty string, so the bubble keeps its label and spacing.
        Text(
            text = message.content ?: "",
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp)
                .fillMaxWidth(),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 14.sp,
            textAlign = TextAlign.End,
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun VirtualManMsgBubble(name: String, message: VoiceCallRecordModel) {
    Column {
        // This label has no fillMaxWidth, so the Text wraps its content and sits at the 16dp start
        // padding; the End alignment has no spare width to push against.
        Text(
            text = name,
            modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
            color = Color(0xFFFFEBB0),
            fontSize = 16.sp,
            textAlign = TextAlign.End,
        )

        // The content is rendered through buildParenthesisStyledText with the theme colour as base
        // and 0.9 and 0.6 as innerAlpha and outerAlpha. The result is start-aligned, opposite to
        // the user's bubble.
        Text(
            text = buildParenthesisStyledText(
                input = message.content,
                baseColor = AppColors.themeColor(),
                innerAlpha = 0.9f,
                outerAlpha = 0.6f,
            ),
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp)
                .fillMaxWidth(),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}
