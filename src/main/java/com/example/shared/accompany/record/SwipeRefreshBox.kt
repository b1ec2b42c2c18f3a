/*
 * Three overloads of a Compose pull-to-refresh list share one layout: an outer Box carrying the
 * pullToRefresh gesture, an indicator strip of height indicatorOffset that slides down from above
 * the clipped top edge, and a box holding the LazyColumn that slides down by the same distance,
 * with a MoreIndicator footer after the data. The caller owns all loading state and passes it in
 * as flags; the components only call onRefresh, onLoad or onLoadMore to ask for changes. Paging
 * triggers differ: the first overload fires from the composition of the last item, and the other
 * two watch the last visible index through snapshotFlow inside a LaunchedEffect whose keys restart
 * it.
 */
package com.example.shared.accompany.record

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import empty.EmptyContent

import kotlinx.coroutines.flow.filterNotNull

/**
 * 带下拉刷新效果的列表组件，滑到最后一项时触发加载
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> SwipeRefreshBox(
    modifier: Modifier = Modifier,
    list: List<T>?,
    isRefreshing: Boolean,
    isLoading: Boolean,
    isFinishing: Boolean,
    onRefresh: () -> Unit,
    onLoad: () -> Unit,
    indicatorOffset: Dp = 100.dp,
    backgroundColor: Color = Color(0xFF010101),
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    key: ((index: Int, item: T) -> Any)? = null,
    statelessIndicatorContent: (@Composable BoxScope.(state: PullToRefreshState) -> Unit)? = null,
    contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    // A null or empty list shows EmptyContent instead of the list, so no pull gesture exists until
    // data arrives.
    if (!list.isNullOrEmpty()) {
        // Remembered inside this branch, so when the list turns empty the state leaves composition
        // and a fresh one is created once items return.
        val pullRefreshState = rememberPullToRefreshState()

        // pullToRefresh sits on the outer box so it receives the nested scroll left over by the
        // LazyColumn; clipToBounds hides the indicator strip while it is translated above the top
        // edge.
        Box(
            modifier = modifier
                .pullToRefresh(
                    isRefreshing = isRefreshing,
                    state = pullRefreshState,
                    onRefresh = onRefresh
                )
                .clipToBounds()
                .background(backgroundColor),
            contentAlignment = Alignment.TopCenter
        ) {
            // --------------------------------------------------------
            // 1. 顶部下拉指示器
            // --------------------------------------------------------
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(indicatorOffset)
                    .graphicsLayer {
                        // 随下拉距离移动，未下拉时隐藏在顶部之上
                        translationY = (pullRefreshState.distanceFraction - 1) * indicatorOffset.roundToPx()
                    }
            ) {
                // A custom indicator gets the pull state itself and can draw from
                // distanceFraction; otherwise a fixed-size circular indicator is centred in the
                // strip.
                if (statelessIndicatorContent == null) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(indicatorOffset, indicatorOffset)
                            .align(Alignment.Center),
                        color = MaterialTheme.colorScheme.secondary,
                        trackColor = MaterialTheme.colorScheme.surfaceVariant,
                    )
                } else {
                    // Passing this makes the strip's BoxScope the receiver, so custom content can
                    // use align inside the strip.
                    statelessIndicatorContent(this, pullRefreshState)
                }
            }
            // --------------------------------------------------------
            // 2. 列表内容
            // --------------------------------------------------------
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Worked example: indicatorOffset 100.dp at density 2 is 200 px; at
                        // distanceFraction 0.5 the list moves down 100 px and the strip sits at
                        // (0.5 - 1) * 200 = -100 px, so the strip's bottom edge meets the list's
                        // top.
                        translationY = pullRefreshState.distanceFraction * indicatorOffset.roundToPx()
                    }
            ) {
                // listState is a parameter so the caller can read or drive scrolling; the same
                // state is what the other overloads observe for paging.
                LazyColumn(
                    state = listState,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                ) {
                    // When key is null, Compose keys items by position, so insertions at the top
                    // shift the state of every item below.
                    itemsIndexed(
                        items = list,
                        key = key,
                        contentType = contentType
                    ) { index, item ->
                        itemContent(index, item)
                        // 滑到最后一项时加载下一页
                        if (index == list.lastIndex && !isLoading && !isFinishing) {
                            // Keyed on list.size, the effect fires when the last item is composed
                            // while neither flag blocks it, and again only after the size changes
                            // or the item re-enters composition. Example: with 20 items, composing
                            // index 19 calls onLoad; once the caller appends 10 items and index 29
                            // is composed, the new key 30 fires it again. While isLoading or
                            // isFinishing is true the effect is not composed at all.
                            LaunchedEffect(list.size) {
                                onLoad()
                            }
                        }
                    }

                    // -----------------------------
                    //   底部根据状态展示的提示组件
                    // -----------------------------
                    item {
                        // The footer is always appended after the data; it shows the loading text
                        // whenever isFinishing is false, whether or not a load is running.
                        MoreIndicator(isFinishing)
                    }
                }
            }
        }
    } else {
        EmptyContent()
    }
}

/**
 * 带下拉刷新效果的容器，列表内容由 content 构建，滑到距末尾 loadMoreOffset 项以内时触发 onLoadMore
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwipeRefreshBox(
    modifier: Modifier = Modifier,
    canRefresh: Boolean = true,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    listState: LazyListState = rememberLazyListState(),
    indicatorOffset: Dp = 100.dp,
    backgroundColor: Color = Color(0xFF010101),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    statelessIndicatorContent: (@Composable BoxScope.(state: PullToRefreshState) -> Unit)? = null,
    isListLoading: Boolean = false,
    isListToEnd: Boolean = false,
    onLoadMore: (() -> Unit)? = null,
    loadMoreOffset: Int = 5,
    dataCount: Int,
    content: LazyListScope.() -> Unit,
) {
    // Remembered even when canRefresh is false, so the graphicsLayer translations below always
    // have a state to read.
    val pullRefreshState = rememberPullToRefreshState()

    // 加载更多检测
    if (onLoadMore != null) {
        // The keys restart collection with fresh captured values; without dataCount and the two
        // flags among them, the check would compare against values from an earlier composition.
        // Example: dataCount 20 and loadMoreOffset 5 fire once the last visible index reaches 15.
        LaunchedEffect(listState, dataCount, isListLoading, isListToEnd) {
            // snapshotFlow emits only when the index changes, so scrolling within the same last
            // item does not call again; a restart from a key change re-checks at once with the
            // current index. Indexes count every LazyColumn item, including the footer after the
            // content items.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .filterNotNull()
                .collect { lastVisibleIndex ->
                    if (lastVisibleIndex >= dataCount - loadMoreOffset && !isListLoading && !isListToEnd) {
                        onLoadMore()
                    }
                }
        }
    }

    // then keeps the caller's modifier chain intact while adding the gesture only when refreshing
    // is allowed.
    Box(
        modifier = modifier
            .then(
                if (canRefresh) {
                    Modifier.pullToRefresh(
                        isRefreshing = isRefreshing,
                        state = pullRefreshState,
                        onRefresh = onRefresh
                    )
                } else {
                    // Without the gesture the pull state is never driven by drags, and the
                    // indicator strip below is also skipped.
                    Modifier
                }
            )
            .clipToBounds()
            .background(backgroundColor),
        contentAlignment = Alignment.TopCenter
    ) {
        // totalItemsCount comes from the last measured layout and includes the footer item; it is
        // 0 before the LazyColumn has been measured with this state, which is when the centred
        // spinner replaces the whole list.
        if (isRefreshing && listState.layoutInfo.totalItemsCount == 0) {
            // 列表还没有内容时居中显示加载
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("main_loading"),
                color = MaterialTheme.colorScheme.secondary,
            )
        } else {
            // --------------------------------------------------------
            // 1. 顶部下拉刷新指示器
            // --------------------------------------------------------
            if (canRefresh) {
                // Same strip as in the other overloads, only composed when the pull gesture is
                // attached.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(indicatorOffset)
                        .graphicsLayer {
                            translationY = (pullRefreshState.distanceFraction - 1) * indicatorOffset.roundToPx()
                        }
                ) {
                    if (statelessIndicatorContent == null) {
                        // The test tags here and below let UI tests find the refresh indicator,
                        // the first-load spinner and the list.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(indicatorOffset, indicatorOffset)
                                .align(Alignment.Center)
                                .testTag("refresh_indicator"),
                            color = MaterialTheme.colorScheme.secondary,
                            trackColor = MaterialTheme.colorScheme.surfaceVariant,
                        )
                    } else {
                        statelessIndicatorContent(this, pullRefreshState)
                    }
                }
            }

            // --------------------------------------------------------
            // 2. 列表内容
            // --------------------------------------------------------
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        translationY = pullRefreshState.distanceFraction * indicatorOffset.roundToPx()
                    }
            ) {
                LazyColumn(
                    modifier = Modifier.testTag("list_column"),
                    state = listState,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                ) {
                    // content() adds the caller's items first so the footer always lands last;
                    // content must not use the key "more_indicator", because keys in a lazy list
                    // must be unique.
                    content()
                    // -----------------------------
                    //   底部根据状态展示的提示组件
                    // -----------------------------
                    item(key = "more_indicator") {
                        // isListToEnd switches the footer to the end-of-list text.
                        MoreIndicator(isListToEnd)
                    }
                }
            }
        }
    }
}

/**
 * 带下拉刷新和预加载检测的列表组件
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> SwipeRefreshBox(
    modifier: Modifier = Modifier,
    items: List<T>?,
    isRefreshing: Boolean,
    isLoading: Boolean,
    isFinishing: Boolean,
    onRefresh: () -> Unit,
    onLoad: () -> Unit,
    indicatorOffset: Dp = 100.dp,
    preLoad: Boolean,
    backgroundColor: Color = Color(0xFF010101),
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    key: ((index: Int, item: T) -> Any)? = null,
    statelessIndicatorContent: (@Composable BoxScope.(state: PullToRefreshState) -> Unit)? = null,
    contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    // 预加载检测
    LaunchedEffect(listState, items?.size, isLoading, isFinishing) {
        // The threshold is the count of data items that must be passed before loading. Example: 20
        // items give 10 with preLoad and 20 without, so onLoad fires at last visible index 9 or
        // 19; null items give 0, so any visible index passes.
        var loadThreshold = items?.size ?: 0
        if (items != null) {
            // 开启预加载时，滑过一半即触发加载
            loadThreshold = if (preLoad) items.size / 2 else items.size
        }
        // Keyed on items?.size, so appending data restarts the effect with a new threshold; while
        // no list is composed, lastOrNull yields null and filterNotNull holds back every emission.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex >= loadThreshold - 1 && !isLoading && !isFinishing) {
                    // Because snapshotFlow emits on index changes, one scroll can call onLoad
                    // several times before the caller sets isLoading.
                    onLoad()
                }
            }
    }

    // Unlike the first overload, an empty or null list shows no EmptyContent: only a spinner while
    // refreshing, otherwise nothing.
    if (!items.isNullOrEmpty()) {
        val pullRefreshState = rememberPullToRefreshState()

        Box(
            modifier = modifier
                .pullToRefresh(
                    isRefreshing = isRefreshing,
                    state = pullRefreshState,
                    onRefresh = onRefresh
                )
                .clipToBounds()
                .background(backgroundColor),
            contentAlignment = Alignment.TopCenter
        ) {
            // --------------------------------------------------------
            // 1. 顶部下拉指示器
            // --------------------------------------------------------
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(indicatorOffset)
                    .graphicsLayer {
                        // 随下拉距离移动，未下拉时隐藏在顶部之上
                        translationY = (pullRefreshState.distanceFraction - 1) * indicatorOffset.roundToPx()
                    }
            ) {
                if (statelessIndicatorContent == null) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(indicatorOffset, indicatorOffset)
                            .align(Alignment.Center),
                        color = MaterialTheme.colorScheme.secondary,
                        trackColor = MaterialTheme.colorScheme.surfaceVariant,
                    )
                } else {
                    statelessIndicatorContent(this, pullRefreshState)
                }
            }
            // --------------------------------------------------------
            // 2. 列表内容
            // --------------------------------------------------------
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        translationY = pullRefreshState.distanceFraction * indicatorOffset.roundToPx()
                    }
            ) {
                LazyColumn(
                    state = listState,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                ) {
                    // itemContent is passed straight through with no per-item trigger; paging here
                    // relies only on the effect above.
                    itemsIndexed(
                        items = items,
                        key = key,
                        contentType = contentType,
                        itemContent = itemContent
                    )

                    // -----------------------------
                    //   底部根据状态展示的提示组件
                    // -----------------------------
                    item {
                        // The footer follows the data and reads isFinishing for its text.
                        MoreIndicator(isFinishing)
                    }
                }
            }
        }
    } else {
        if (isRefreshing) {
            // This branch applies the caller's modifier without pullToRefresh, so the first load
            // cannot be pulled.
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFFFF8B80), // 加载指示器颜色
                )
            }
        }
    }
}

// --------------------------------------------------------
// 3.2 展示更多组件：视觉反馈
// --------------------------------------------------------
@Composable
fun MoreIndicator(isFinished: Boolean) {
    // Footer shared by all three overloads; it takes the full width with 8 dp padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // align on the Text centres it and takes precedence over the box's TopStart alignment; the
        // text is the end-of-list message when isFinished and the loading message otherwise.
        Text(
            text = if (isFinished) "没有更多了！" else "正在加载中...",
            color = Color(0xFF999999),
            fontSize = 12.sp,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
