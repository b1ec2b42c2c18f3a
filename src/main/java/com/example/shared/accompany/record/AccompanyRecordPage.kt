/*
 * Renders a black, full-screen review page of past messages held by AccompanyRecordViewModel: a
 * title row with a close button, then a pull-to-refresh, load-more list built from the view
 * model's items. Each row may start with a centered time header, then shows either a named text
 * bubble (any role but 2) or a line-flanked system message (role 2). The page collects four
 * view-model state flows, calls refresh once on entry, and reports entering and leaving the page
 * to CompanionReviewTracker. A shadow image and a gradient canvas are drawn over the top edge of
 * the list.
 */
package com.example.shared.accompany.record

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors.textColor
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.closeIcon
import resources.compose_accompany_chat_bubbleLogin
import resources.compose_accompany_chat_shadow
import resources.compose_accompany_chat_tag
import resources.font_family_bold
import resources.font_family_regular
import ui.color.buildParenthesisStyledText
import app.analytics.CompanionReviewTracker

/**
 * backCallback is called only from the close button, and always with 1; system back is not handled
 * in this composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccompanyRecordPage(
    viewModel: AccompanyRecordViewModel,
    backCallback: (Int) -> Unit = {}
) {
    // 监听数据变化
    val coroutineScope = rememberCoroutineScope()
    // The list state is remembered here and handed to SwipeRefreshBox, so the scroll position is
    // kept across recompositions of the page.
    val listState = rememberLazyListState()
    // Each collectAsState recomposes the page when its flow emits; messageList is also read inside
    // the row lambda to find each row's previous item.
    val messageList by viewModel.items.collectAsState()
    val isRefreshing by viewModel.refreshing.collectAsState()
    val loadingMore by viewModel.loadingMore.collectAsState()
    val endReached by viewModel.endReached.collectAsState()
    // Keyed on Unit, so the page event fires once when the page enters composition and the click
    // event fires once when it leaves; both read pid and npcName at that moment.
    DisposableEffect(Unit) {
        CompanionReviewTracker.INSTANCE.trackCompanionReviewPage(viewModel.pid, viewModel.npcName)
        onDispose { CompanionReviewTracker.INSTANCE.trackCompanionReviewClick(viewModel.pid, viewModel.npcName) }
    }

    // Keyed on Unit, this first load runs once per entry into composition, not on every
    // recomposition; later reloads come only from the pull gesture.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部 Header
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top
        ) {


            Text(
                text = "陪伴",
                modifier = Modifier.height(31.dp).width(46.dp),
                color = Color.White,
                fontFamily = FontFamily(Font(Res.font.font_family_bold)),
                style = TextStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700
                )
            )
            // The tag image sits between the two title words; its negative offsets and the second
            // word's offsets pull the three pieces together visually, while the Row still lays
            // them out at their unshifted sizes.
            Image(
                painter = painterResource(Res.drawable.compose_accompany_chat_tag),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 9.dp)
                    .width(9.5f.dp)
                    .height(30.5f.dp)
                    .offset(x = (-2).dp, y = (-4).dp)
            )
            Text(
                text = "回顾",
                modifier = Modifier
                    .height(31.dp)
                    .offset(x = (-4).dp, y = 5.dp),
                color = Color.White,
                fontFamily = FontFamily(Font(Res.font.font_family_bold)),
                style = TextStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W700
                )
            )

            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = painterResource(Res.drawable.compose_accompany_chat_bubbleLogin),
                contentDescription = null,
                modifier = Modifier
                    .width(70.dp)
                    .height(36.dp)
            )
            // The weighted spacer takes all leftover width, which pushes the close button to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            // The 10dp offset only moves the button down when drawn; the row height is not changed
            // by it.
            IconButton(
                onClick = { backCallback(1) },
                modifier = Modifier
                    .size(24.dp)
                    .offset(y = 10.dp),
            ) {
                Icon(
                    painter = painterResource(Res.drawable.closeIcon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }

        Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))

        // Children of this Box are stacked in order (divider, list, shadow image, gradient), so
        // the last two are drawn over the top 40dp of the list.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // 顶部分割线
            Box(
                modifier = Modifier.background(Color(0x33FFFFFF)).fillMaxWidth().height(0.5f.dp)
            )
            // The list is shifted down by the divider's 0.5dp so the hairline is not covered;
            // loadMore receives an empty completion lambda, so nothing here reacts when a page
            // finishes loading.
            SwipeRefreshBox(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(y = 0.5f.dp),
                list = messageList,
                isRefreshing = isRefreshing,
                isLoading = loadingMore,
                isFinishing = endReached,
                onRefresh = { viewModel.refresh() },
                onLoad = { viewModel.loadMore { } },
                contentPadding = PaddingValues(bottom = 24.dp),
                backgroundColor = Color.Black,
                listState = listState,
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) { index, item ->
                val preItem = if (index > 0) messageList[index - 1] else AccompanyMsgModel()
                // 渲染每条消息
                val preTsMsCurr = if (TimestampFormatter.INSTANCE.isTimeGapExceeded(item.createTime ?: 0, preItem.createTime ?: 0)) {
                    true
                } else {
                    if (item.role == 2) {
                        true
                    } else {
                        false
                    }
                }
                // A time header is shown when FormatToolkit reports a time gap from the previous
                // row, or always for a system message (role 2). The first row is compared
                // against a blank AccompanyMsgModel, and a null createTime on either side counts as 0.
                if (preTsMsCurr) {
                    TimeHeaderView(TimestampFormatter.INSTANCE.formatTimestamp(item.createTime ?: 0L))
                }
                // ChatBubble adds its own 24dp spacer after the bubble, so the system branch adds
                // the same spacer here; each row therefore ends with 24dp on top of the list's
                // 10dp item spacing.
                if (item.role != 2) {
                    ChatBubble(item, preItem, viewModel)
                } else {
                    ChatSystemMsg(item)
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
            // Drawn after the list, so it shades the list's top 40dp, stretched to that box by
            // FillBounds.
            Image(
                painter = painterResource(Res.drawable.compose_accompany_chat_shadow),
                contentDescription = "compose_accompany_chat_shadow",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .offset(y = 0.5f.dp),
                contentScale = ContentScale.FillBounds
            )
            GradientRectangleComposable()
        }
    }
}
/**
 * Draws a 40dp band that fades from half-opaque black at the top to fully transparent at the
 * bottom. zip pairs stop 0f with the first color and 1f with the second, and the pairs are spread
 * as color stops into verticalGradient, which spans the whole canvas height because no start or
 * end y is given.
 */
