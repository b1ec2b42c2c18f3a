/*
 * Renders the memory screen for one pid from state collected off MemoryVisualViewModel,
 * crossfading between a refreshable, paged list when chat memory is enabled and a static header
 * with empty content when it is disabled. The page sends events back to the view model: pid and
 * switch setup on entry, listener registration while composed, the measured width, each fully
 * visible list position, and refresh, load-more and toggle actions. One LazyListState is shared by
 * the list and the visibility tracking. MemorySwipeIndicator draws the pull-to-refresh hint, whose
 * text follows the pull distance.
 */
package com.example.shared.virtual.memory

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.shared.accompany.addSpacer
import com.example.shared.accompany.record.SwipeRefreshBox
import com.example.shared.config.AppColors
import com.example.shared.virtual.memory.views.DiaryHeaderView
import com.example.shared.virtual.memory.views.EmptyMemoryContent
import com.example.shared.virtual.memory.views.ImpressionHeaderContent
import com.example.shared.virtual.memory.views.MemoryInputView
import com.example.shared.virtual.memory.views.MemoryItemView

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 记忆可视化页面
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MemoryVisualizationPage(
    pid: String,
    memoryViewModel: MemoryVisualViewModel
) {
    // The same state object is passed to SwipeRefreshBox and read by the visibility effect below,
    // so both see the same scroll position and layout.
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current

    // 所有状态从 ViewModel 收集
    val isRefreshing by memoryViewModel.refreshingFlow.collectAsState()
    val isChatMemoryEnable by memoryViewModel.memoryEnabledFlow.collectAsState()
    val isLoadingMore by memoryViewModel.loadingMoreFlow.collectAsState()
    val isEnd by memoryViewModel.endOfListFlow.collectAsState()
    val memoryToggleStatus by memoryViewModel.memoryToggleFlow.collectAsState()
    val memoryState by memoryViewModel.userInfoFlow.collectAsState()
    val initMemoryError by memoryViewModel.userInfoMissingFlow.collectAsState()
    val memoryList by memoryViewModel.memoryListFlow.collectAsState()
    val requestFailed by memoryViewModel.listErrorFlow.collectAsState()
    val showHeader by memoryViewModel.showLoadingAnimFlow.collectAsState()

    // 通知 ViewModel 每个完全可见的列表项
    LaunchedEffect(listState) {
        // This runs on every distinct layout, for example after each scroll frame, so
        // onItemSelected can be called again for an item that stays fully visible. The index is
        // the lazy-list position, so the header items emitted in content are counted before the
        // memory rows.
        snapshotFlow { listState.layoutInfo }.distinctUntilChanged().collect { layoutInfo ->
            val viewportHeight = layoutInfo.viewportSize.height
            for (item in layoutInfo.visibleItemsInfo) {
                // This measures top from the viewport's start edge, so an item is fully visible
                // when top >= 0 and bottom <= viewport height. With a 1000 px viewport, an item at
                // offset 900 and size 200 gives bottom 1100 and is skipped.
                val top = item.offset - layoutInfo.viewportStartOffset
                val bottom = top + item.size
                val inside = top >= 0 && bottom <= viewportHeight
                if (inside) {
                    memoryViewModel.onItemSelected(item.index)
                }
            }
        }
    }

    // With no keys, remember builds this lambda once, so both headers get the same instance across
    // recompositions.
    val onChatMemoryEnableChanged: (Boolean) -> Unit = remember {
        { enable ->
            memoryViewModel.setChatMemoryEnable(enable)
            if (enable) {
                Analytics.onMemoryEnabled()
            } else {
                Analytics.onMemoryDisabled()
            }
        }
    }

    val swipeIndicator: @Composable BoxScope.(PullToRefreshState) -> Unit = remember {
        { state -> MemorySwipeIndicator(state) }
    }

    // 副作用
    LaunchedEffect(pid) {
        // This reruns whenever pid changes. It sets the pid before initSwitchStatus in the same
        // coroutine.
        memoryViewModel.setPidValue(pid)
        memoryViewModel.initSwitchStatus()
    }
    // The memory listener is registered while this page is composed and unregistered when it
    // leaves composition.
    DisposableEffect(Unit) {
        // The Unit key means a pid change does not re-register the listener. Registration happens
        // only when the page enters composition.
        memoryViewModel.registerMemoryListener()
        onDispose {
            memoryViewModel.unregisterMemoryListener()
        }
    }

    // The two AnimatedVisibility blocks are driven by opposite values of the same flag, so during
    // the 650 ms crossfade both can be on screen at once.
    AnimatedVisibility(
        visible = isChatMemoryEnable,
        modifier = Modifier.onSizeChanged {
            val w=it.width
            // Widths of zero, such as before first layout, are skipped, so the view model keeps
            // the last nonzero width.
            if(w>0){
                memoryViewModel.setScreenWidth(w)
            }
        },
        enter = fadeIn(animationSpec = tween(650)),
        exit = fadeOut(animationSpec = tween(650))
    ) {
        // Pull-to-refresh is allowed only while showHeader is true. Load-more depends on
        // isLoadingMore, isEnd and dataCount, which are all taken from the view model's flows.
        SwipeRefreshBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 10.dp)
                .pointerInput(Unit) {
                    // A tap anywhere in the list area clears focus from any focused field.
                    detectTapGestures(
                        onTap = {
                            focusManager.clearFocus()
                        }
                    )
                },
            canRefresh = showHeader,
            isRefreshing = isRefreshing,
            onRefresh = {
                memoryViewModel.refreshAll()
            },
            listState = listState,
            indicatorOffset = 44.dp,
            backgroundColor = Color.Transparent,
            contentPadding = PaddingValues(horizontal = 16.dp),
            statelessIndicatorContent = swipeIndicator,
            isListLoading = isLoadingMore,
            isListToEnd = isEnd,
            onLoadMore = {
                memoryViewModel.loadMoreMemories()
            },
            dataCount = memoryList.size,
            content = {
                item(key = "impression_header") {
                    // This passes onChatMemoryEnableChanged, so toggling here sends an
                    // Analytics event, like the header in the disabled branch.
                    ImpressionHeaderContent(
                        memoryViewModel = memoryViewModel,
                        onCheckedChange = onChatMemoryEnableChanged
                    )
                }
                if (requestFailed) {
                    // When the list request has failed, the input, diary header and memory rows
                    // are replaced by EmptyMemoryContent, and only the impression header stays.
                    item(key = "request_failed") {
                        EmptyMemoryContent()
                    }
                } else {
                    item(key = "memory_input") {
                        addSpacer(8f, Modifier)
                        MemoryInputView(
                            memoryViewModel=memoryViewModel,
                            data = memoryState,
                            showWarning = initMemoryError
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    item(key = "diary_header") {
                        DiaryHeaderView(memoryViewModel)
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // The rows have no keys, so they are identified by position. Every row gets
                    // the same memoryToggleStatus as its isEditing flag.
                    items(memoryList.size) { index ->
                        MemoryItemView(
                            memoryList[index],
                            isEditing = memoryToggleStatus,
                            viewModel = memoryViewModel
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        )
    }

    AnimatedVisibility(
        visible = !isChatMemoryEnable,
        modifier = Modifier.onSizeChanged {
            val w=it.width
            if(w>0){
                memoryViewModel.setScreenWidth(w)
            }
        },
        enter = fadeIn(animationSpec = tween(650)),
        exit = fadeOut(animationSpec = tween(650))
    ) {
        // When memory is disabled, this branch shows a plain column with no list, refresh or
        // load-more.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 10.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ImpressionHeaderContent(
                memoryViewModel = memoryViewModel,
                onCheckedChange = onChatMemoryEnableChanged
            )
            EmptyMemoryContent()
        }
    }
}

/**
 * The hint text follows distanceFraction. For example, 0.5 shows the pull-down prompt, exactly 1.0
 * shows the refreshing text, and 1.2 shows the release prompt. The spinner beside it is drawn the
 * same way in every case.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.MemorySwipeIndicator(state: PullToRefreshState) {
    val text = when {
        state.distanceFraction<1 -> {
            "下拉以刷新内容"
        }
        state.distanceFraction==1f -> {
            "内容刷新中…"
        }
        else -> {
            "松开即可加载新内容"
        }
    }
    Row(
        modifier = Modifier.align(Alignment.Center),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // No progress value is passed, so this is the indeterminate form, spinning at every pull
        // distance. Its color matches the text.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = AppColors.swipeIndicatorColor(),
            strokeWidth = 2.dp,
            trackColor = Color.Transparent,
            strokeCap = StrokeCap.Round
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(text = text, color = AppColors.swipeIndicatorColor(), fontSize = 14.sp)
    }
}
