/*
 * Paints one image masked by the shape of another: the destination bitmap is drawn first, then the
 * source bitmap is drawn over it with SrcIn, so only source pixels that fall where the destination
 * has coverage remain, in the source's colors. Both bitmaps are scaled by the ratio of the current
 * draw area to a reference size, 750 by 1624 by default. Both draws happen inside an offscreen
 * layer whose paint carries the color matrix and alpha, so those apply to the combined result.
 */
package com.example.feature.story

import app.imageutils.Logger
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

internal class ImageSrcInPainter(
    private val dstImage: ImageBitmap,
    private val srcImage: ImageBitmap,
    private val size: IntSize = IntSize(750, 1624),
    var colorMatrix: ColorMatrix = ColorMatrix(),
    var alpha: Float = DefaultAlpha,
) : Painter() {

    override fun DrawScope.onDraw() {
        // 計算 DstImage 的縮放比例
        val scaleX = this@onDraw.size.width / this@ImageSrcInPainter.size.width
        // Scale factors are draw-area pixels per reference pixel, per axis; e.g. a 375 by 812 area
        // over the default 750 by 1624 gives 0.5 on both axes, so a 750 by 1624 bitmap is drawn at
        // 375 by 812.
        val scaleY = this@onDraw.size.height / this@ImageSrcInPainter.size.height

        // 根據縮放比例調整目標尺寸
        val resizedDstSize = IntSize(
            width = (dstImage.width * scaleX).roundToInt(),
            height = (dstImage.height * scaleY).roundToInt()
        )
        // 根據縮放比例調整目標尺寸
        val resizedSrcSize = IntSize(
            width = (srcImage.width * scaleX).roundToInt(),
            height = (srcImage.height * scaleY).roundToInt()
        )

        val canvas = drawContext.canvas

        val saveLayerBounds = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())

        val layerPaint = Paint().apply {
            this.colorFilter = ColorFilter.colorMatrix(colorMatrix)
            this.alpha = this@ImageSrcInPainter.alpha
        }

        try {
            // SrcIn blends only against the destination bitmap drawn inside this layer, not
            // against anything already on the canvas beneath.
            canvas.saveLayer(saveLayerBounds, layerPaint)

            // 繪製目標圖片 (DstImage)
            drawImage(
                image = dstImage,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(dstImage.width, dstImage.height),
                dstOffset = IntOffset.Zero,
                dstSize = resizedDstSize,
            )

            // 繪製原始圖片 (SrcImage)，並應用 BlendMode
            drawImage(
                image = srcImage,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(srcImage.width, srcImage.height),
                dstOffset = IntOffset.Zero,
                dstSize = resizedSrcSize,
                blendMode = BlendMode.SrcIn,
            )
        } finally {
            // Runs in finally so the saved layer is always popped, which keeps the save stack
            // balanced and composites the layer with its filter and alpha.
            canvas.restore()
        }

        // 輸出尺寸到日志
        Logger.d("StoryBgPainter", "onDraw", "size: ${this@onDraw.size}")
        Logger.d("StoryBgPainter", "DstImage Size: ${IntSize(dstImage.width, dstImage.height)}")
        Logger.d("StoryBgPainter", "SrcImage Size: ${IntSize(srcImage.width, srcImage.height)}")
        Logger.d("StoryBgPainter", "Resized DstImage Size: $resizedDstSize")
        Logger.d("StoryBgPainter", "Resized SrcImage Size: $resizedSrcSize")
    }

    /**
     * Reports the reference size, so a caller that lays out by intrinsic size draws at scale 1.
     */
    override val intrinsicSize: Size
        get() = size.toSize()

    companion object
}
