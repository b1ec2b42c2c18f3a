/*
 * Renders one filter tab's paged list of moments, with pull-to-refresh and load-more both routed
 * to the MomentViewModel, and scrolls the list so the row being commented on stays clear of the
 * comment input box. When a row opens the input, its index goes into commentIndex. That row's
 * layout callback then records its window size and position, and every row records its height in
 * itemHeights. A debounced watch on the input box offset reads these values to choose a scroll
 * target. A separate effect scrolls to the selected reply through scrollToReply, and a press
 * anywhere on the list, or leaving composition, clears that selection.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.example.feature.moments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.feature.user.KmpUserViewModel
import com.example.shared.accompany.record.SwipeRefreshBox
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.moment_award_got
import com.sybelix.generated.resources.moment_comment_sep_title
import com.sybelix.generated.resources.moment_moment_request_fail
import event.ValueEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import login.isFirstSignIn
import app.model2.Circle
import app.model2.MomentItem
import app.model2.MomentReplyItem
import org.jetbrains.compose.resources.stringResource
import app.imageutils.ToastUtils
import app.analytics.AttainmentTabTracker
import app.moment.view.MomentItemView
import kotlin.math.abs

@Composable
fun MomentList(
    modifier: Modifier,
    listIndex: Int,
    viewModel: MomentViewModel,
    kmpUserViewModel: KmpUserViewModel,
    circle: Circle,
    contentColor: Color,
    browse: (MomentItem) -> Unit,
    onClick: (ValueEvent) -> Unit
) {
    // One list state is shared by SwipeRefreshBox, the view model's scroll handler and both
    // scrolling effects, so they all read and move the same position.
    val listState = rememberLazyListState()
    val currentCheckReplyItem =
        viewModel.currentCheckReplyItemFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // -1 means no row has opened the input; onComment and onReply set it, and it is checked before
    // scrolling and before recording a row's bounds.
    val commentIndex = remember {
        mutableStateOf(-1)
    }
    // Window position of the list's top-left corner, written whenever the list is laid out.
    val listOffset = remember {
        mutableStateOf(Offset.Zero)
    }
    // Size of the row at commentIndex, written only by that row's layout callback.
    val itemSize = remember {
        mutableStateOf(IntSize.Zero)
    }
    // Window position of the row at commentIndex, from localToWindow so it can be compared with
    // listOffset and the input offset.
    val itemPos = remember {
        mutableStateOf(Offset.Zero)
    }

    // The map is mutated in place rather than replaced, so recording heights does not change the
    // state value; rows that have not been laid out have no entry and count as 0 in the sums
    // below.
    val itemHeights = remember {
        mutableStateOf(mutableMapOf<Int, Int>())
    }
    viewModel.currentCheckReplyItemFlow.collectAsState()

    // Its y value is compared directly with window y values below.
    val inputOffset = viewModel.inputOffsetStateFlow.collectAsState()
    // Keyed by listIndex; the entry for this tab can be absent, which the code below treats as an
    // empty list that is not refreshing.
    val filterStateMap = viewModel.commentsByCircleFlow.collectAsState()

    // Gives the view model a callback that jumps this list back to its first item without
    // animation.
    LaunchedEffect(Unit) {
        viewModel.setScrollToIndexHandler {
            listState.scrollToItem(0)
        }
    }

    // 输入框位置变化后，按当前评论条目的位置滚动列表
    LaunchedEffect(Unit) {
        // Emits on each change to the input offset; with the 250 ms debounce only the value the
        // input settles on leads to a scroll.
        snapshotFlow { inputOffset.value }
            .debounce(250L)
            .collectLatest {
                coroutineScope.launch {
                    // Bottom edge of the commented row in window coordinates.
                    val itemBottom = itemPos.value.y + itemSize.value.height
                    // Input box top measured from the list's top edge.
                    val inputTop = inputOffset.value.y - listOffset.value.y
                    // Nothing to keep visible until a row has opened the input.
                    if (commentIndex.value == -1) return@launch
                    var heightSum = 0
                    // Sums the heights of the rows above the first visible one to estimate how
                    // many pixels the list has scrolled from its top.
                    for (i in 0 until listState.firstVisibleItemIndex) {
                        heightSum += itemHeights.value[i] ?: 0
                    }
                    val scrolled = listState.firstVisibleItemScrollOffset + heightSum
                    // The row's bottom is at or below the input's top, so it is covered and the
                    // list moves forward by the overlap.
                    if (itemBottom >= inputOffset.value.y) {
                        // Since inputTop is the input y minus the list y, this reduces to the
                        // current offset plus itemBottom minus the input y; e.g. offset 40,
                        // itemBottom 1500 and input y 1200 give 340, which lifts the row 300 px so
                        // its bottom meets the input top.
                        val scrollOffset = (listState.firstVisibleItemScrollOffset + itemBottom -
                                listOffset.value.y - inputTop).toInt()
                        listState.animateScrollToItem(
                            listState.firstVisibleItemIndex,
                            scrollOffset
                        )
                    } else {
                        // The row sits above the input, and this is the gap between its bottom and
                        // the input's top.
                        val distance = abs(itemBottom - inputOffset.value.y).toInt()
                        // Moving back by the whole gap would pass the list top, so the list just
                        // returns to the top; e.g. 150 px scrolled with a 200 px gap goes to item
                        // 0.
                        if (scrolled < distance) {
                            listState.animateScrollToItem(0, 0)
                        } else {
                            listState.animateScrollToItem(
                                listState.firstVisibleItemIndex,
                                listState.firstVisibleItemScrollOffset - distance
                            )
                        }
                    }
                }
            }
    }
    // 选中的回复变化时，滚动到该回复所在的位置
    LaunchedEffect(currentCheckReplyItem.value) {
        if (currentCheckReplyItem.value == null) return@LaunchedEffect
        val replyItem = currentCheckReplyItem.value ?: return@LaunchedEffect

        // Maps the reply to its row; a negative result means the reply is not in the list, and the
        // effect stops there.
        val index =
            viewModel.getItemIndex(replyItem)
        if (index < 0) return@LaunchedEffect

        // Puts the reply's row at the list top before the offset is worked out.
        listState.scrollToItem(index, 0)
        // 等一帧，让条目完成布局后再计算偏移
        withFrameNanos { }
        // The screen size is passed as the list size, so the midline used in scrollToReply is half
        // the screen height.
        scrollToReply(
            viewModel.getScreenSize(), viewModel, replyItem, listState, itemHeights.value
        )
    }

    // Clears the selected reply when this list leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.setCurrentCheckReplyItem(null)
        }
    }

    // Looked up here because the load-more callback runs outside composition, where
    // stringResource, a composable, cannot be called.
    val errorText = stringResource(Res.string.moment_moment_request_fail)

    // Null before this tab has data; the arguments below then pass null items and false flags.
    val filter = filterStateMap.value[listIndex]

    // The press listener only reads events and does not consume them, so rows still get their taps
    // while any press clears the selected reply.
    SwipeRefreshBox(
        modifier
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        if (event.type == PointerEventType.Press) {
                            viewModel.setCurrentCheckReplyItem(null)
                        }
                    }
                }
            }
            .onGloballyPositioned { coordinates ->
                listOffset.value = coordinates.localToWindow(Offset.Zero)
            },
        filter?.commentListState?.momentItems,
        filter?.commentListState?.isRefreshing ?: false,
        filter?.commentListState?.isLoadingMore ?: false,
        filter?.commentListState?.isFinish ?: false,
        {
            // Refresh always asks for page 1; -1 is sent as the filter type when this tab has no
            // entry yet.
            viewModel.loadData(listIndex, filter?.filterType ?: -1, 1)
        },
        {
            // Load-more passes the stored page number, or 1 if none; on failure the server message
            // is shown, or the fallback text if it is null.
            viewModel.loadMoreData(
                listIndex,
                filter?.filterType ?: -1,
                filter?.commentListState?.pageNum ?: 1
            ) { isSuccess, msg ->
                if (!isSuccess) ToastUtils.showToast(msg ?: errorText)
            }
        },
        24.dp,
        contentColor,
        listState,
        PaddingValues(bottom = 82.dp),
        Arrangement.spacedBy(32.dp),
        { _, data -> data.hashCode() }
    ) { index, _ ->
        val momentItems = filter?.commentListState?.momentItems
        // With no item list no row content is drawn.
        if (momentItems != null) {
            val momentItem = momentItems[index]
            // Taken once per row composition, so both seven-day checks for a row use the same
            // moment.
            val now = Clock.System.now().toEpochMilliseconds()
            // Row 0 counts as true; any other row takes the result of the seven-day check on the
            // row before it.
            val isFirstData = if (index == 0) true else TimeFormatter.isWithinSevenDays(
                momentItems[index - 1].createTime, now
            )
            val showDeGe = TimeFormatter.isWithinSevenDays(momentItem.createTime, now)
            // Resolved during composition so the award callback can show it later.
            val text = stringResource(Res.string.moment_award_got)
            Column {
                MomentItemView(
                    Modifier
                        .onGloballyPositioned { coordinates ->
                            val size = coordinates.size
                            val offset = coordinates.localToWindow(Offset.Zero)
                            // Only the row that opened the input records its bounds for the
                            // input-offset effect.
                            if (commentIndex.value == index) {
                                itemSize.value = size
                                itemPos.value = offset
                            }
                            // Every row records its height for the scrolled-distance sums.
                            itemHeights.value[index] = size.height
                        }
                        .padding(horizontal = 16.dp),
                    contentColor.toArgb().toLong(),
                    momentItem,
                    currentCheckReplyItem.value,
                    browse = {
                        browse(momentItem)
                    },
                    onLike = {
                        kmpUserViewModel.loginInfoFlow.value?.let {
                            // A first-sign-in user is sent to onClick with an empty event instead
                            // of getting an award.
                            if (it.isFirstSignIn()) {
                                onClick(ValueEvent())
                                return@MomentItemView
                            }
                        }
                        viewModel.getMomentAward(
                            kmpUserViewModel.loginInfoFlow.value?.userId ?: "",
                        ) { success, data ->
                            if (success) {
                                // Normalizes the award result: Int as is, other numbers truncated,
                                // numeric strings parsed, anything else 0; e.g. "12" gives 12,
                                // while "abc" and null give 0.
                                viewModel.setDiamondCount(when (data) {
                                    is Int -> data
                                    is Number -> data.toInt()
                                    is String -> data.toIntOrNull() ?: 0
                                    else -> 0
                                })
                                viewModel.setAwardInItem(momentItem)
                                // A null result shows the award-got toast and turns off award
                                // state for this tab and the award entry; any other result is
                                // tracked and opens the award dialog.
                                if (data == null) {
                                    ToastUtils.showToast(text)
                                    viewModel.setAward(false, listIndex)
                                    viewModel.setShowAwardEntry(false)
                                } else {
                                    AttainmentTabTracker.INSTANCE.trackGiveGiftConfirm(
                                        momentItem.personName,
                                        momentItem.pid,
                                        viewModel.getDiamondCount()
                                    )
                                    viewModel.setShowAwardDialog(true)
                                }
                            } else {
                                // On failure the returned data is shown as text.
                                ToastUtils.showToast(data.toString())
                            }
                        }
                    },
                    onComment = {
                        AttainmentTabTracker.INSTANCE.trackAttainmentCommentClick(
                            circle.circleName,
                            "${circle.id}",
                            momentItem.personName,
                            momentItem.pid
                        )
                        viewModel.setCommentMaxCountOverFlow(momentItem.commentCount >= 99)
                        kmpUserViewModel.loginInfoFlow.value?.let {
                            // Same sign-in gate as onLike, but placed after the tracking call and
                            // the 99-comment flag, so those still run for first-sign-in users.
                            if (it.isFirstSignIn()) {
                                onClick(ValueEvent())
                                return@MomentItemView
                            }
                        }
                        resetCommentTarget(viewModel)

                        viewModel.setCurrentMomentItem(momentItem)
                        commentIndex.value = index

                        viewModel.setShowInputPage(true)
                    },
                    onReply = { replyItem ->
                        AttainmentTabTracker.INSTANCE.trackAttainmentCommentClick(
                            circle.circleName,
                            "${circle.id}",
                            replyItem.authorNickname,
                            replyItem.authorId
                        )
                        viewModel.setCommentMaxCountOverFlow(momentItem.commentCount >= 99)
                        kmpUserViewModel.loginInfoFlow.value?.let {
                            // Same gate as onComment; the reply's author is what is tracked.
                            if (it.isFirstSignIn()) {
                                onClick(ValueEvent())
                                return@MomentItemView
                            }
                        }
                        resetCommentTarget(viewModel)
                        viewModel.setCurrentReplyItem(replyItem)
                        commentIndex.value = index
                        viewModel.setShowInputPage(true)
                    }
                )
                // Draws the separator under a row older than seven days when the row before it is
                // within seven days, i.e. once where recent moments end; row 0 never gets it.
                if (isFirstData && !showDeGe && index != 0) {
                    Row(
                        modifier = Modifier.padding(16.dp, 17.dp, 16.dp, 0.dp),
                        horizontalArrangement = Arrangement.spacedBy(21.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(Res.string.moment_comment_sep_title),
                            fontSize = 12.sp,
                            color = Color.White.copy(alpha = 0.4f)
                        )
                        HorizontalDivider(thickness = 1.dp, color = Color.White.copy(alpha = 0.12f))
                    }
                }
            }
        }
    }
}

/**
 * Clears both targets so only the one set next, moment or reply, is in effect when the input
 * opens.
 */
