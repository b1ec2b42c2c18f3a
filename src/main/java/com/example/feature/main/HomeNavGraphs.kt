package com.example.feature.main

import android.widget.Toast
import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.imageutils.ToastUtils
import app.model2.Circle
import app.model2.MomentReplyItem
import app.navigation.destination.CommentListPageDestination
import app.navigation.destination.Discovery
import app.navigation.destination.Friends
import app.navigation.destination.Moments
import app.navigation.destination.Start
import com.example.feature.circle.CircleRow
import com.example.feature.circle.CircleViewModel
import com.example.feature.discovery.DiscoveryListPage
import com.example.feature.discovery.DiscoveryUiState
import com.example.feature.discovery.DiscoveryViewModel
import com.example.feature.friends.ListFriendsPage
import com.example.feature.friends.ListFriendsViewModel
import com.example.feature.moments.CommentInputPage
import com.example.feature.moments.MomentCommentViewModel
import com.example.feature.moments.MomentFilterMenu
import com.example.feature.moments.MomentList
import com.example.feature.moments.MomentReplyListPage
import com.example.feature.moments.MomentTopBar
import com.example.feature.moments.ShowAwardDialog
import com.example.feature.moments.TimeFormatter
import com.example.feature.start.StartPage
import com.example.feature.user.KmpUserViewModel
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.moment_comment_fail
import com.sybelix.generated.resources.moment_comment_reply_page_title
import com.sybelix.generated.resources.moment_filter_all
import com.sybelix.generated.resources.moment_filter_anonymity
import com.sybelix.generated.resources.moment_filter_me
import com.sybelix.generated.resources.moment_filter_news
import event.NavEvent
import event.OnBrowseImage
import event.OnCommentClick
import graph.NavGraphProvider
import kvstore.KeyValueStore
import navigation.NavEventController
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/** 启动页：点击进入首页，之后不再显示 */
class StartNavGraph : NavGraphProvider {
    override val navGraph: NavGraphBuilder.(NavEventController) -> Unit = { navEventController ->
        composable<Start> {
            val mainViewModel = koinInject<MainViewModel>()
            StartPage(
                onClick = { event ->
                    mainViewModel.setIsShowStart(false)
                    navEventController.sendEvent(event)
                },
                onAppExit = { event -> navEventController.sendEvent(event) },
            )
        }
    }
}

/** 好友列表 */
class FriendsNavGraph : NavGraphProvider {
    override val navGraph: NavGraphBuilder.(NavEventController) -> Unit = { navEventController ->
        composable<Friends> {
            ListFriendsPage(
                viewModel = koinViewModel<ListFriendsViewModel>(),
                circleViewModel = koinInject<CircleViewModel>(),
                onItemClicked = { event -> navEventController.sendEvent(event) },
                onItemDelete = { event -> navEventController.sendEvent(event) },
            )
        }
    }
}

/** 发现 */
class DiscoveryNavGraph : NavGraphProvider {
    override val navGraph: NavGraphBuilder.(NavEventController) -> Unit = { navEventController ->
        composable<Discovery> {
            val viewModel = koinViewModel<DiscoveryViewModel>()
            val context = LocalContext.current
            LaunchedEffect(viewModel) {
                viewModel.toastEventsFlow.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            }
            CirclePager(koinInject<CircleViewModel>()) { circle, color ->
                LaunchedEffect(circle.id) { viewModel.loadFriends(circle.id) }
                val states by viewModel.circleStatesFlow.collectAsState()
                val state = states[circle.id]
                if (state is DiscoveryUiState.Success) {
                    DiscoveryListPage(viewModel, state.list, circle, color) { action ->
                        if (action is NavEvent) navEventController.sendEvent(action)
                    }
                }
            }
        }
    }
}

