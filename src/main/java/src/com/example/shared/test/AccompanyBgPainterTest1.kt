/*
 * Draws up to two images, each scaled to cover the drawing area and centered, with the cutout
 * layered over the base and pushed 40dp lower. A null image skips its layer, and properties are
 * read on each draw, so changes apply from the next one.
 */
package com.example.shared.test

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import drawing.fillBackgroundColor
import kotlin.math.roundToInt

/**
 * 普通Painter
 */
class AccompanyBgPainterTest1 : Painter() {

    var baseImage: ImageBitmap? = null
    var cutoutImage: ImageBitmap? = null
    var targetSize: IntSize = IntSize.Zero

    /**
     * Stays zero until a caller sets targetSize, because drawing itself uses only the DrawScope
     * size.
     */
    override val intrinsicSize: Size
        get() = targetSize.toSize()
    var backgroundColor: Color = Color.Transparent

    companion object

    override fun DrawScope.onDraw() {
        val _baseImage = baseImage
        if (_baseImage != null) {
            // Images wider than the area match its height, and others match its width; e.g. a
            // 200x100 image in a 300x300 area has ratio 2 > 1, giving 600x300 with a left inset of
            // -150, so both sides overflow equally.
            val _scale = _baseImage.width.toFloat() / _baseImage.height
            // 按比例缩放，使图片覆盖整个绘制区域
            val (scaledImageW, scaledImgH) = if (_scale > size.width / size.height) {
                size.height * _scale to size.height
            } else {
                size.width to size.width / _scale
            }
            val leftInset = (size.width - scaledImageW) / 2f
            val topInset = (size.height - scaledImgH) / 2f
            // After this image, fillBackgroundColor is called with backgroundColor as ARGB, so the
            // colour is applied only when a base image is set.
            drawImage(
                image = _baseImage,
                dstSize = IntSize(scaledImageW.roundToInt(), scaledImgH.roundToInt()),
                dstOffset = IntOffset(leftInset.roundToInt(), topInset.roundToInt()),
            )

            // 填充背景色
            fillBackgroundColor(backgroundColor.toArgb())
        }
        val _cutoutImage = cutoutImage
        if (_cutoutImage != null) {
            val _scale = _cutoutImage.width.toFloat() / _cutoutImage.height

            val (scaledImageW, scaledImgH) = if (_scale > size.width / size.height) {
                size.height * _scale to size.height
            } else {
                size.width to size.width / _scale
            }

            val leftInset = (size.width - scaledImageW) / 2f
            // The 40dp is converted to pixels at the current density, so the cutout's shift is the
            // same in dp on every screen.
            val topInset = (size.height - scaledImgH) / 2f + 40.dp.toPx()

            drawImage(
                image = _cutoutImage,
                dstSize = IntSize(scaledImageW.roundToInt(), scaledImgH.roundToInt()),
                dstOffset = IntOffset(leftInset.roundToInt(), topInset.roundToInt()),
            )
        }
    }
}
