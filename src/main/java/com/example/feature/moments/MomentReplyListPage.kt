/*
 * Shows a full-screen list of comment replies backed by MomentCommentViewModel, with the
 * background colour and tracking data taken from CircleViewModel. A refresh runs once on entry,
 * and a view event and a leave event are tracked for the selected circle. Below a back bar, the
 * body shows exactly one of four states: error, first load, empty, or a paged list. Tapping a
 * reply stores it in MomentViewModel, marks it read there, navigates back and tracks the click.
 * Rows whose isRead equals 1 are drawn dimmer than unread ones.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.example.feature.moments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.feature.circle.CircleViewModel
import com.example.shared.accompany.record.SwipeRefreshBox
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_common_placeholder_icon
import com.sybelix.generated.resources.moment_comment_reply_page_title
import com.sybelix.generated.resources.moment_comment_reply_title
import com.sybelix.generated.resources.moment_moment_request_fail
import com.sybelix.generated.resources.moment_moment_time_string
import app.analytics.AttainmentTabTracker
import app.accompany.drawable.DrawableResources
import app.accompany.drawable.commonBack
import event.NavEvent
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.model2.MomentReplyItem
import modifiers.clickableAction
import ui.networkerror.NetworkErrorSection
import networkerror.NetworkLoading
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.imageutils.ToastUtils

/**
 * 评论回复列表页（全屏）
 */
@Composable
fun MomentReplyListPage(
    viewModel: MomentCommentViewModel,
    momentViewModel: MomentViewModel,
    circleViewModel: CircleViewModel,
    onBack: (NavEvent) -> Unit = {},
) {
    // Each flow is collected as Compose state, so any change recomposes the page. comments may be
    // null, which the empty check below handles.
    val comments by viewModel.comments.collectAsState()
    val initialLoading by viewModel.initialLoading.collectAsState()
    val loadingMore by viewModel.loadingMore.collectAsState()
    val hasMore by viewModel.hasMore.collectAsState()
    val hasError by viewModel.error.collectAsState()
    val selectedCircle by circleViewModel.selectedCircle.collectAsState()
    val circleColor by circleViewModel.circleColor.collectAsState()

    // The fallback toast text is resolved here during composition because stringResource is
    // composable and cannot be called inside the non-composable loadMore callback.
    val loadFailText = stringResource(Res.string.moment_moment_request_fail)

    // The Unit key makes this run once when the page enters composition, not on every
    // recomposition. The current time in milliseconds is passed as the reference point for the
    // first page.
    LaunchedEffect(Unit) {
        viewModel.refresh(TimeFormatter.currentMillis())
    }

    // The view event fires on entry and the click event fires when the page leaves composition.
    // When no circle is selected, the id argument becomes the text "null", because toString is
    // called on a null value.
    DisposableEffect(Unit) {
        AttainmentTabTracker.INSTANCE.trackNotificationDetailView(selectedCircle?.circleName, selectedCircle?.id.toString())
        onDispose {
            AttainmentTabTracker.INSTANCE.trackNotificationDetailClick(selectedCircle?.circleName, selectedCircle?.id.toString())
        }
    }

    // statusBarsPadding keeps the back bar below the system status bar, while the circle colour
    // still fills the whole screen.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(circleColor)
                .statusBarsPadding(),
    ) {
        // 返回栏
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(44.dp),
        ) {
            // The back icon sends the same NavEvent.Back that a row tap sends.
            Image(
                painterResource(DrawableResources.DrawableHolder.commonBack),
                modifier =
                    Modifier
                        .padding(start = 17.dp)
                        .size(24.dp)
                        .align(Alignment.CenterStart)
                        .clickableAction { onBack(NavEvent.Back) },
                contentDescription = null,
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(Res.string.moment_comment_reply_page_title),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        // The order of these branches matters. An error wins over everything else, and first-load
        // wins over empty, so a list that is still empty during the first request shows the
        // spinner instead of the empty view.
        if (hasError) {
            // 网络失败兜底
            NetworkErrorSection {
                viewModel.refresh(TimeFormatter.currentMillis())
            }
        } else if (initialLoading) {
            // 首次加载
            NetworkLoading()
        } else if (comments.isNullOrEmpty()) {
            // 空态兜底
            MomentEmptyView(initialLoading) {
                viewModel.refresh(TimeFormatter.currentMillis())
            }
        } else {
            // Pull-to-refresh restarts from the current time. Reaching the end calls loadMore with
            // viewModel.lastCommentTime as the cursor. isFinishing is the inverse of hasMore,
            // which tells the box when to stop requesting further pages.
            SwipeRefreshBox(
                list = comments,
                isRefreshing = initialLoading,
                isLoading = loadingMore,
                isFinishing = !hasMore,
                onRefresh = {
                    viewModel.refresh(TimeFormatter.currentMillis())
                },
                onLoad = {
                    viewModel.loadMore(viewModel.lastCommentTime) { success, msg ->
                        if (!success) ToastUtils.showToast(msg ?: loadFailText)
                    }
                },
                contentPadding = PaddingValues(bottom = 24.dp),
                backgroundColor = circleColor,
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) { _, item ->
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The item is stored and marked read before navigating back, so the previous
                    // screen can already see both the selected reply and its read state.
                    MomentReplyItem(item) {
                        momentViewModel.setCurrentCheckReplyItem(item)
                        momentViewModel.markCommentRead(item.id, item.circleId)
                        onBack(NavEvent.Back)
                        // Besides the circle name and id, the click event also carries the reply
                        // author's nickname and id.
                        AttainmentTabTracker.INSTANCE.trackNotificationCommentClick(selectedCircle?.circleName, selectedCircle?.id.toString(), item.authorNickname, item.authorId)
                    }
                    // Each row is followed by a thin, faint white divider inset 16dp from both
                    // edges.
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp,
                        color = Color.White.copy(alpha = 0.12f),
                    )
                }
            }
        }
    }
}

