/*
 * Renders circles from CircleViewModel in two ways: a horizontal pager, where the centred page
 * shows a large cover and details while neighbouring pages shrink into circular icons with a
 * fading title, and a scrollable strip of small icons and names. Both composables read the view
 * model's selectedIndex and circles flows and write back through selectIndex and selectCircle, so
 * they share one selection. In the pager, each page's fractional distance from the current page
 * drives all fades. selectImageConfig turns that distance into a pixel offset, alpha and scale by
 * interpolating within one of two per-direction ImageAnimationConfig values.
 */
package com.example.feature.circle

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model2.Circle
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import com.example.shared.config.AppColors
import com.example.shared.platform.currentScreenMetrics
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_discovery_tab_double_bg
import kotlinx.coroutines.flow.distinctUntilChanged
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import resources.titleFont
import resources.Res as FontRes
import kotlin.math.abs

/**
 * 圈子单双行 Compose 实现
 * 使用 HorizontalPager 展示
 */
@Composable
fun CircleSingleDoubleRow(
    circleViewModel: CircleViewModel = koinInject(),
    isFollowMap: Map<String, Boolean>? = null
) {
    // Both values come from view model flows through State delegates, so any lambda below that
    // reads them gets the latest value rather than a snapshot.
    val currentIndex by circleViewModel.selectedIndex.collectAsState()
    val circleItems by circleViewModel.circles.collectAsState()
    
    // 数据为空时不显示任何内容
    if (circleItems.isEmpty()) {
        // Returning before rememberPagerState means the pager is never built with zero pages.
        return
    }
    
    // The pageCount lambda reads circleItems through its delegate, so the page count follows the
    // list as it changes.
    val pagerState = rememberPagerState(
        pageCount = { circleItems.size }
    )
    
    // Density is captured here once and reused both for the screen width conversion and inside
    // selectImageConfig.
    val density = LocalDensity.current

    // Screen width in pixels comes from the platform metrics and is converted to dp, so the page
    // width depends on the whole screen rather than on the pager's own bounds.
    val screenWidthDp = with(density) {
        currentScreenMetrics().widthPixels.toDp()
    }

    // Example: on a 400dp wide screen, each page is 340dp, matching the 30dp content padding on
    // each side.
    val singleItemWidthDp = screenWidthDp - 30.dp * 2  // 单项宽度

    // Custom PageSize that ignores availableSpace and pageSpacing and always returns the fixed
    // page width in pixels at the current density.
    val pageSize = object : PageSize {
        override fun Density.calculateMainAxisPageSize(
            availableSpace: Int,
            pageSpacing: Int
        ): Int {
            // toPx runs inside the Density receiver here; the result is truncated to whole pixels.
            return singleItemWidthDp.toPx().toInt()
        }
    }

    
    // 同步 currentIndex 到 pagerState（外部点击时滚动到对应页）
    LaunchedEffect(currentIndex, circleItems) {
        // The index check skips stale or out-of-range selections, and the inequality avoids
        // scrolling when the pager is already there. The effect restarts whenever either the index
        // or the list changes.
        if (currentIndex in circleItems.indices && currentIndex != pagerState.currentPage) {
            // Animated scroll; while it runs, isScrollInProgress is true, so the second effect
            // does not report intermediate pages back.
            pagerState.animateScrollToPage(currentIndex)
        }
    }
    
    // 同步 pagerState 到 currentIndex 和 Circle（滑动结束时更新）
    LaunchedEffect(pagerState) {
        // Pairing page and scroll flag with distinctUntilChanged emits only when one of them
        // changes. The page is reported once the pager settles, not on every frame of a drag.
        snapshotFlow { 
            Pair(pagerState.currentPage, pagerState.isScrollInProgress)
        }.distinctUntilChanged().collect { (index, isScrolling) ->
            // 只在滑动结束时更新
            if (!isScrolling && index in circleItems.indices) {
                // After this, selectedIndex equals pagerState.currentPage, so the first effect's
                // inequality check stops it from scrolling again; this prevents a feedback loop
                // between the two effects.
                circleViewModel.selectIndex(index)
                circleViewModel.selectCircle(circleItems[index])
            }
        }
    }
    
    // The height is 138dp, which is 128dp plus 10dp. Pages are laid out by the fixed pageSize
    // above.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp + 10.dp),
        contentPadding = PaddingValues(horizontal = 30.dp),
        pageSize = pageSize
    ) { page ->
        val circle = circleItems[page]
        
        // Inside, offsetValue is the page's signed distance from the current page. Example: with
        // currentPage 2 and fraction 0.3, page 2 gets 0.3, page 3 gets -0.7 and page 1 gets 1.3.
        // All alphas, scales and offsets below derive from it. BoxWithConstraints supplies
        // maxWidth for the travel limits.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // 计算页面偏移
            val offsetValue = pagerState.currentPage - page + pagerState.currentPageOffsetFraction
            
            // 图片尺寸
            val circleSize = 142.dp
            // With these sizes, imageToOuterRatio is 34/142, about 0.24, and imageCenterLeft is 40
            // + 71 = 111dp. That makes imageMaxRight equal to maxWidth − 145dp and imageMaxLeft
            // equal to −77dp. The two configs differ only in their first argument. Passing
            // stickyFactor 0f means selectImageConfig's sticky branch never runs here.
            val outerCircleWidth = 34.dp
            
            // 图片缩小到外圆大小时的比例
            val imageToOuterRatio = outerCircleWidth / circleSize
            
            // 图片距离容器左侧的位置
            val imageDefaultX = 40.dp
            
            // 图片中心距离左侧
            val imageCenterLeft = imageDefaultX + circleSize / 2
            
            // 外圆中心点距离容器左侧
            val outerCircleCenterLeft = outerCircleWidth / 2
            
            // 计算最大距离（滑出屏幕）
            // 图片中心在容器右边时的位置
            val imageMaxRight = maxWidth - outerCircleCenterLeft - imageCenterLeft - outerCircleCenterLeft
            
            // 图片中心在容器左边时的位置
            val imageMaxLeft = outerCircleCenterLeft - imageCenterLeft + outerCircleWidth / 2
            
            // 使用向右、向左两套配置计算所有图片变换参数
            val imageTransform = selectImageConfig(
                offsetValue = offsetValue,
                density = density,
                stickyFactor = 0f,
                moveToRightConfig = ImageAnimationConfig(imageMaxRight, 1f, 1f, 1f, imageToOuterRatio, 0f, 1f),
                moveToLeftConfig = ImageAnimationConfig(imageMaxLeft, 1f, 1f, 1f, imageToOuterRatio, 0f, 1f)
            )
            
            // 标题 alpha
            val threshold = 0.8f
            // The title stays hidden up to 0.8 and reaches full opacity at 1.0. Example:
            // |offsetValue| 0.9 gives (0.9 − 0.8) / 0.2 = 0.5. At exactly 0.8, the title's branch
            // is not composed because isCenterImage is still true.
            val titleAlpha = if (abs(offsetValue) < threshold) {
                0f
            } else {
                ((abs(offsetValue) - threshold) / 0.2f).coerceIn(0f, 1f)
            }
            
            // 判断是否为中心图片
            val isCenterImage = abs(offsetValue) <= 0.8f
            
            // 背景图透明度
            val backgroundThreshold = 0.4f
            // Linear fade over the first 0.4 of distance. Example: 0.1 gives 0.75, and 0.4 or more
            // gives 0. Both the background image and the detail column use this value, so both
            // vanish before the page switches to its icon form.
            val getCenterBackgroundAlpha = if (abs(offsetValue) <= backgroundThreshold) {
                (1f - abs(offsetValue) / backgroundThreshold).coerceIn(0f, 1f)
            } else {
                0f
            }
            
            // 背景图
            Image(
                painter = painterResource(Res.drawable.compose_discovery_tab_double_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 18.dp)
                    .graphicsLayer {
                        // The background takes the same translation and scale as the image box, so
                        // the two move together while the background fades out.
                        alpha = getCenterBackgroundAlpha
                        translationX = imageTransform.offsetX
                        scaleX = imageTransform.scaleX
                        scaleY = imageTransform.scaleY
                    },
                contentScale = ContentScale.Crop
            )
            
            // The row is 130dp tall with 5dp of bottom padding. The 40dp spacer places the image
            // box at imageDefaultX, the origin that the centre and travel calculations assume.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(130.dp)
                    .padding(bottom = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 组合容器，内容限制在130dp范围内
                Spacer(
                    modifier = Modifier.width(imageDefaultX)
                )
               // The layer transforms the whole 142dp box, so the cover or the icon, the circular
               // background and the title all move, scale and fade as one.
               Box(
                    modifier = Modifier
                        .width(circleSize)
                        .fillMaxHeight()
                        .graphicsLayer {
                            // offsetX carries the pixel value from selectImageConfig, which is
                            // the unit translationX expects; the scales act about the centre of
                            // the 142dp box.
                            translationX = imageTransform.offsetX
                            scaleX = imageTransform.scaleX
                            scaleY = imageTransform.scaleY
                            alpha = imageTransform.alpha
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The cover shows only within 0.8 of centre; beyond that, the page switches to
                    // the icon layout with its own title.
                    if (isCenterImage) {
                        // 中心位置显示封面图
                        AsyncImage(
                            model = circle.doubleImage,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        // 圆形底色、圈子图片与名称
                        Box(
                            modifier = Modifier
                                .size(130.dp)
                                .background(
                                    color = AppColors.circleBg(),
                                    shape = CircleShape
                                )
                                .align(Alignment.BottomCenter)
                        )
                        // The circle image fills the box width and is bottom-aligned so it sits
                        // over the 130dp circular background.
                        AsyncImage(
                            model = circle.circleImage,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            alignment = Alignment.BottomCenter
                        )
                        // The title is shifted 70dp above the box top and is faded by titleAlpha,
                        // so it only appears as the page nears a full page away.
                        Text(
                            text = circle.circleName ?: "",
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .offset(y = -70.dp)
                                .graphicsLayer {
                                    alpha = titleAlpha
                                },
                            color = Color(0x66FFFFFF),
                            fontSize = 25.sp,
                            fontFamily = FontFamily(Font(FontRes.font.titleFont)),
                            lineHeight = 30.sp
                        )
                    }
                }
                // The detail column takes the remaining row width after the spacer and image box,
                // and fades with the background alpha.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 30.dp)
                        .graphicsLayer{
                            this.alpha = getCenterBackgroundAlpha
                        }
                ){
                    // 圈子名称
                    Text(
                        text = circle.circleName ?: "",
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(FontRes.font.titleFont)),
                        lineHeight = 29.sp
                    )
                    // 标签
                    Text(
                        text = circle.circleTags.joinToString(" 丨 "),
                        color = Color(0x66FFFFFF),
                        fontSize = TextUnit(10f,TextUnitType.Sp),
                        lineHeight = 16.sp
                    )
                    // The tags line joins tags with " 丨 "; an empty tag list yields an empty
                    // string. The description below is cut to two lines with an ellipsis.
                    Spacer(modifier = Modifier.height(13.dp))
                    // 描述
                    Text(
                        text = circle.circleDesc ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xE6FFFFFF),
                        fontSize = 10.sp,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * 根据页面偏移计算图片的位移（像素）、透明度与缩放
 */
internal fun selectImageConfig(
    offsetValue: Float,
    density: Density,
    stickyFactor: Float,
    moveToRightConfig: ImageAnimationConfig,
    moveToLeftConfig: ImageAnimationConfig
): ImageOffsetResult {
    // The threshold is compared against the page-distance fraction. It applies only when
    // stickyFactor is positive.
    val thresholdDp = 0.1f
    val absOffsetValue = abs(offsetValue)

    // Branch order matters: the sticky check comes first, so within 0.1 of centre it overrides the
    // directional branches. Example: stickyFactor 0.5 and offset 0.05 give offset 0.025 with alpha
    // 1 and scale 1.
    val (offsetPx, alpha, imageScale) = when {
        absOffsetValue <= thresholdDp && stickyFactor > 0f -> {
            // 中间凝固阶段
            Triple(offsetValue * stickyFactor, 1f, 1f)
        }
        // Positive distance uses moveToRightConfig. Progress is the fraction of completeOffset
        // covered, clamped to 0..1. A completeOffset of 0 yields Infinity, which clamps to 1.
        offsetValue > 0f -> {
            // 向右滑动
            val progress = (offsetValue / moveToRightConfig.completeOffset).coerceIn(0f, 1f)
            // Example: offsetXDp 100dp at density 2 is 200px. At progress 0.5, the offset is
            // 100px. With startAlpha 1 and endAlpha 0, alpha is 0.5.
            val offset = with(density) { moveToRightConfig.offsetXDp.toPx() } * progress
            val alpha = moveToRightConfig.startAlpha + (moveToRightConfig.endAlpha - moveToRightConfig.startAlpha) * progress
            val scale = moveToRightConfig.startScale + progress * (moveToRightConfig.endScale - moveToRightConfig.startScale)
            Triple(offset, alpha, scale)
        }
        // Negative distance uses the absolute value for progress, so progress stays in 0..1. The
        // direction of movement comes from the sign of moveToLeftConfig.offsetXDp.
        offsetValue < 0f -> {
            // 向左滑动
            val progress = (absOffsetValue / moveToLeftConfig.completeOffset).coerceIn(0f, 1f)
            val offset = with(density) { moveToLeftConfig.offsetXDp.toPx() } * progress
            val alpha = moveToLeftConfig.startAlpha + (moveToLeftConfig.endAlpha - moveToLeftConfig.startAlpha) * progress
            val scale = moveToLeftConfig.startScale + progress * (moveToLeftConfig.endScale - moveToLeftConfig.startScale)
            Triple(offset, alpha, scale)
        }
        else -> {
            // 默认状态
            Triple(0f, 1f, 1f)
        }
    }
    
    // Alpha is clamped to 0..1, and scale is floored at 0.1 so an end scale of 0 or below never
    // collapses the layer completely.
    val finalAlpha = alpha.coerceIn(0f, 1f)
    val finalImageScale = imageScale.coerceAtLeast(0.1f)
    
    // The visibility flag is true within two pages of centre. The else branch above covers an
    // offset of exactly 0, giving no offset and full alpha and scale.
    val shouldShowImageValue = absOffsetValue <= 2f
    
    // The clamped scale is passed in two positions, so both carry the same value.
    return ImageOffsetResult(
        offsetPx,
        finalAlpha,
        finalImageScale,
        finalImageScale,
        shouldShowImageValue
    )
}

/**
 * 圈子列表 Compose 实现
 * 使用 ScrollableTabRow 展示可选择的圈子列表
 */
@Composable
fun CircleRow(
    userViewModel: CircleViewModel = koinInject(),
    isFollowMap: Map<String, Boolean>? = null,
    onCircleSelected: ((Int, Circle) -> Unit)? = null
) {
    // This reads the same flows as the pager, so a tap here changes the selection the pager
    // follows.
    val selectedIndex by userViewModel.selectedIndex.collectAsState()
    val circleItems by userViewModel.circles.collectAsState()
    
    // 数据为空时不显示任何内容
    if (circleItems.isEmpty()) {
        // Besides hiding the strip, the early return keeps coerceIn(0, size − 1) below from
        // receiving an empty range, which would throw. Example: selectedIndex −1 maps to tab 0,
        // and 10 with three items maps to tab 2.
        return
    }
    
    // 使用 ScrollableTabRow 支持滚动
    ScrollableTabRow(
        selectedTabIndex = selectedIndex.coerceIn(0, circleItems.size - 1),
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = 16.dp,
        indicator = { },
        divider = { }
    ) {
        // One tab per circle. The indicator and divider are empty, so selection is shown only by
        // the alpha and text colour.
        circleItems.forEachIndexed { index, circle ->
            val isSelected = selectedIndex == index

            // The Box lets the badge overlay the tab's top-left corner without affecting the
            // column's layout.
            Box(
                modifier = Modifier.fillMaxHeight()
            ) {
                // The interaction source is remembered per item position, and the null indication
                // removes the ripple.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The view model is updated first, then the optional callback receives
                            // the same index and circle.
                            userViewModel.selectIndex(index)
                            userViewModel.selectCircle(circle)
                            onCircleSelected?.invoke(index, circle)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // 图标容器
                    Box(
                        modifier = Modifier
                            .size(32.dp, 36.dp)
                            .alpha(if (isSelected) 1f else 0.5f)  // 选中时不透明度 100%，未选中时 50%
                    ) {
                        // The loading and error slots are empty, so nothing is drawn until the
                        // image succeeds. The image box's alpha dims unselected icons to half.
                        SubcomposeAsyncImage(
                            model = circle.circleImage,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            loading = { },
                            success = { SubcomposeAsyncImageContent() },
                            error = { },
                            contentScale = ContentScale.Crop
                        )
                    }
                    
                    // The 4dp gap separates the icon from the name. The name colour depends on
                    // selection.
                    Spacer(modifier = Modifier.height(4.dp))
                    
                    // 圈子名称
                    Text(
                        text = circle.circleName ?: "",
                        color = if (isSelected) {
                            // The selected and unselected tabs differ only in the alpha byte of
                            // white.
                            Color(0xE6FFFFFF)  // 选中时 90% 不透明白色
                        } else {
                            Color(0x66FFFFFF)  // 未选中时 40% 不透明白色
                        },
                        fontSize = 12.sp,
                    )
                }
                
                // 徽章指示器，根据 isFollowMap 决定是否显示
                val shouldShowBadge = isFollowMap?.get(circle.id.toString()) == true
                
                // The badge shows only when the map holds true under the circle id's string form.
                // A null map, a missing key or a false value hides it. It is a 4dp dot offset 35dp
                // right and 8dp down from the top-left.
                if (shouldShowBadge) {
                    Box(
                        modifier = Modifier
                            .size(4.dp)  // 徽章尺寸
                            .align(Alignment.TopStart)
                            .offset(x = 35.dp, y = 8.dp)
                            .background(
                                color = AppColors.badge(),
                                shape = CircleShape
                            )
                    )
                }
            }
        }
    }
}
