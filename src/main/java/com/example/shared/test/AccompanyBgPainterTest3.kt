/*
 * Draws a base image and then a cutout image, each cropped to a band that spans the full image
 * width and is stretched over the whole draw area. The scale comes from contentSize, which must be
 * set before drawing, while the band height comes from the draw size. The base band ends at the
 * bottom of the image, and the cutout band ends 40dp (scaled) above its own bottom. A null image
 * skips its layer.
 */
package com.example.shared.test

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.imageutils.Logger
import kotlin.math.max
import kotlin.math.roundToInt

class AccompanyBgPainterTest3 : Painter() {
    var baseImage: ImageBitmap? = null
    var cutoutImage: ImageBitmap? = null
    var contentSize: Size = Size.Unspecified

    override val intrinsicSize: Size
        get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        baseImage?.let { baseImage ->
            val scale = max(contentSize.width / baseImage.width, contentSize.height / baseImage.height)
            val scaledImageHeight = baseImage.height * scale
            val offsetY = scaledImageHeight - size.height
            val visibleOffset = size.height + offsetY
            val cropStartY = (offsetY / scale).roundToInt().coerceIn(0, baseImage.height)
            // The band is one draw height tall in image pixels. cropStartY is clamped to 0 when
            // the scaled image is shorter than the draw area, and the height is clamped so the
            // band stays inside the image.
            val cropHeight = ((visibleOffset - offsetY) / scale).roundToInt().coerceIn(0, baseImage.height - cropStartY)

            Logger.debug("AccompanyBgPainter3", "base size: ${size.width} x ${size.height}")
            Logger.debug("AccompanyBgPainter3", "base - scale: $scale, scaledImageHeight: $scaledImageHeight, offsetY: $offsetY")
            Logger.debug("AccompanyBgPainter3", "base - cropStartY: $cropStartY, cropHeight: $cropHeight")
            drawImage(
                image = baseImage,
                srcOffset = IntOffset(0, cropStartY),
                srcSize = IntSize(baseImage.width, cropHeight),
                dstOffset = IntOffset.Zero,
                dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
            )
        }

        cutoutImage?.let { cutoutImage ->
            val scale = max(contentSize.width / cutoutImage.width, contentSize.height / cutoutImage.height)
            val scaledImageHeight = cutoutImage.height * scale
            // The extra 40dp moves the cutout band up. At density 1 in the example above, offsetY
            // = 560 and cropStartY = 467, so the bottom 33 image rows are left out.
            val offsetY = scaledImageHeight - size.height - 40.dp.toPx()
            val visibleOffset = size.height + offsetY
            val cropStartY = (offsetY / scale).roundToInt().coerceIn(0, cutoutImage.height)
            val cropHeight = ((visibleOffset - offsetY) / scale).roundToInt().coerceIn(0, cutoutImage.height - cropStartY)

            Logger.debug("AccompanyBgPainter3", "base size: ${size.width} x ${size.height}")
            Logger.debug("AccompanyBgPainter3", "cutout - scale: $scale, offsetY: $offsetY")
            Logger.debug("AccompanyBgPainter3", "cutout - cropStartY: $cropStartY, cropHeight: $cropHeight")
            drawImage(
                image = cutoutImage,
                srcOffset = IntOffset(0, cropStartY),
                srcSize = IntSize(cutoutImage.width, cropHeight),
                dstOffset = IntOffset.Zero,
                dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
            )
        }
    }
}