/**
 * Lays out one reply as an avatar on the left and a text column on the right. The whole row is
 * clickable, and every visual element is dimmed when isRead equals 1.
 */
@Composable
private fun MomentReplyItem(
    item: MomentReplyItem,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .padding(16.dp)
                .clickableAction { onClick() },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // For read items, a half-transparent black Multiply tint darkens the avatar. The same
        // placeholder icon is shown while the image loads and if it fails to load.
        AsyncImage(
            model = item.authorAvatar,
            contentDescription = "",
            modifier =
                Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(18.dp)),
            placeholder = painterResource(Res.drawable.compose_common_placeholder_icon),
            error = painterResource(Res.drawable.compose_common_placeholder_icon),
            colorFilter = if (item.isRead == 1) ColorFilter.tint(Color(0x80000000), blendMode = BlendMode.Multiply) else null,
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null nickname becomes an empty string. The nickname's alpha drops from 1.0 to 0.5
            // once the item is read.
            Text(
                text = item.authorNickname.orEmpty(),
                color =
                    Color.White.copy(
                        alpha = if (item.isRead == 1) 0.5f else 1.0f,
                    ),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // createTime is treated as epoch milliseconds and converted to the device's
                // current time zone. The hour and minute are zero-padded, so 9:05 becomes "09" and
                // "05".
                val dateTime = Instant.fromEpochMilliseconds(item.createTime).toLocalDateTime(TimeZone.currentSystemDefault())
                // The line combines a relative "time ago" text with the clock time, both computed
                // from the same createTime. Its alpha is 0.4 when unread and 0.2 when read.
                Text(
                    text =
                        stringResource(
                            Res.string.moment_comment_reply_title,
                            TimeFormatter.formatTimestampMillisAgo(item.createTime),
                            stringResource(
                                Res.string.moment_moment_time_string,
                                dateTime.hour.toString().padStart(2, '0'),
                                dateTime.minute.toString().padStart(2, '0'),
                            ),
                        ),
                    color =
                        Color.White.copy(
                            alpha = if (item.isRead == 1) 0.2f else 0.4f,
                        ),
                    fontSize = 12.sp,
                )
            }

            // The reply body falls back to an empty string when content is null. Its alpha halves
            // from 0.9 to 0.45 once the item is read.
            Text(
                text = item.content.orEmpty(),
                modifier = Modifier.padding(top = 8.dp),
                color = Color.White.copy(alpha = if (item.isRead == 1) 0.45f else 0.9f),
                fontSize = 14.sp,
            )
        }
    }
}
