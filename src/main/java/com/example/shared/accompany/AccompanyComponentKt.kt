/*
 * Draws a layered background for the accompany screen. Two image URLs from the view model are
 * loaded through Coil and turned into ImageBitmaps. AccompanyBgPainter combines them and draws the
 * result full-screen, with a black mask and a bottom panel layered on top. Once both bitmaps
 * exist, an overlay of them is turned into a color model and handed back to the view model.
 * AccompanyOperateBackground then reads that model through colorModelFlow to tint its panel.
 */
package com.example.shared.accompany

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import app.imageutils.ImageColorUtils
import app.imageutils.Logger
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.example.shared.platform.ImageConverter
import ui.color.argbWithAlpha

@Composable
fun AccompanyBackgroundBySolidColor(accompanyViewModel: AccompanyViewModel) {
    var sizeState by remember { mutableStateOf(Size.Zero) }
    Box(
        Modifier
            .fillMaxSize()
            .onSizeChanged {
                sizeState = Size(it.width.toFloat(), it.height.toFloat())
            },
        contentAlignment = Alignment.TopStart
    ) {
        // A null model makes both URLs null, so neither painter below has an image to load.
        val imageUrls by accompanyViewModel.bgModelFlow.collectAsState()
        val baseImg = imageUrls?.baseImage
        val cutoutImg = imageUrls?.cutoutImage

        Logger.instance.debug("Accompany", "baseImage:" + baseImg + " cutoutImage:" + cutoutImg)

        // 基础图
        var baseBitmap by remember(baseImg) { mutableStateOf<ImageBitmap?>(null) }

        // 镂空图
        var cutoutBitmap by remember(cutoutImg) { mutableStateOf<ImageBitmap?>(null) }
        // The effect restarts on every painter state change, but only a Success state writes the
        // bitmap. Loading and Error leave the current value as it is. Because the bitmap state is
        // keyed on the URL, a new URL first resets it to null.
        val baseState by rememberAsyncImagePainter(model = baseImg).state.collectAsState()
        LaunchedEffect(baseState) {
            if (baseState is AsyncImagePainter.State.Success) {
                val successState = baseState as AsyncImagePainter.State.Success
                // Converts Coil's loaded image into the ImageBitmap form that the painter and the
                // color extraction use.
                baseBitmap = ImageConverter.loadImageBitmap(successState.result.image)
            }
        }

        val cutoutState by rememberAsyncImagePainter(model = cutoutImg).state.collectAsState()
        LaunchedEffect(cutoutState) {
            if (cutoutState is AsyncImagePainter.State.Success) {
                val successState = cutoutState as AsyncImagePainter.State.Success
                cutoutBitmap = ImageConverter.loadImageBitmap(successState.result.image)
            }
        }
        // 创建新的 Painter
        val painter = remember(baseBitmap, cutoutBitmap) {
            // A new painter is built whenever either bitmap changes, including while one or both
            // are still null.
            AccompanyBgPainter(baseBitmap, cutoutBitmap)
        }

        // This remember block is used for its side effect. Keyed on both bitmaps, it runs once per
        // new pair rather than on every recomposition, and it does nothing until both images have
        // loaded.
        remember(baseBitmap, cutoutBitmap) {
            if (baseBitmap != null && cutoutBitmap != null) {
                // overlayImages receives copies, not the same ImageBitmap objects that the painter
                // was built with.
                val bgBitmap = ImageConverter.copyImageBitmap(baseBitmap!!)
                val overlayBitmap = ImageConverter.copyImageBitmap(cutoutBitmap!!)
                accompanyViewModel.setAccompanyColorModel(
                    ImageConverter.convertImageBitmap(
                        ImageColorUtils.overlayImages(
                            bgBitmap,
                            overlayBitmap
                        )
                    )
                )
            }
        }
        // Crop scales the painter to cover the whole box, cutting off edges when the aspect ratios
        // differ.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Draws the mask over the background image with an opaque black ARGB value.
            AccompanyNpcMask(argb = Color.Black.toArgb())
        }

        // The 460dp height equals the panel's 244dp gradient plus its 216dp solid block, pinned to
        // the bottom edge.
        AccompanyOperateBackground(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(460.dp),
            accompanyViewModel = accompanyViewModel
        )
    }
}

/**
 * Shows a bottom panel only while helpVisibleFlow is true. A transparent-to-opaque gradient leads
 * into a solid block, both in the extracted colorZ1 color.
 */
@Composable
fun AccompanyOperateBackground(modifier: Modifier = Modifier, accompanyViewModel: AccompanyViewModel) {
    val isOperateVisible by accompanyViewModel.helpVisibleFlow.collectAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When hidden, the Column has no children, but it keeps the size and position given by its
        // modifier.
        if (isOperateVisible) {
            val colorModel by accompanyViewModel.colorModelFlow.collectAsState()

            // Runs from colorZ1 at alpha 0 at the top to alpha 1 at the bottom, so the background
            // image fades into the block below. Black is used until a color model or colorZ1
            // exists.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(244.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                (colorModel?.colorZ1?.argbWithAlpha() ?: Color.Black).copy(
                                    alpha = 0.0f
                                ),
                                (colorModel?.colorZ1?.argbWithAlpha() ?: Color.Black).copy(
                                    alpha = 1.0f
                                ),
                            )
                        )
                    )
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(216.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Fills the rest of the panel with the same opaque color that the gradient ends
                // on, so the join has no visible seam.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = ColorPainter(colorModel?.colorZ1?.argbWithAlpha() ?: Color.Black),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

}
