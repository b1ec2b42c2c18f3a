/*
 * Builds the story screen from a stack of animated background layers under a text layer, all
 * driven by flags held in NPCViewModel. StoryPage starts the load and draws StoryBgAnimation under
 * StoryContent. Each image layer reports through a callback when its load finishes or fails, and
 * StoryBgAnimation opens its gate only when all three loaded flags are set and loading is false.
 * The gate starts the top-layer animation, whose end is reported through
 * setStoryTopNpcBgAnimationEnd. storyTopNpcBgAnimationEndFlow then starts the middle and NPC
 * animations and reveals the text and buttons, each after its own delay.
 */
package com.example.shared.story

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.example.shared.accompany.AccompanyTopBar
import com.example.shared.config.AppColors
import com.example.shared.platform.ImageConverter
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.imageResource
import org.jetbrains.compose.resources.painterResource
import resources.ComposeStoryBgText
import resources.ComposeStoryEmptyBg
import resources.ComposeStoryMiddleBg
import resources.ComposeStoryTopBg
import resources.Res
import resources.storyFont
import ui.color.saturate
import ui.color.toComposeColor
import app.imageutils.ColorUtils
import app.imageutils.Logger

/**
 * Shared by most enter animations here so their motion matches; StoryTitle uses the tween default
 * easing and StoryBottom uses LinearEasing instead.
 */
internal val storyEasing = CubicBezierEasing(0.23f, 0f, 0f, 1f)

/**
 * Foreground text layer. Every animated piece waits on storyTopNpcBgAnimationEndFlow, and their
 * delays stagger the entrances: title at 250 ms, first line at 283, second line and ending at 317,
 * bottom bar at 467.
 */
@Composable
fun StoryContent(
    npcViewModel: NPCViewModel,
    onClick: (Int) -> Unit
) {
    // Collected as state so the whole layer recomposes, and each AnimatedVisibility starts, when
    // the flag flips to true.
    val isStoryContentAnimationEnd by npcViewModel.storyTopNpcBgAnimationEndFlow.collectAsState()//动画结束
    val uiState by npcViewModel.uiState.collectAsState()
    // Null until the view model has loaded details, so every read below falls back to an empty
    // string or null.
    val virtualDetail = uiState.virtualDetail
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(horizontal = 16.dp),
        ) {
            // Fixed 44dp slot keeps the title position stable whatever the top bar draws.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                AccompanyTopBar(
                    onClick = onClick,
                    showTitle = false,
                    showMore = false
                )
            }
            Spacer(modifier = Modifier.height(22.dp))
            StoryTitle(
                virtualDetail?.name, isStoryContentAnimationEnd
            )
            Spacer(modifier = Modifier.height(8.dp))
            // initialOffsetX = -it starts the text one full own width to the left, so it slides in
            // from off its own edge; it starts 34 ms before the second line.
            AnimatedVisibility(
                visible = isStoryContentAnimationEnd,
                enter = slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 267,
                        delayMillis = 283,
                        easing = storyEasing
                    ),
                    initialOffsetX = {
                        -it
                    }
                )

            ) {
                Text(
                    text = virtualDetail?.guidance?.desc1 ?: "",
                    fontSize = 14.sp,
                    color = AppColors.storyTextColor(),
                    fontFamily = FontFamily(Font(Res.font.storyFont)),
                )
            }
            Spacer(modifier = Modifier.height(1.dp))
            AnimatedVisibility(
                visible = isStoryContentAnimationEnd,
                enter = slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 267,
                        delayMillis = 317,
                        easing = storyEasing
                    ),
                    initialOffsetX = {
                        -it
                    }
                )
            ) {
                Text(
                    text = virtualDetail?.guidance?.desc2 ?: "",
                    fontSize = 14.sp,
                    color = AppColors.storyTextColor(),
                    fontFamily = FontFamily(Font(Res.font.storyFont)),
                )
            }
        }
        // The ending and bottom boxes are both aligned to BottomCenter of the outer Box, so they
        // overlap; StoryEnding's bottom spacer keeps its text above the bottom bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.BottomCenter)
        ) {
            StoryEnding(
                virtualDetail?.guidance?.ending ?: "",
                isStoryContentAnimationEnd
            )
        }

        // Declared after the ending box so the bottom bar, including its button, is drawn on top
        // of the ending's spacer area.
        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            StoryBottom(
                virtualDetail?.guidance?.guideTitle, isStoryContentAnimationEnd, onClick
            )
        }
    }

}

