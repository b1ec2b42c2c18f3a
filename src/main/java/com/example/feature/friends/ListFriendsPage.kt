/*
 * Draws the chat tab: a row of circles over a horizontal pager with one friend list per circle,
 * plus a delete dialog for a long-tapped friend. Circles, selected index and colour come from
 * CircleViewModel, and per-circle friend states come from ListFriendsViewModel, keyed by circle
 * id. Page changes go through PageChangeCollector, which selects the circle and reports clicks or
 * scrolls. Changes to the view model index scroll the pager back, so the two stay in step. A
 * shared PagerSwitchState records where the next page change comes from, and bumping its version
 * restarts the page collector.
 */
package com.example.feature.friends

import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.analytics.ChatTabTracker
import app.model2.Friend
import com.example.feature.circle.CircleChangeSource
import com.example.feature.circle.CircleRow
import com.example.feature.circle.CircleViewModel
import com.example.feature.circle.PagerSwitchState
import com.example.shared.config.ScreenAdapt
import com.example.shared.virtual.friend.FriendService
import com.example.shared.virtual.friend.FriendType
import event.NavEvent
import event.OnDelete
import event.OnItemClick
import ui.networkerror.NetworkErrorSection
import ui.networkerror.NetworkLoadingSection

@Composable
fun ListFriendsPage(
    viewModel: ListFriendsViewModel,
    circleViewModel: CircleViewModel,
    onItemClicked: (event.NavEvent) -> Unit,
    onItemDelete: (event.NavEvent) -> Unit,
) {
    // Holds the long-tapped friend itself, not an id; while it is non-null the delete dialog is
    // shown, and both confirm and dismiss reset it to null.
    val selectedFriendId = remember { mutableStateOf<Friend?>(null) }
    // Each CIRCLE-type friend in the service map becomes a flag that is true when its redCount is
    // above zero, keyed as in that map, for CircleRow.
    val friendsMap by FriendService.flow.collectAsState()
    val circleTabRedMap = friendsMap.filter { it.value.type == FriendType.CIRCLE }
        .mapValues { it.value.redCount > 0 }

    val circleColor by circleViewModel.circleColor.collectAsState()
    // These are kept as State objects as well as delegated values because PageChangeCollector is
    // built once per effect run and must read current values at each emission, not those at
    // launch.
    val circleListState = circleViewModel.circles.collectAsState()
    val circleList by circleListState
    val currentIndexState = circleViewModel.selectedIndex.collectAsState()
    val currentIndex by currentIndexState
    val circleListFriendsState = viewModel.circleFriendsFlow.collectAsState()
    val circleListFriends by circleListFriendsState
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { circleList.size })
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts with source NONE and version 0; the source tells PageChangeCollector how to report
    // the next page change, and only a version change restarts it.
    val pagerSwitchStateHolder = remember {
        mutableStateOf(
            PagerSwitchState(CircleChangeSource.NONE, 0)
        )
    }
    var pagerSwitchState by pagerSwitchStateHolder

    // Keyed on the version, so the ON_PAUSE bump below cancels this collection and starts a new
    // one; snapshotFlow then emits the current page again with the source at NONE, so that repeat
    // is not reported as a click or scroll.
    LaunchedEffect(pagerState, pagerSwitchState.version) {
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect(
            PageChangeCollector(
                circleViewModel,
                viewModel,
                circleListState,
                circleListFriendsState,
                pagerSwitchStateHolder,
                currentIndexState,
            )
        )
    }

    // Moves the pager when the selected index changes; an index outside the list, such as 3 with
    // only 3 circles, is ignored, and nothing happens when the pager already shows that page.
    LaunchedEffect(currentIndex) {
        if (pagerState.currentPage != currentIndex) {
            val size = circleList.size
            if (
                currentIndex in 0 until size
            ) {
                pagerState.scrollToPage(currentIndex)
            }
        }
    }

    LaunchedEffect(viewModel) {
        viewModel.errorEventFlow.collect(
            ChatTabCollector
        )
    }

    DisposableEffect(Unit) {
        // The observer is registered once but reads currentIndex, circleList and pagerSwitchState
        // through their State delegates, so it sees their values at the time of each event.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // For example, index 1 with two circles force-refreshes circleList[1].id and
                // tracks a view, while index 2 would do nothing.
                val selectedIndex = currentIndex
                val size = circleList.size
                if (selectedIndex in 0 until size) {
                    val c = circleList[selectedIndex]
                    viewModel.refreshCircle(c.id, forceRefresh = true)
                    ChatTabTracker.INSTANCE.trackChatTabView(
                        c.circleName,
                        c.id.toString()
                    )
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                val selectedIndex = currentIndex
                val size = circleList.size
                if (selectedIndex in 0 until size) {
                    val c = circleList[selectedIndex]
                    ChatTabTracker.INSTANCE.trackChatTabClick(
                        c.circleName,
                        c.id.toString()
                    )
                }
                // Bumping the version restarts the page collector with source NONE, so the page it
                // re-emits when the screen returns is not counted as a user action.
                pagerSwitchState = pagerSwitchState.copy(
                    operateType = CircleChangeSource.NONE,
                    version = pagerSwitchState.version + 1,
                )
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Box (
        modifier = Modifier
            .fillMaxSize()
            .background(color = circleColor),
        contentAlignment = Alignment.TopStart
    ) {
        ScreenAdapt() {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .padding(bottom = 82.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(13.dp))
                // The callback only marks the source as CLICK without bumping the version, so the
                // page change that follows is reported as a click.
                CircleRow(
                    isFollowMap = circleTabRedMap,
                    onCircleSelected = { index, circle ->
                        pagerSwitchState = pagerSwitchState.copy(operateType = CircleChangeSource.CLICK)
                    }
                )
                Spacer(modifier = Modifier.height(20.dp))
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize()
                ) { page ->
                    val circle = circleList.getOrNull(page)
                    // A page past the end of the list falls back to circle id 0, and a circle with
                    // no map entry counts as Empty and shows the loading section.
                    val circleId = circle?.id ?: 0
                    val friendListState = circleListFriends[circleId] ?: FriendsListState.Empty
                    when (friendListState) {
                        is FriendsListState.Empty -> NetworkLoadingSection()
                        is FriendsListState.Initial -> {
                            // A retry is sent with forceRefresh = true, the same as the refresh on
                            // resume.
                            NetworkErrorSection(
                                onRetry = { viewModel.refreshCircle(circleId, forceRefresh = true) }
                            )
                        }
                        is FriendsListState.Success -> {
                            friendsListSection(
                                viewModel,
                                items = friendListState.items,
                                onItemClicked = { pid ->
                                    onItemClicked(OnItemClick(pid))
                                },
                                onItemLongTap = { friend ->
                                    selectedFriendId.value = friend
                                }
                            )
                        }
                    }
                }
            }
        }
        // Circle name, friend name and pid are captured before the selection is cleared, so the
        // later delete callback still has them. The dialog closes at once whatever the result, and
        // a friend without a pid only closes it. OnDelete and the tracking event are sent only on
        // success.
        deleteConfirmDialog(
            visible = selectedFriendId.value != null,
            onConfirm = {
                val friend = selectedFriendId.value
                val circleId = friend?.circleId ?: 0
                val circleName = circleViewModel.getCircleName(circleId)
                val friendName = friend?.name
                val pid = friend?.pid
                if (pid != null) {
                    viewModel.deleteFriend(pid) { success ->
                        if (success) {
                            onItemDelete(OnDelete(pid))
                            ChatTabTracker.INSTANCE.trackDeleteChatClick(
                                circleName,
                                circleId.toString(),
                                friendName,
                                pid
                            )
                        }
                    }
                }
                selectedFriendId.value = null
            },
            onDismiss = { selectedFriendId.value = null }
        )
    }
}
