package com.example.feature.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.destination.Destination
import app.navigation.destination.Discovery
import app.navigation.destination.Friends
import app.navigation.destination.Mine
import app.navigation.destination.Moments
import app.navigation.destination.Start
import app.navigation.page.NativePage
import app.navigation.page.VirtualPage
import com.example.feature.main.appstate.AppStateImpl
import com.example.feature.navigation.compose.Navigation
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.network_request_error
import com.sybelix.generated.resources.tab_discover
import com.sybelix.generated.resources.tab_friends
import com.sybelix.generated.resources.tab_me
import com.sybelix.generated.resources.tab_moments
import event.OnTabClick
import navigation.NavEventController
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * The Compose home that KmpActivity shows: while the circles and the user load it waits, asks
 * for a guest login when no one is logged in, offers a retry when loading failed, and then shows
 * the navigation graph (the start page first when its flag is set) with the bottom bar of the
 * tabs Friends / Discovery / Moments / Mine. Native pages go back to the activity through
 * onNativePageEvent.
 */
@Composable
fun MainPage(
    onNativePageEvent: (NativePage) -> Unit,
    mainViewModel: MainViewModel = koinInject(),
) {
    val pageState by mainViewModel.pageStateFlow.collectAsState()
    val showStart by mainViewModel.isShowStartFlow.collectAsState()
    LaunchedEffect(Unit) {
        mainViewModel.refreshShowStart()
    }
    val toActivity: (Any) -> Unit = { page -> if (page is NativePage) onNativePageEvent(page) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        when (pageState) {
            is PageState.RequireLogin -> {
                LaunchedEffect(pageState) { mainViewModel.openNativePage(toActivity) }
                Loading()
            }
            is PageState.RetryCircles -> Retry { mainViewModel.loadCircles() }
            is PageState.RetryUserInfo -> Retry { mainViewModel.loadUserInfo() }
            is PageState.Main -> {
                val start = showStart
                if (start is ViewState.Loaded) {
                    HomeContent(if (start.isShow) Start else Friends, onNativePageEvent)
                } else {
                    Loading()
                }
            }
            else -> Loading()
        }
    }
}

private class HomeTab(val destination: VirtualPage, val title: StringResource, val tag: String)

private val homeTabs = listOf(
    HomeTab(Friends, Res.string.tab_friends, "tab_friends"),
    HomeTab(Discovery, Res.string.tab_discover, "tab_discovery"),
    HomeTab(Moments, Res.string.tab_moments, "tab_moments"),
    HomeTab(Mine, Res.string.tab_me, "tab_mine"),
)

@Composable
private fun HomeContent(
    startDestination: Destination,
    onNativePageEvent: (NativePage) -> Unit,
    navEventController: NavEventController = koinInject(),
) {
    val navHostController = rememberNavController()
    val appState = remember(navHostController) { AppStateImpl(navHostController) }
    val showBottomBar by appState.stateFlow.collectAsState(initial = false)
    val backStackEntry by navHostController.currentBackStackEntryAsState()
    Box(Modifier.fillMaxSize()) {
        Navigation(
            startDestination = startDestination,
            navHostController = navHostController,
            modifier = Modifier.fillMaxSize(),
            onNativePageEvent = onNativePageEvent,
        )
        if (showBottomBar) {
            Row(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                    .background(Color(0xCC000000)).navigationBarsPadding().height(56.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                homeTabs.forEach { tab ->
                    val selected = backStackEntry?.destination?.hasRoute(tab.destination::class) == true
                    Text(
                        text = stringResource(tab.title),
                        color = if (selected) Color.White else Color(0x99FFFFFF),
                        fontSize = if (selected) 17.sp else 15.sp,
                        modifier = Modifier.testTag(tab.tag).padding(12.dp).clickable {
                            navEventController.sendEvent(OnTabClick(tab.destination))
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun Loading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.White)
    }
}

@Composable
private fun Retry(onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxSize().clickable { onRetry() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(Res.string.network_request_error), color = Color.White)
    }
}
