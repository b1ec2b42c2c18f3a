/*
 * Draws a variant of the SrcIn mask painter. Here the source bitmap is enlarged to twice its
 * scaled size, centered horizontally on the draw area and shifted up so that its top rows start
 * above the area. The destination bitmap is scaled by the ratio of the draw area to a reference
 * size, 750 by 1624 by default, and drawn first. The source then keeps only the pixels where the
 * destination has coverage. Both draws happen inside an offscreen layer whose paint applies the
 * color matrix and alpha to the combined result.
 */
package com.example.feature.story

import app.imageutils.Logger
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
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

internal class StoryNpcTopImageSrcInPainter(
    private val dstImage: ImageBitmap,
    private val srcImage: ImageBitmap,
    private val size: IntSize = IntSize(750, 1624),
    var colorMatrix: ColorMatrix = ColorMatrix(),
    var alpha: Float = DefaultAlpha,
) : Painter() {

    override fun DrawScope.onDraw() {
        // 計算 DstImage 的縮放比例
        val scaleX = this@onDraw.size.width / this@StoryNpcTopImageSrcInPainter.size.width
        val scaleY = this@onDraw.size.height / this@StoryNpcTopImageSrcInPainter.size.height

        // 根據縮放比例調整目標尺寸
        val resizedDstSize = IntSize(
            width = (dstImage.width * scaleX).roundToInt(),
            height = (dstImage.height * scaleY).roundToInt(),
        )
        // 根據縮放比例調整目標尺寸
        val resizedSrcSize = IntSize(
            width = (srcImage.width * scaleX * 2f).roundToInt(),
            height = (srcImage.height * scaleY * 2f).roundToInt(),
        )

        // height 通常為 1624 -> 300，和 resizedDstSize.height 成比例
        val topOffset =
            ((300f / this@StoryNpcTopImageSrcInPainter.size.height) * resizedDstSize.height * 2f).roundToInt()
        // Worked example: a 375 by 812 area over the default reference gives scale 0.5. A 750 by
        // 1624 destination becomes 375 by 812, and a 750 by 1624 source becomes 750 by 1624.
        // topOffset is 300/1624 × 812 × 2 = 300, and it follows the destination's scaled height,
        // not the source's. leftOffset is (750 − 375) / 2 = 187.5, rounded to 188, which centers
        // the source horizontally.
        val leftOffset =
            ((resizedSrcSize.width - this@onDraw.size.width) / 2f).roundToInt()

        // 創建一個與縮放後 DstImage 同尺寸的臨時圖像
        val adjustedImage = ImageBitmap(resizedDstSize.width, resizedDstSize.height)
        val tempCanvas = Canvas(adjustedImage) // 创建临时画布

        val canvas = drawContext.canvas

        val saveLayerBounds = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())

        val layerPaint = Paint().apply {
            this.colorFilter = ColorFilter.colorMatrix(colorMatrix)
            this.alpha = this@StoryNpcTopImageSrcInPainter.alpha
        }

        try {
            // The source is drawn at the negated offsets, so it moves left and up, and the parts
            // pushed past the layer's top and left edges are not shown.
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
                dstOffset = IntOffset(-leftOffset, -topOffset), // 應用頂部偏移
                dstSize = resizedSrcSize,
                blendMode = BlendMode.SrcIn,
            )
        } finally {
            // Runs in finally so the save stack stays balanced; the color filter and alpha are
            // applied when this layer is composited.
            canvas.restore()  // 恢復原始圖層狀態
        }

        // 將臨時圖像繪製到整個繪製區域
        drawImage(
            image = adjustedImage,
            srcOffset = IntOffset.Zero,
            srcSize = IntSize(adjustedImage.width, adjustedImage.height),
            dstOffset = IntOffset.Zero,
            dstSize = IntSize(size.width.toInt(), size.height.toInt()),
        )

        // 輸出尺寸到日志
        Logger.d("StoryNpcTopImageSrcInPainter", "onDraw", "size: ${this@onDraw.size}")
        Logger.d("StoryNpcTopImageSrcInPainter", "DstImage Size: ${IntSize(dstImage.width, dstImage.height)}")
        Logger.d("StoryNpcTopImageSrcInPainter", "SrcImage Size: ${IntSize(srcImage.width, srcImage.height)}")
        Logger.d("StoryNpcTopImageSrcInPainter", "Resized DstImage Size: $resizedDstSize")
        Logger.d("StoryNpcTopImageSrcInPainter", "Resized SrcImage Size: $resizedSrcSize")
        Logger.d("StoryNpcTopImageSrcInPainter", "Top Offset: $topOffset, Left Offset: $leftOffset")
    }

    /**
     * Reports the reference size, so laying out by intrinsic size draws at scale 1.
     */
    override val intrinsicSize: Size
        get() = size.toSize()

    companion object
}