/**
 * Slides up from 100dp below while fading in, both over 333 ms after a 317 ms delay. Because
 * remember is keyed on the flag, a new state is built on every change, so showContent always
 * equals the parameter.
 */
@Composable
fun StoryEnding(
    text: String? = null,
    isStoryContentAnimationEnd: Boolean
) {
    // 控制是否显示内容
    val density = LocalDensity.current
    // 当 isStoryContentAnimationEnd 变化时更新状态
    val showContent by remember(isStoryContentAnimationEnd) { mutableStateOf(isStoryContentAnimationEnd) }

    // 使用AnimatedVisibility实现过渡动画
    AnimatedVisibility(
        visible = showContent,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 333,
                delayMillis = 317,
                easing = storyEasing
            ), // 进入动画
            initialOffsetY = { with(density) { 100.dp.toPx().toInt() } }
        ) + fadeIn(
            animationSpec = tween(
                durationMillis = 333,
                delayMillis = 317,
                easing = storyEasing

            ),
        )
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "TA的结局",
                color = AppColors.storyTitleColor(),
                fontSize = 14.sp,
            )


            Spacer(modifier = Modifier.height(8.dp))
            // A fixed 164dp viewport makes long endings scroll inside it instead of pushing the
            // layout downward.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(164.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = text ?: "",
                    color = AppColors.storyTextColor(),
                    fontSize = 14.sp,
                )
            }
            // Reserves room for StoryBottom, whose stacked heights are 48 + 20 + 32 + 64 = 164dp,
            // leaving a 16dp gap above the bar.
            Spacer(modifier = Modifier.height(180.dp))

        }
    }
}

/**
 * Slides the name in from the left after 250 ms; with no easing given, tween uses its default
 * FastOutSlowInEasing.
 */
@Composable
fun StoryTitle(text: String? = null, isStoryContentAnimationEnd: Boolean) {
    val isShowTitle by remember(isStoryContentAnimationEnd) { mutableStateOf(isStoryContentAnimationEnd) }

    AnimatedVisibility(
        visible = isShowTitle,
        enter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = 267,
                delayMillis = 250
            ),
            initialOffsetX = {
                -it
            }
        )
    ) {
        // BoxWithConstraints is used so its scope can be handed to renderContent.
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth()
        ) {
            TitleBarContent(
                text ?: "",

                ).renderContent(this)
        }
    }
}


/**
 * Fades in linearly over 233 ms after a 467 ms delay, so it is the last element to appear; the
 * next-page button reports code 2 through onClick.
 */
@Composable
fun StoryBottom(
    title: String? = null,
    isStoryBottomAnim: Boolean,
    onClick: (Int) -> Unit
) {

    val isShowStoryBottom by remember(isStoryBottomAnim) { mutableStateOf(isStoryBottomAnim) }
    AnimatedVisibility(
        visible = isShowStoryBottom,
        enter = fadeIn(animationSpec = tween(233, delayMillis = 467, easing = LinearEasing))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(Res.drawable.ComposeStoryBgText),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                )

                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = title ?: "",
                    color = Color.White,
                    fontSize = 14.sp
                )

            }
            Spacer(modifier = Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // A 32dp height with a 16dp corner radius gives fully rounded ends; clip comes
                // before clickable so the ripple stays inside the pill.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .border(0.5.dp, Color(184549375), RoundedCornerShape(16.dp))
                        .background(
                            Color(1711276032),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .align(Alignment.Center)
                        .clickable { onClick(2) }
                        .padding(horizontal = 16.dp)
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = "下一页",
                        color = AppColors.nextPageTextColor(),
                        fontSize = 14.sp,
                    )
                }
            }
            // Bottom margin that is part of the 164dp total that StoryEnding's 180dp spacer allows
            // for.
            Spacer(modifier = Modifier.height(64.dp))
        }
    }
}


/**
 * The BoxScope receiver is needed for align(Alignment.Center) on the column. StoryBgAnimation uses
 * this both as the full-screen loading state and while the images are still loading.
 */
@Composable
fun BoxScope.StoryLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center)
    ) {
        Image(
            painter = painterResource(Res.drawable.ComposeStoryEmptyBg),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = "TA 的故事正在加载...",
            color = AppColors.storyTitleColor(),
            fontSize = 16.sp
        )
    }
}

/**
 * Entry composable for the story page.
 */
@Composable
fun StoryPage(
    pid: String,
    npcViewModel: NPCViewModel,
    onClick: (Int) -> Unit
) {
    val context = LocalContext.current
    // Keyed on Unit, so loadVirtualPerson runs once when the page enters composition; a later pid
    // or context change does not run it again.
    LaunchedEffect(Unit) {
        npcViewModel.loadVirtualPerson(pid, context)
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared first so the background layers are drawn beneath StoryContent.
        StoryBgAnimation(npcViewModel)
        StoryContent(npcViewModel, onClick)


    }
}

