/*
 * Draws a base image and then a cutout image, each as a band of the image scaled by targetSize and
 * stretched over the whole drawing area. The base band is the bottom of the scaled image, as tall
 * as the area, while the cutout band ends 40dp above the bottom. A null image skips its layer, and
 * every draw logs the computed numbers.
 */
package com.example.shared.test

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.kmp.util.KmpLogger
import kotlin.math.roundToInt

/**
 * 普通Painter+局部裁剪
 */
class AccompanyBgPainterTest3 : Painter() {

    var baseImage: ImageBitmap? = null
        set(value) {
            field = value
        }
    var cutoutImage: ImageBitmap? = null
        set(value) {
            field = value
        }
    /**
     * Only feeds the scale factor, while the output size comes from the DrawScope.
     */
    var targetSize: Size = Size.Zero

    override val intrinsicSize: Size
        get() = Size.Unspecified

    companion object

    override fun DrawScope.onDraw() {
        val _baseImage = baseImage
        if (_baseImage != null) {
            // 第二层，背景图片完全填充，上下多余的被裁剪掉
            val scale = maxOf(
                targetSize.width / _baseImage.width,
                targetSize.height / _baseImage.height
            )
            // Cover scale; e.g. a 1000x2000 image with targetSize 500x1200 gives max(0.5, 0.6) =
            // 0.6 and a scaled height of 1200.
            val sampledImageH = _baseImage.height * scale

            // 缩放后图片中裁剪的起始位置
            val clipOffsetY = sampledImageH - size.height
            val keptH = size.height
            val clipEndY = size.height + clipOffsetY

            // 在原图中对应的裁剪起点和高度
            val srcOffsetY = (clipOffsetY / scale).roundToInt().coerceIn(0, _baseImage.height)
            // In the example, 400 / 0.6 rounds to row 667 and 800 / 0.6 to 1333 rows, ending at
            // row 2000, the image's last; the cap keeps the band inside the image.
            val srcCutH = ((clipEndY - clipOffsetY) / scale).roundToInt().coerceIn(0, _baseImage.height - srcOffsetY)

            KmpLogger.logInfo("AccompanyBgPainter3", "base size: ${size.width} x ${size.height}")
            KmpLogger.logInfo("AccompanyBgPainter3", "base - scale: $scale, scaledImageHeight: $sampledImageH, offsetY: $clipOffsetY")
            KmpLogger.logInfo("AccompanyBgPainter3", "base - cropStartY: $srcOffsetY, cropHeight: $srcCutH")

            // Source width and band height are stretched separately to fill the area from its
            // top-left corner.
            drawImage(
                image = _baseImage,
                srcOffset = IntOffset(0, srcOffsetY),
                srcSize = IntSize(_baseImage.width, srcCutH),
                dstOffset = IntOffset(0,0),
                dstSize = IntSize(size.width.roundToInt(), keptH.roundToInt())
            )
        }
        val _cutoutImage = cutoutImage
        if (_cutoutImage != null) {
            // 第三层，与第二层使用相同方式计算缩放比例
            val scale = maxOf(
                targetSize.width / _cutoutImage.width,
                targetSize.height / _cutoutImage.height
            )
            val sampledImageH = _cutoutImage.height * scale
            // 缩放后图片中裁剪的起始位置
            val clipOffsetY = sampledImageH - size.height - 40.dp.toPx()
            val keptH = size.height
            val clipEndY = keptH + clipOffsetY

            // 在原图中对应的裁剪起点和高度
            val srcOffsetY = (clipOffsetY / scale).roundToInt().coerceIn(0, _cutoutImage.height)
            val srcCutH = ((clipEndY - clipOffsetY) / scale).roundToInt().coerceIn(0, _cutoutImage.height - srcOffsetY)

            KmpLogger.logInfo("AccompanyBgPainter3", "base size: ${size.width} x ${size.height}")
            KmpLogger.logInfo("AccompanyBgPainter3", "cutout - scale: $scale, offsetY: $clipOffsetY")
            KmpLogger.logInfo("AccompanyBgPainter3", "cutout - cropStartY: $srcOffsetY, cropHeight: $srcCutH")

            drawImage(
                image = _cutoutImage,
                srcOffset = IntOffset(0, srcOffsetY),
                srcSize = IntSize(_cutoutImage.width, srcCutH),
                dstOffset = IntOffset(0,0),
                dstSize = IntSize(size.width.roundToInt(), keptH.roundToInt())
            )
        }
    }
}
