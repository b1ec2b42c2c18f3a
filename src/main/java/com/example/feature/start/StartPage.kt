/*
 * Shows a black screen holding the NetworkError composable while the view model reports loading,
 * and afterwards plays the video at uiState.start's url full-screen, with an enter button and a
 * network-error dialog on top. StartPage starts loading and monitoring when it enters composition
 * and stops monitoring when it leaves, with a tracking call at each point. The isLoading flow,
 * read here as networkError, opens the dialog, and the dialog's start button either retries the
 * load or reopens with a toast. Taps on the enter button go through notifyStartClicked, which
 * records a tracking event before calling onClick.
 */
package com.example.feature.start

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.feature.user.KmpUserViewModel
import com.example.shared.config.AppColors
import com.example.shared.config.ScreenAdapt
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.network_request_error
import com.sybelix.generated.resources.start_enter_app
import io.github.daldelin.composemediaplayer.VideoPlayerSurface
import io.github.daldelin.composemediaplayer.rememberVideoPlayerState
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import app.analytics.LandingPageTracker
import app.imageutils.ToastUtils
import event.ExitAppEvent
import event.StartClickEvent
import networkerror.NetworkError
import networkerror.NetworkErrorDialog

/**
 * 圆角矩形点击项
 */
@Composable
fun RoundedRectangleItem(
    modifier: Modifier = Modifier,
    model: KmpUserViewModel = koinInject(),
    onClick: (StartClickEvent) -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Remembered so the same source survives recomposition; with indication set to null, taps
        // show no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Fixed 311 by 40 dp button centred horizontally in the full-width outer box, so on narrow
        // screens it can overflow rather than shrink.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(width = 311.dp, height = 40.dp)
                .background(
                    color = AppColors.buttonBackground(),
                    shape = RoundedCornerShape(22.dp),
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) { notifyStartClicked(onClick) },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(Res.string.start_enter_app),
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.buttonText(),
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * 开始页面Compose函数
 */
@Composable
fun StartPage(
    startViewModel: StartViewModel = koinInject(),
    onClick: (StartClickEvent) -> Unit,
    onAppExit: (ExitAppEvent) -> Unit,
) {
    // 获取字符串资源
    val errorMessage = stringResource(Res.string.network_request_error)
    val uiState by startViewModel.uiState.collectAsState()
    // The isLoading flow is read under the name networkError; collectAsState recomposes the page
    // on each emission.
    val networkError by startViewModel.isLoading.collectAsState()
    // Kept apart from networkError so the dialog can be closed while that flag is still true.
    var showNetworkErrorDialog by remember { mutableStateOf(false) }
    // Keyed on Unit, so the load runs once each time StartPage enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        startViewModel.loadStartImage()
    }

    // Pairs startMonitoring with stopMonitoring in onDispose, so monitoring lasts exactly as long
    // as the page is in composition.
    DisposableEffect(Unit) {
        startViewModel.startMonitoring()
        // 埋点：落地页曝光（页面创建时）
        LandingPageTracker.INSTANCE.trackLandingPageView()
        onDispose {
            startViewModel.stopMonitoring()
            // 埋点：落地页曝光（页面销毁时）
            LandingPageTracker.INSTANCE.trackLandingPageExposure()
        }
    }

    // 监听网络错误状态，出错时显示弹窗
    LaunchedEffect(networkError) {
        // Only ever opens the dialog; when networkError turns false the dialog stays as it is
        // until a button or a new video url closes it.
        if (networkError) {
            showNetworkErrorDialog = true
        }
    }

    // 如果正在加载，显示全屏黑色加载界面
    if (uiState.isLoading) {
        // While loading, the player, button and dialog are not composed at all.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)) {
            ScreenAdapt {
                NetworkError()
            }
        }
    } else {
        // 不再加载，显示BoxWithConstraints布局
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // 计算底部padding (maxHeight * 0.0985)
            val bottomPadding = remember(maxHeight) {
                // The padding scales with available height, e.g. a maxHeight of 800 dp gives 78.8
                // dp; remember recomputes it only when maxHeight changes.
                maxHeight * 0.0985f
            }

            // 仅在URL变化时切换播放 URL
            val playerState = rememberVideoPlayerState()
            // The player state lives inside this branch, so going back to loading discards it and
            // the effect below reopens the url later.
            val videoUrl = uiState.start?.url
            // Keyed on the url, so the video reopens only when the url changes; a null url leaves
            // both the player and the dialog untouched.
            LaunchedEffect(videoUrl) {
                if (videoUrl != null) {
                    showNetworkErrorDialog = false
                    playerState.openUri(videoUrl)
                }
            }

            // 视频背景铺满全屏
            Box(modifier = Modifier.fillMaxSize()) {
                // Crop fills the whole screen and cuts off whatever overflows instead of
                // letterboxing.
                VideoPlayerSurface(
                    playerState = playerState,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // 按钮悬浮在视频上
            ScreenAdapt {
                // Declared after the video box so it draws on top of the video.
                RoundedRectangleItem(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = bottomPadding),
                    onClick = onClick,
                )

                // 网络错误弹窗
                NetworkErrorDialog(
                    visible = showNetworkErrorDialog,
                    onStartClick = {
                        showNetworkErrorDialog = false
                        if (networkError) {
                            // If networkError is still true, the dialog reopens at once with a
                            // toast instead of retrying.
                            showNetworkErrorDialog = true
                            ToastUtils.showToast(errorMessage)
                        } else {
                            // A retry closes the dialog; it opens again only if networkError later
                            // changes to true.
                            startViewModel.loadStartImage()
                        }
                    },
                    onExitClick = {
                        showNetworkErrorDialog = false
                        onAppExit(ExitAppEvent())
                    }
                )
            }
        }
    }
}

private fun notifyStartClicked(onClick: (StartClickEvent) -> Unit) {
    // The tracking call runs before onClick, so the click is recorded whatever the caller then
    // does.
    LandingPageTracker.INSTANCE.trackLandingOpenAppClick()
    onClick(StartClickEvent())
}