/**
 * Middle layer. On success it combines the bundled middle drawable with the loaded image through
 * ImageSrcInPainter, using a colour matrix of 0.4 saturation rotated to colorInt's hue and alpha
 * 0.3. Once shouldAnimate is true it fades in over 200 ms after a 50 ms delay.
 */
@Composable
fun StoryMiddleBgAsyncImage(
    url: String?,
    colorInt: Int,
    shouldAnimate: Boolean,
    onImageLoaded: () -> Unit,
    onAnimationEnd: () -> Unit
) {
    // Starts at 0 so the layer stays hidden until the animation runs; remember keeps the value
    // across recompositions.
    val alpha = remember { Animatable(0f) }
    // Keyed on shouldAnimate, so a change back to false restarts the effect but does nothing, and
    // alpha keeps whatever value it had reached.
    LaunchedEffect(shouldAnimate) {
        if (shouldAnimate) {
            delay(50)
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(200, easing = storyEasing)
            )
            onAnimationEnd()
        }
    }

    val painter = rememberAsyncImagePainter(url)
    // Empty and Loading report nothing, so the loaded flag stays false until a terminal state
    // arrives.
    when (val state = painter.state.collectAsState().value) {
        is AsyncImagePainter.State.Empty -> {
        }

        is AsyncImagePainter.State.Loading -> {
        }

        is AsyncImagePainter.State.Error -> {
            // An error also counts as loaded, so the gate in StoryBgAnimation can still open;
            // nothing is drawn for this layer.
            onImageLoaded.invoke()
        }

        is AsyncImagePainter.State.Success -> {
            //中景
            val srcOverDrawable = imageResource(Res.drawable.ComposeStoryMiddleBg)
            // Keyed on the result image, so conversion happens once per loaded image, not on every
            // recomposition.
            val storyMiddle = remember(state.result.image) {
                ImageConverter.loadImageBitmap(state.result.image)
            }
            // Rebuilt only when either bitmap changes; the saturation matrix is multiplied by the
            // hue rotation, so both adjustments apply in one pass.
            val combinedDrawable = remember(srcOverDrawable, storyMiddle) {
                val colorMatrix = ColorMatrix().apply { setToSaturation(0.4f) }
                colorMatrix *= ColorUtils.hueRotationMatrix(with(ColorUtils) { colorInt.hueOf() })
                ImageSrcInPainter(
                    srcOverDrawable,
                    storyMiddle,
                    colorMatrix = colorMatrix,
                    alpha = 0.3f
                )
            }
            Image(
                painter = combinedDrawable,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    // 使用 graphicsLayer 修饰符
                    .graphicsLayer(alpha = alpha.value)
            )
            // Invoked during composition, so it runs on every recomposition while in Success; the
            // setter it calls is hit repeatedly with true.
            onImageLoaded.invoke()
        }
    }
}


/**
 * NPC layer, sharing its painter with the top layer. After 133 ms it runs four 500 ms animations
 * in parallel: scale 1.3 to 1, X offset 459dp to 0, Y offset 0 to 0, and alpha 0 to 1. It calls
 * onAnimationEnd after all four finish, about 633 ms after the start.
 */