fun resetCommentTarget(viewModel: MomentViewModel) {
    viewModel.setCurrentMomentItem(null)
    viewModel.setCurrentReplyItem(null)
}

// 以列表高度的一半为基准，滚动到回复所在的位置
suspend fun scrollToReply(
    listSize: IntSize,
    viewModel: MomentViewModel,
    replyItem: MomentReplyItem,
    listState: LazyListState,
    itemHeights: Map<Int, Int>
) {
    // The index is looked up again here, so the caller's index check does not carry over.
    val index = viewModel.getItemIndex(replyItem)
    val halfHeight = listSize.height / 2
    // Positive when the reply sits below the list's midline. Example: height 1600, reply localPosY
    // 1100 gives 300, so scrolling the item 300 px past the top puts the reply at 800, the middle.
    val offset = (replyItem.localPosY - halfHeight).toFloat()
    // The reply is below the midline, so its row is scrolled that many pixels past the list top.
    if (offset > 0f) {
        listState.animateScrollToItem(index, offset.toInt())
        return
    }
    // The reply is above the midline; the row heights above the first visible item plus its offset
    // give the scrolled distance.
    var heightSum = 0
    for (i in 0 until listState.firstVisibleItemIndex) {
        heightSum += itemHeights[i] ?: 0
    }
    val scrolled = (heightSum + listState.firstVisibleItemScrollOffset).toFloat()
    // Scrolling back by the full offset would pass the top, so only the scrolled distance is
    // undone; e.g. midline 800 and localPosY 500 give -300, which with 200 px scrolled becomes
    // -200, and with 500 px scrolled stays -300.
    if (abs(offset) - scrolled > 0f) {
        listState.animateScrollToItem(listState.firstVisibleItemIndex, (-scrolled).toInt())
    } else {
        listState.animateScrollToItem(listState.firstVisibleItemIndex, offset.toInt())
    }
}