/** 动态：列表、筛选、评论列表 */
class MomentsNavGraph : NavGraphProvider {
    override val navGraph: NavGraphBuilder.(NavEventController) -> Unit = { navEventController ->
        composable<Moments> {
            val viewModel = koinViewModel<com.example.feature.moments.MomentViewModel>()
            val userViewModel = koinInject<KmpUserViewModel>()
            val circleViewModel = koinInject<CircleViewModel>()
            val filters = listOf(
                stringResource(Res.string.moment_filter_all),
                stringResource(Res.string.moment_filter_news),
                stringResource(Res.string.moment_filter_me),
                stringResource(Res.string.moment_filter_anonymity),
            )
            val commentTitle = stringResource(Res.string.moment_comment_reply_page_title)
            val commentFail = stringResource(Res.string.moment_comment_fail)
            val showInput by viewModel.showInputPageFlow.collectAsState()
            val showAward by viewModel.showAwardDialogFlow.collectAsState()
            DisposableEffect(viewModel) {
                // The award entry shows until today's award is claimed (getMomentAward keeps the time).
                viewModel.setShowAwardEntry(KeyValueStore.getLong(viewModel.getAwardFlagKey())
                    ?.let { TimeFormatter.isSameDay(it / 1000, TimeFormatter.currentSeconds()) } != true)
                viewModel.registerMessageHandler()
                viewModel.fetchRedDotState()
                onDispose { viewModel.unregisterMessageHandler() }
            }
            Box(Modifier.fillMaxSize()) {
                CirclePager(circleViewModel) { circle, color ->
                    LaunchedEffect(circle.id) {
                        if (viewModel.commentsByCircleFlow.value[circle.id] == null) viewModel.loadData(circle.id, -1, 1)
                    }
                    var showFilter by remember { mutableStateOf(false) }
                    var filterIndex by remember { mutableStateOf(0) }
                    Box(Modifier.fillMaxSize()) {
                        Column(Modifier.fillMaxSize()) {
                            MomentTopBar(
                                tabIndex = circle.id,
                                viewModel = viewModel,
                                titles = listOf(commentTitle, filters[filterIndex]),
                                onTabSelected = { tab ->
                                    if (tab == 0) navEventController.sendEvent(OnCommentClick(circle.id))
                                    else showFilter = !showFilter
                                },
                            )
                            MomentList(
                                modifier = Modifier.fillMaxSize(),
                                listIndex = circle.id,
                                viewModel = viewModel,
                                kmpUserViewModel = userViewModel,
                                circle = circle,
                                contentColor = color,
                                browse = { item ->
                                    navEventController.sendEvent(OnBrowseImage(item.image, item.pid, item.imageDirection))
                                },
                                onClick = { event -> navEventController.sendEvent(event) },
                            )
                        }
                        if (showFilter) {
                            MomentFilterMenu(
                                modifier = Modifier.align(Alignment.TopEnd).padding(top = 40.dp, end = 16.dp),
                                menuItems = filters,
                                selectedIndex = filterIndex,
                                onItemClick = { index ->
                                    filterIndex = index
                                    showFilter = false
                                    viewModel.updateFilterType(index, circle.id)
                                    viewModel.loadData(circle.id, index - 1, 1)
                                },
                            )
                        }
                    }
                }
                if (showInput) {
                    // A comment on the moment, or a reply to a comment (replyTo), checked then posted;
                    // the posted comment is added under its moment.
                    val post = { eventId: Int, circleId: Int, text: String, replyTo: MomentReplyItem? ->
                        viewModel.setShowInputPage(false)
                        viewModel.checkSensitive(text) { ok, message ->
                            if (!ok) ToastUtils.showToast(message ?: commentFail)
                            else viewModel.postComment(eventId, circleId, text, replyToId = replyTo?.authorId,
                                replyToRole = replyTo?.role ?: -1, success = { viewModel.insertCommentIntoItem(it) },
                                fail = { ToastUtils.showToast(commentFail) })
                        }
                    }
                    CommentInputPage(
                        density = LocalDensity.current,
                        dismiss = { viewModel.setShowInputPage(false) },
                        updateSize = { _, pos -> viewModel.setInputOffset(pos) },
                        submitComment = { text, item -> if (item != null) post(item.id, item.circleId, text.text, null) },
                        submitReply = { text, reply -> post(reply.eventId, reply.circleId, text.text, reply) },
                        momentInfo = viewModel.currentMomentItemFlow.collectAsState().value,
                        replyInfo = viewModel.currentReplyItemFlow.collectAsState().value,
                    )
                }
                val awardItem = viewModel.getAwardInItem()
                if (showAward && awardItem != null) {
                    // The award was claimed by the award icon's tap; the dialog shows what it gave.
                    ShowAwardDialog(awardItem, viewModel.getDiamondCount()) {
                        viewModel.setShowAwardDialog(false)
                        viewModel.setAward(false, awardItem.circleId)
                        viewModel.setShowAwardEntry(false)
                    }
                }
            }
        }
        composable<CommentListPageDestination> { entry ->
            val destination = entry.toRoute<CommentListPageDestination>()
            val circleViewModel = koinInject<CircleViewModel>()
            LaunchedEffect(destination.circleId) {
                circleViewModel.circles.value.indexOfFirst { it.id == destination.circleId }
                    .takeIf { it >= 0 }?.let { circleViewModel.selectIndex(it) }
            }
            MomentReplyListPage(
                viewModel = koinViewModel<MomentCommentViewModel>().also { it.circleId = destination.circleId },
                momentViewModel = koinViewModel<com.example.feature.moments.MomentViewModel>(),
                circleViewModel = circleViewModel,
                onBack = { event -> navEventController.sendEvent(event) },
            )
        }
    }
}

/**
 * A tab's circle row above one page per circle; swiping and tapping the row both select the
 * circle in CircleViewModel (圈子切换).
 */
@Composable
fun CirclePager(
    circleViewModel: CircleViewModel,
    content: @Composable (Circle, Color) -> Unit,
) {
    val circles by circleViewModel.circles.collectAsState()
    val selectedIndex by circleViewModel.selectedIndex.collectAsState()
    val circleColor by circleViewModel.circleColor.collectAsState()
    val pagerState = rememberPagerState(initialPage = selectedIndex.coerceAtLeast(0)) { circles.size }
    LaunchedEffect(selectedIndex) {
        if (selectedIndex in circles.indices && pagerState.currentPage != selectedIndex) {
            pagerState.scrollToPage(selectedIndex)
        }
    }
    LaunchedEffect(pagerState.settledPage) {
        if (pagerState.settledPage in circles.indices && pagerState.settledPage != selectedIndex) {
            circleViewModel.selectIndex(pagerState.settledPage)
            circleViewModel.selectCircle(circles[pagerState.settledPage])
        }
    }
    Column(
        Modifier.fillMaxSize().background(circleColor).statusBarsPadding().padding(bottom = 82.dp)
    ) {
        Spacer(Modifier.height(13.dp))
        CircleRow(circleViewModel) { index, circle ->
            circleViewModel.selectIndex(index)
            circleViewModel.selectCircle(circle)
        }
        Spacer(Modifier.height(20.dp))
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            circles.getOrNull(page)?.let { circle -> content(circle, circleColor) }
        }
    }
}