@Composable
fun StoryNpcAsyncImage(
    painter: AsyncImagePainter,
    shouldAnimate: Boolean,
    onImageLoaded: () -> Unit,
    onAnimationEnd: () -> Unit,
) {
    val density = LocalDensity.current
    val npcScale = remember { Animatable(1.3f) }
    // At density 2.75 the start offset is 459 × 2.75 = 1262.25 px to the right.
    val npcTranslateX = remember { Animatable(with(density) { 459.dp.toPx() }) }
    // Starts and ends at 0, so this animation moves nothing.
    val npcTranslateY = remember { Animatable(with(density) { 0.dp.toPx() }) }
    val npcAlpha = remember { Animatable(0f) }
    LaunchedEffect(shouldAnimate) {
        if (shouldAnimate) {
            delay(133)
            // Each launch is a child of the effect's scope, so all four run at once and are
            // cancelled together if the effect restarts or leaves composition.
            val job1 = launch {
                npcScale.animateTo(
                    1f, animationSpec = tween(
                        500,
                        easing = storyEasing
                    )
                )
            }
            val job2 = launch {
                npcTranslateX.animateTo(
                    with(density) { 0.dp.toPx() }, animationSpec = tween(
                        500,
                        easing = storyEasing
                    )
                )
            }
            val job3 = launch {
                npcTranslateY.animateTo(
                    0f, animationSpec = tween(
                        500,
                        easing = storyEasing
                    )
                )
            }

            val job4 = launch {
                npcAlpha.animateTo(
                    1f, animationSpec = tween(
                        500,
                        easing = storyEasing
                    )
                )
            }
            // joinAll waits for the slowest animation; if the effect is cancelled first,
            // onAnimationEnd is never called.
            listOf(
                job1, job2, job3, job4
            ).joinAll()
            onAnimationEnd.invoke()

        }
    }
    // Only reports load completion; unlike the middle layer, the Image below is composed in every
    // state.
    when (painter.state.collectAsState().value) {
        is AsyncImagePainter.State.Empty -> {
        }

        is AsyncImagePainter.State.Loading -> {
        }

        is AsyncImagePainter.State.Error -> {
            onImageLoaded.invoke()
        }

        is AsyncImagePainter.State.Success -> {
            onImageLoaded.invoke()
        }
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(
                scaleX = npcScale.value,
                scaleY = npcScale.value,
                alpha = npcAlpha.value,
                translationX = npcTranslateX.value,
                translationY = npcTranslateY.value
            ),
        contentScale = ContentScale.Crop
    )
}


/**
 * Top layer, and the first to animate once the gate opens. With no delay, it slides in from 760dp
 * right and 420dp above while fading in, all over 500 ms, then calls onAnimationEnd. On success
 * the loaded image and the bundled top drawable go into StoryNpcTopImageSrcInPainter with a
 * grayscale matrix and alpha 0.03.
 */
@Composable
fun StoryBgAsyncImage(
    painter: AsyncImagePainter,
    shouldAnimate: Boolean,
    onImageLoaded: () -> Unit,
    onAnimationEnd: () -> Unit,
) {
    val density = LocalDensity.current
    val titleFromRight = remember { Animatable(with(density) { 760.dp.toPx() }) }
    // Negative Y places the layer above the screen, so it moves downward into place.
    val titleFromTop = remember { Animatable(-with(density) { 420.dp.toPx() }) }
    val titleFromAlpha = remember { Animatable(0f) }
    LaunchedEffect(shouldAnimate) {
        if (shouldAnimate) {
            val duration = 500
            listOf(
                launch {
                    titleFromRight.animateTo(0f, animationSpec = tween(duration, easing = storyEasing))
                },
                launch {
                    titleFromTop.animateTo(0f, animationSpec = tween(duration, easing = storyEasing))
                },
                launch {
                    titleFromAlpha.animateTo(1f, animationSpec = tween(duration, easing = storyEasing))
                }
            ).joinAll()
            onAnimationEnd.invoke()
        }

    }
    when (val state = painter.state.collectAsState().value) {
        is AsyncImagePainter.State.Empty -> {
        }

        is AsyncImagePainter.State.Loading -> {
        }

        is AsyncImagePainter.State.Error -> {
            onImageLoaded.invoke()
        }

        is AsyncImagePainter.State.Success -> {
            //上景
            val storyTop = imageResource(Res.drawable.ComposeStoryTopBg)
            val storyNpcTopDrawable = remember(state.result.image) {
                ImageConverter.loadImageBitmap(state.result.image)
            }
            val srcOverDrawable = remember(storyTop, storyNpcTopDrawable) {
                val colorMatrix = ColorMatrix()
                // Saturation 0 makes the matrix grayscale.
                colorMatrix.setToSaturation(0f)
                StoryNpcTopImageSrcInPainter(
                    storyTop,
                    storyNpcTopDrawable,
                    colorMatrix = colorMatrix,
                    alpha = 0.03f
                )
            }

            // All three animated values start off-screen and transparent, so nothing of this layer
            // shows until shouldAnimate is true.
            Image(
                painter = srcOverDrawable,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    // 使用 graphicsLayer 修饰符
                    .graphicsLayer(
                        alpha = titleFromAlpha.value,
                        translationX = titleFromRight.value,
                        translationY = titleFromTop.value
                    )
            )

            // Counted as loaded on error as well, so a failed image does not block the gate.
            onImageLoaded.invoke()
        }
    }

}

/**
 * Coordinates the background layers. It draws the full-screen loading state while
 * uiState.isLoading is set. Otherwise it draws a colored backdrop, the three image layers and the
 * gradient overlay.
 */
