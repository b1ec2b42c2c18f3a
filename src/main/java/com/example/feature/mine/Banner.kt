/*
 * Shows a horizontal pager of banner images loaded from URL strings, with an auto-scroll loop that
 * moves back and forth between the first and last page instead of wrapping. A drag on the pager
 * records the time and bumps a key, which cancels and restarts the loop from the page the user
 * left it on. When there is more than one banner, a row of dots along the bottom marks the current
 * page.
 */
package com.example.feature.mine

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.example.shared.config.AppColors
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_banner_placeholder_icon

import kotlinx.coroutines.delay

import app.imageutils.TimeFormatter

import org.jetbrains.compose.resources.painterResource

@Composable
fun BannerRow(
    modifier: Modifier = Modifier,
    banners: List<String>,
    autoScrollInterval: Long = 3000,
    onBannerClick: (Int) -> Unit,
) {
    // The page count lambda reads banners.size on each call, so the pager follows the current list
    // size.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    // Holds 1 to move forward and -1 to move back; it flips at the first and last page.
    var direction by remember { mutableStateOf(1) }
    // Tracks the page the loop last scrolled to, and is reset from currentPage on each restart so
    // a user's swipe is not undone.
    var autoScrollIndex by remember { mutableStateOf(0) }

    var lastUserActionTime by remember { mutableStateOf(TimeFormatter.currentTimeMillis()) }
    var restartKey by remember { mutableStateOf(0) } // 重啟 LaunchedEffect 的 key

    // Runs for as long as the composable is shown; only the start of a drag counts as user
    // activity.
    LaunchedEffect(pagerState.interactionSource) {
        pagerState.interactionSource.interactions.collect {
            if (it is DragInteraction.Start) {
                lastUserActionTime = TimeFormatter.currentTimeMillis()
                restartKey++ // 強制重啟自動輪播
            }
        }
    }

    // Changing either key cancels the running loop, including any scroll animation in progress,
    // and starts it again.
    LaunchedEffect(restartKey, banners.size) {
        // With zero or one banner there is nothing to scroll to, and lastIndex would be -1 or 0.
        if (banners.size <= 1) return@LaunchedEffect
        autoScrollIndex = pagerState.currentPage
        // At an edge the direction points inward; elsewhere it keeps its last value. For example,
        // with 4 banners and a drag to page 3, direction becomes -1 and the next page is 2.
        direction = if (autoScrollIndex == 0) 1 else if (autoScrollIndex == banners.lastIndex) -1 else direction

        while (true) {
            // Polls every 500 ms while less than 2 ms have passed since the last drag start, then
            // waits the full interval (3000 ms by default).
            while (TimeFormatter.currentTimeMillis() - lastUserActionTime < 2) delay(500)
            delay(autoScrollInterval)

            // Bounces at the ends: with 3 banners the pages go 0, 1, 2, 1, 0, 1.
            if (autoScrollIndex <= 0) direction = 1
            if (autoScrollIndex >= banners.lastIndex) direction = -1

            val nextPage = (autoScrollIndex + direction).coerceIn(0, banners.lastIndex)
            // Suspends until the 600 ms animation ends, so the next interval starts counting after
            // it.
            pagerState.animateScrollToPage(
                page = nextPage,
                animationSpec = tween(600, easing = LinearOutSlowInEasing)
            )
            autoScrollIndex = nextPage
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Each page shows banners[i], and a click reports the page index rather than the URL.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { i ->
            // 使用 Coil 處理異步加載和緩存
            AsyncImage(
                model = banners[i],                         // 圖片 URL
                contentDescription = null,                  // 無障礙描述，這裡為null
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { onBannerClick(i) },
                placeholder = painterResource(Res.drawable.compose_banner_placeholder_icon), // 加载时显示的占位图
                error = painterResource(Res.drawable.compose_banner_placeholder_icon),       // 加载失败时显示的错误图
                contentScale = ContentScale.Crop            // 图片缩放方式，Crop 表示裁剪填充
            )
        }

        // Dots are shown only when the loop can scroll, which matches the early return above.
        if (banners.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // One 5 dp dot per banner; the current page uses the active colour and all other
                // dots use the fixed grey.
                banners.indices.forEach { i ->
                    val isActive = pagerState.currentPage == i
                    Box(
                        modifier = Modifier
                            .size(5.dp)
                            .background(
                                color = if (isActive) AppColors.activeIndicatorColor() else Color(0x809B9B9B),
                                shape = MaterialTheme.shapes.small
                            )
                    )
                }
            }
        }
    }
}
