/*
 * Builds the "mine" tab screen: a circle selector row above a horizontal pager with one scrollable
 * profile page per circle, drawn on a background colored by the selected circle. MinePage reads
 * the circles, selected index and color from CircleViewModel, keeps the pager's page count equal
 * to the circle count, and links pager page and selected index in both directions through two
 * effects. A local PagerSwitchState records what caused a switch: clicks in CircleRow mark it
 * CLICK, and each ON_PAUSE resets it to NONE and bumps its version, which restarts the pager
 * collector. Lifecycle resume and pause report the current circle to MyTabTracker. Each page
 * stacks user info, per-circle banners, two prop cards and a picture album group, and taps in
 * those sections reach the caller as MineEvent values through onClick.
 */
package com.example.feature.mine

import kotlinx.coroutines.flow.distinctUntilChanged
import app.analytics.MyTabTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.example.feature.circle.CircleChangeSource
import com.example.feature.circle.CircleRow
import com.example.feature.circle.CircleViewModel
import com.example.feature.circle.PagerSwitchState
import com.example.feature.user.KmpUserViewModel
import com.example.shared.config.AppColors
import com.example.shared.config.ScreenAdapt
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_common_placeholder_icon
import com.sybelix.generated.resources.compose_common_right_icon
import com.sybelix.generated.resources.compose_common_setting_icon
import com.sybelix.generated.resources.compose_mine_diamond_icon
import com.sybelix.generated.resources.compose_mine_props_icon
import com.sybelix.generated.resources.compose_mine_roses_icon
import com.sybelix.generated.resources.mine_backpack_content
import com.sybelix.generated.resources.mine_backpack_title
import com.sybelix.generated.resources.mine_diamond_mall_content
import com.sybelix.generated.resources.mine_diamond_mall_title
import com.sybelix.generated.resources.mine_edit_profile
import com.sybelix.generated.resources.mine_user_id
import coil3.compose.AsyncImage
import event.BackpackClick
import event.BannerClick
import event.CheckTeenageMode
import event.DiamondMallClick
import event.MineEvent
import event.SettingClick
import event.UserInfoClick
import androidx.compose.foundation.clickable
import app.model2.Circle
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Hosts the whole tab; onCheckTeenageMode is called with a CheckTeenageMode event when the page
 * enters composition, and onClick is handed down unchanged to the pager content.
 */