@Composable
private fun GradientRectangleComposable(
) {
    val colors = listOf(Color(0x80000000),Color(0x00000000))
    val gradientPair = listOf<Float>(0.0f,1.0f).zip(colors)
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .offset(y = 0.5f.dp)
    ) {
        drawRect(
            brush = Brush.verticalGradient(
                *gradientPair.toTypedArray()
            ),
            size = size
        )
    }
}
/**
 * The header has a fixed 17dp height and a full-width, centered text, so every time header takes
 * the same vertical space.
 */
@Composable
fun TimeHeaderView(time: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(17.dp)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = time,
            modifier = Modifier.fillMaxSize(),
            color = Color(0x66FFFFFF),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Res.font.font_family_regular)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Places a speaker label above the message text. Row alignment is decided by role alone: role 0
 * goes to the end (right) and every other role goes to the start.
 */
@Composable
private fun ChatBubble(curr: AccompanyMsgModel, pre: AccompanyMsgModel, viewModel: AccompanyRecordViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (curr.role != 0) Arrangement.Start else Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Column alignment checks curr.role directly, while the label and the text alignment below
        // use isRoleZero and isRoleOne; any role that is neither gets the label "系统" and centered
        // text.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = if (curr.role != 0) Alignment.Start else Alignment.End) {
            val msgText = when {
                curr.isRoleZero() -> "我"
                // A null npcName yields an empty label, not a missing Text, so the 8dp gap below
                // the label is kept.
                curr.isRoleOne() -> viewModel.npcName ?: ""
                else -> "系统"
            }
            Text(
                text = msgText,
                style = TextStyle(
                    color = Color(0xFFFFEBB0),
                    fontSize = 16.sp
                ),
                modifier = Modifier.padding(bottom = 8.dp)
            )
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)) {
                // The content is styled by buildParenthesisStyledText with textColor() and the
                // factors 0.6f and 0.9f; the plain color given here applies to any part of that
                // string that carries no color of its own.
                Text(
                    text = buildParenthesisStyledText(curr.content, textColor(), 0.6f, 0.9f),
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor(),
                    fontSize = 14.sp,
                    textAlign = if (curr.isRoleZero()) TextAlign.End else if (curr.isRoleOne()) TextAlign.Start else TextAlign.Center
                )
            }
        }
    }
    // The spacer sits outside the Row, so each bubble item emits two siblings into the list row.
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Shows the message text between two 1dp lines that share the leftover width equally. Each
 * gradient runs from the brighter color next to the text to the fainter color at the outer edge:
 * an infinite x offset is resolved to the box's right edge, so the left line starts bright on its
 * right and the right line starts bright on its left.
 */
@Composable
private fun ChatSystemMsg(curr: AccompanyMsgModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 左侧渐变线
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp).background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0x29FFFFFF),
                            Color(0x0FFFFFFF),
                        ),
                        start = Offset(Float.POSITIVE_INFINITY, 0f),
                        end = Offset(0f, 0f)
                    )
                )
        )
        // A null content shows as an empty string, leaving just the two lines; the fixed 20dp
        // height keeps each system row the same height.
        Text(
            text = (curr.content ?: "").orEmpty(),
            color = Color(0x66FFFFFF),
            modifier = Modifier.height(20.dp).padding(horizontal = 8.dp),
            fontSize = 14.sp
        )
        // 右侧渐变线
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp).background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0x29FFFFFF),
                            Color(0x0FFFFFFF),
                        ),
                        start = Offset(0f, 0f),
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    )
                )
        )
    }
}