@Composable
fun StoryBgAnimation(npcViewModel: NPCViewModel) {
    val isStoryBgAnimationEnd by npcViewModel.storyTopNpcBgLoadedFlow.collectAsState()
    val isStoryMiddleBgAnimationEnd by npcViewModel.storyMiddleBgLoadedFlow.collectAsState()
    val isStoryNpcAnimationEnd by npcViewModel.storyNpcLoadedFlow.collectAsState()
    val isLoading by npcViewModel.loadingFlow.collectAsState()

    // The gate for the first animation: all three layers have reported a terminal load state and
    // loadingFlow is false.
    val isStoryContentAnimationEnd = isStoryBgAnimationEnd &&
            isStoryMiddleBgAnimationEnd &&
            isStoryNpcAnimationEnd && !isLoading
    // Separate from the gate above; it becomes true only after the top layer's animation reports
    // its end, which starts the middle and NPC animations.
    val isStoryContentAnimationEndFlag by npcViewModel.storyTopNpcBgAnimationEndFlow.collectAsState()
    val uiState by npcViewModel.uiState.collectAsState()
    // Runs on every recomposition of this composable.
    Logger.log(
        "StoryBgAnimation",
        "animationReady: $isStoryContentAnimationEnd",
        "isStoryTopNpcBgLoaded: $isStoryBgAnimationEnd",
        "isStoryMiddleBgLoaded: $isStoryMiddleBgAnimationEnd",
        "isStoryNpcLoaded: $isStoryNpcAnimationEnd",
        "isLoading: $isLoading"
    )
    // The early return skips every image composable, so no loaded flag can be set until
    // uiState.isLoading turns false.
    if (uiState.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.loadingBackgroundColor()),
            contentAlignment = Alignment.TopStart
        ) {
            StoryLoading()
        }
        return
    }

    val npcColorModel = uiState.npcColorModel
    val virtualDetail = uiState.virtualDetail
    // The backdrop uses colorX1 when a colour model exists, otherwise the fixed hex colour parsed
    // by toComposeColor.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(npcColorModel?.colorX1 ?: "#FF18171C".toComposeColor().toArgb())),
        contentAlignment = Alignment.TopStart
    ) {
        // The loading text stays visible behind the still-transparent images until the gate opens.
        if (!isStoryContentAnimationEnd) {
            StoryLoading()
        }

        // One painter is shared by the top and NPC layers, so the base image is requested once and
        // both layers see the same state.
        val painter = rememberAsyncImagePainter(virtualDetail?.guidance?.baseImage)

        StoryBgAsyncImage(
            painter,
            isStoryContentAnimationEnd,
            onImageLoaded = {
                npcViewModel.setStoryTopNpcBgLoaded(true)
            },
            onAnimationEnd = {
                npcViewModel.setStoryTopNpcBgAnimationEnd(true)
            }
        )

        // With no colour model, 0 is passed as colorInt, which still feeds the hue rotation in the
        // middle layer.
        StoryMiddleBgAsyncImage(
            virtualDetail?.background,
            npcColorModel?.colorX1 ?: 0,
            isStoryContentAnimationEndFlag,
            onImageLoaded = {
                npcViewModel.setStoryMiddleBgLoaded(true)
            },
            onAnimationEnd = {

            }
        )

        // The empty onAnimationEnd callbacks mean only the top layer's end is reported to the view
        // model.
        StoryNpcAsyncImage(
            painter,
            isStoryContentAnimationEndFlag,
            onImageLoaded = {
                npcViewModel.setStoryNpcLoaded(true)
            },
            onAnimationEnd = {

            }
        )

        // Declared last, so the gradient is drawn over all the image layers.
        GradientRectangleComposable(npcColorModel?.colorX2 ?: 0)

    }

}

/**
 * Draws a full-size vertical gradient of one colour, with each stop using a different saturate
 * amount.
 */
@Composable
fun GradientRectangleComposable(color: Int) {
    val colors = listOf(
        Color(color).saturate(0.0f),
        Color(color).saturate(0.0f),
        Color(color).saturate(0.9f),
        Color(color).saturate(0.98f),
        Color(color).saturate(1f),
        Color(color).saturate(1f)
    )
    // zip pairs stops and colours by index, for example 0.6f with saturate(0.9f); both lists hold
    // six entries, so none is dropped.
    val colorStops = listOf(0f, 0.4f, 0.6f, 0.7f, 0.8f, 1.0f).zip(colors).toTypedArray()

    Canvas(modifier = Modifier.fillMaxSize()) {
        drawRect(
            brush = Brush.verticalGradient(*colorStops),
            size = size
        )
    }
}