@Composable
fun MinePage(
    circleViewModel: CircleViewModel,
    kmpUserViewModel: KmpUserViewModel,
    mineViewModel: MineViewModel,
    pictureViewModel: PictureAlbumGroupViewModel,
    onClick: (MineEvent) -> Unit,
    onCheckTeenageMode: (MineEvent) -> Unit,
) {
    val backgroundColorState: State<Color> =
        circleViewModel.circleColor.collectAsState()
    val circleListState: State<List<Circle>> =
        circleViewModel.circles.collectAsState()
    // These three State holders are read both during composition and later inside the lifecycle
    // observer, where reading .value at event time gives the latest list and index.
    val currentIndexState: State<Int> = circleViewModel.selectedIndex.collectAsState()

    // The page count lambda reads the circle list state, so the pager follows the list; for
    // example, when the list goes from 0 to 5 circles, the pager gains 5 pages.
    val pagerState = rememberPagerState {
        circleListState.value.size
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // 用于标记圈子切换的来源和状态
    val circleSwitchState = remember {
        // Starts as NONE with version 0; only the pause handler changes version, while a CircleRow
        // click changes only operateType.
        mutableStateOf(
            PagerSwitchState(
                operateType = CircleChangeSource.NONE,
                version = 0
            )
        )
    }
    // 生命周期管理和 Tab 追踪、圈子切换状态重置
    DisposableEffect(Unit) {
        // 检查是否为未成年模式
        onCheckTeenageMode(CheckTeenageMode())
        // Reads the states through .value when an event arrives, so the single Unit-keyed effect
        // never reports a stale circle or index.
        val observer = LifecycleEventObserver { _, event ->
            when(event) {
                Lifecycle.Event.ON_RESUME -> {
                    // 页面恢复时追踪当前圈子的访问
                    if (currentIndexState.value in 0..<circleListState.value.size) {
                        // The range check skips tracking when the list is empty or the index is
                        // past its end; with 2 circles and index 2, nothing is reported.
                        MyTabTracker.INSTANCE.trackMyTabView(
                            circleListState.value[currentIndexState.value].circleName,
                            "${circleListState.value[currentIndexState.value].id}"
                        )
                    }
                }
                // Pausing reports the circle, then resets the source to NONE and adds 1 to
                // version; the new version changes videoViewTrigger and restarts the pager
                // collector below.
                Lifecycle.Event.ON_PAUSE -> {
                    // 页面暂停时追踪当前圈子的点击
                    if (currentIndexState.value in 0..<circleListState.value.size) {
                        // The id is passed as a string built with a template, alongside the circle
                        // name.
                        MyTabTracker.INSTANCE.trackMyTabClick(
                            circleListState.value[currentIndexState.value].circleName,
                            "${circleListState.value[currentIndexState.value].id}"
                        )
                    }
                    // 页面离开时重置圈子切换状态
                    circleSwitchState.value = circleSwitchState.value.copy(
                        operateType = CircleChangeSource.NONE,
                        version = circleSwitchState.value.version + 1
                    )
                }
                else -> Unit
            }
        }
        // LifecycleRegistry brings a new observer up to the current state, so if the owner is
        // already resumed, ON_RESUME and its view tracking fire right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops tracking and switch-state resets once the page
        // leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // pagerState.currentPage 与 currentIndexState 的双向绑定
    val videoViewTrigger = circleSwitchState.value.version
    // Keyed on the pager state and the switch version, so every version bump cancels and
    // relaunches the collection with the same CircleTabCollector inputs.
    LaunchedEffect(pagerState, videoViewTrigger) {
        // snapshotFlow emits the current page at the start of each collection, so after a restart
        // the collector receives the current page again; distinctUntilChanged drops repeats within
        // one run.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(CircleTabCollector(circleViewModel, circleListState, circleSwitchState, currentIndexState))
    }
    // The pager-to-index direction is handled above; this effect reruns whenever the selected
    // index changes and moves the pager to match.
    LaunchedEffect(currentIndexState.value) {
        // Skipping when the page already equals the index avoids scrolling again after a change
        // that began from a swipe, which would otherwise loop back through the collector.
        if (pagerState.currentPage != currentIndexState.value) {
            val safeIndex = currentIndexState.value
            // An index outside the current list is ignored; scrollToPage jumps with no animation.
            if (safeIndex >= 0 && safeIndex < circleListState.value.size) {
                pagerState.scrollToPage(currentIndexState.value)
            }
        }
    }
    // The whole screen background follows circleColor from CircleViewModel.
    Box(modifier = Modifier.fillMaxSize().background(backgroundColorState.value)) {
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            ScreenAdapt {
                Spacer(
                    Modifier.fillMaxWidth().height(13.dp)
                )
                // A click marks the source as CLICK but keeps version unchanged, so the collector
                // effect is not restarted; it shares this same state holder and can read the new
                // source.
                CircleRow(
                    onCircleSelected = { index, circle ->
                        val currentState = circleSwitchState.value
                        circleSwitchState.value = currentState.copy(
                            operateType = CircleChangeSource.CLICK
                        )
                    }
                )
                Spacer(
                    Modifier.fillMaxWidth().height(20.dp)
                )
                // Receives the pagerState owned here, so swipes inside the pager feed the page
                // flow above and scrolls from the index effect move it.
                MineHorizontalPager(
                    circleViewModel = circleViewModel,
                    kmpUserViewModel = kmpUserViewModel,
                    mineViewModel = mineViewModel,
                    pictureViewModel = pictureViewModel,
                    pagerState = pagerState,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Collects the circle list itself to map each page to a circle id, and asks KmpUserViewModel to
 * load the user once each time it enters composition.
 */
@Composable
fun MineHorizontalPager(
    circleViewModel: CircleViewModel,
    kmpUserViewModel: KmpUserViewModel,
    mineViewModel: MineViewModel,
    pictureViewModel: PictureAlbumGroupViewModel,
    pagerState: PagerState,
    onClick: (MineEvent) -> Unit
) {
    val circleListState: State<List<Circle>> = circleViewModel.circles.collectAsState()
    LaunchedEffect(Unit) {
        kmpUserViewModel.loadUser()
    }
    // A page whose index is beyond the current list, e.g. page 4 of a 3-circle list, gets circleId
    // 0 instead of throwing.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        MineContent(
            kmpUserViewModel = kmpUserViewModel,
            mineViewModel = mineViewModel,
            pictureViewModel = pictureViewModel,
            circleId = circleListState.value.getOrNull(page)?.id ?: 0,
            onClick
        )
    }
}

/**
 * One page of the pager: user info, banners and the album group all depend on circleId, while user
 * info and props are the same on every page.
 */
@Composable
fun MineContent(
    kmpUserViewModel: KmpUserViewModel,
    mineViewModel: MineViewModel,
    pictureViewModel: PictureAlbumGroupViewModel,
    circleId: Int,
    onClick: (MineEvent) -> Unit
) {
    // Padding comes before verticalScroll, so the scrollable viewport ends 82dp above the bottom
    // instead of content sliding under that area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize()
            .padding(bottom = 82.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(
            Modifier.fillMaxWidth().height(20.dp)
        )
        UserInfo(
            kmpUserViewModel = kmpUserViewModel,
            onClick = onClick
        )
        Spacer(
            Modifier.height(30.dp)
        )
        UserBanner(mineViewModel,
            Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .height(110.dp),
            circleId = circleId,
            onClick = onClick
        )
        UserProps(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onClick = onClick
        )
        Spacer(
            Modifier.height(30.dp)
        )
        // Only events that are MineEvent instances are forwarded to onClick; any other event from
        // the album group is dropped.
        PictureAlbumGroup(
            pictureViewModel,
            modifier = Modifier.fillMaxWidth(),
            circleId = circleId,
            onClick = { event -> if (event is MineEvent) onClick(event) }
        )
    }
}

/**
 * Both cards take weight 1f, so they split the row width equally after the 13dp gap, and each
 * click sends a new event instance.
 */
@Composable
fun UserProps(
    modifier: Modifier = Modifier,
    onClick: (MineEvent) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        UserPropCard(
            modifier = Modifier.weight(1f).height(80.dp)
                .clickable {
                    onClick(DiamondMallClick())
                },
            title = Res.string.mine_diamond_mall_title,
            content = Res.string.mine_diamond_mall_content,
            bgResource = Res.drawable.compose_mine_props_icon,
            iconResource = Res.drawable.compose_mine_diamond_icon
        )
        Spacer(
            Modifier.width(13.dp)
        )
        UserPropCard(
            modifier = Modifier.weight(1f).height(80.dp)
                .clickable {
                    onClick(BackpackClick())
                },
            title = Res.string.mine_backpack_title,
            content = Res.string.mine_backpack_content,
            bgResource = Res.drawable.compose_mine_props_icon,
            iconResource = Res.drawable.compose_mine_roses_icon
        )
    }
}

/**
 * Draws the background image stretched to the card bounds, with a weighted text column on the left
 * and a fixed 50dp icon on the right.
 */
@Composable
fun UserPropCard(
    modifier: Modifier = Modifier,
    title: StringResource,
    content: StringResource,
    bgResource: DrawableResource,
    iconResource: DrawableResource
) {
    Box(
        modifier = modifier
    ) {
        Image(
            painter = painterResource(bgResource),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Row(
            Modifier.fillMaxSize()
                .padding(start = 16.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(title),
                    color = AppColors.textPrimary(),
                    fontSize = 14.sp
                )
                Spacer(
                    Modifier.height(6.dp)
                )
                Text(
                    text = stringResource(content),
                    color = AppColors.textTertiary(),
                    fontSize = 11.sp
                )
            }
            Image(
                painter = painterResource(iconResource),
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * User info may be null before loading finishes; nickname and id then fall back to empty strings
 * and the avatar to its placeholder painters.
 */
@Composable
fun UserInfo(
    kmpUserViewModel: KmpUserViewModel,
    onClick: (MineEvent) -> Unit
) {
    val userInfo = kmpUserViewModel.userInfoFlow.collectAsState()
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AsyncImage(
            model = userInfo.value?.avatar,
            contentDescription = null,
            modifier = Modifier
                .size(75.dp)
                .clip(CircleShape),
            placeholder = painterResource(Res.drawable.compose_common_placeholder_icon),
            error = painterResource(Res.drawable.compose_common_placeholder_icon),
            contentScale = ContentScale.Crop
        )
        Spacer(
            Modifier.width(16.dp)
        )
        // Only this middle column opens the user info event; the avatar has no click handler and
        // the settings icon has its own.
        Column(
            modifier = Modifier.weight(1f)
                .clickable {
                    onClick(UserInfoClick())
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                Modifier.height(6.dp)
            )
            Text(
                text = userInfo.value?.nickname ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.textPrimary(),
                fontSize = 18.sp
            )
            Spacer(
                Modifier.height(6.dp)
            )
            // The user id is formatted into the mine_user_id string resource, with an empty string
            // when there is no user.
            Text(
                text = stringResource(Res.string.mine_user_id, userInfo.value?.userId ?: ""),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.textSecondary(),
                fontSize = 12.sp
            )
            Spacer(
                Modifier.height(2.dp)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(Res.string.mine_edit_profile),
                    modifier = Modifier,
                    color = AppColors.textSecondary(),
                    fontSize = 12.sp
                )
                Image(
                    painter = painterResource(Res.drawable.compose_common_right_icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                        .alpha(0.4f),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                Modifier.height(7.dp)
            )
            // The click handler sits on the 24dp icon itself, so only taps on the icon send
            // SettingClick.
            Image(
                painter = painterResource(Res.drawable.compose_common_setting_icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
                    .clickable {
                        onClick(SettingClick())
                    },
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Looks up the banners for circleId in the members state, so each pager page shows only its own
 * circle's banners.
 */
@Composable
fun UserBanner(
    mineViewModel: MineViewModel,
    modifier: Modifier = Modifier,
    circleId: Int,
    onClick: (MineEvent) -> Unit
) {
    val bannerList = mineViewModel.members.collectAsState()
    val banners = bannerList.value
    // Only render if there are actual banners returned for the current circleId
    val plans = banners[circleId]
    // A null bannerImage becomes "" rather than being filtered out, keeping urls index-aligned
    // with plans so a clicked index maps back to the same plan.
    val urls = plans?.map { it.bannerImage ?: "" } ?: emptyList()

    // When the lookup is null or empty, nothing is emitted, so the caller's 110dp height and 12dp
    // bottom padding take no space.
    if (urls.isNotEmpty()) {
        // fillMaxSize comes after the caller's fixed height, so it fills the 110dp box, not the
        // screen.
        Box(
            modifier = modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
        ) {
            // plans cannot be null here because urls is non-empty, and the index BannerRow reports
            // selects the matching plan for BannerClick.
            BannerRow(
                modifier = Modifier.fillMaxSize(),
                banners = urls,
                onBannerClick = { index ->
                    onClick(BannerClick(plans?.get(index)))
                }
            )
        }
    }
}
