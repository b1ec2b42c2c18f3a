/*
 * Paints two images into an offscreen layer so that the second image shows only where the first
 * has coverage, then applies a color matrix and alpha to that layer when it is restored. Sizes and
 * offsets are rescaled on each draw from a reference canvas to the real draw area. The first image
 * sits at the origin, while the second is drawn at twice its scaled size, centered horizontally
 * and shifted up.
 */
package com.example.shared.story

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.imageutils.Logger
import kotlin.math.roundToInt

class StoryNpcTopImageSrcInPainter(
    private val dstImage: ImageBitmap,
    private val srcImage: ImageBitmap,
    private val referenceSize: IntSize = IntSize(750, 1624),
    private var colorMatrix: ColorMatrix = ColorMatrix(), // Default color matrix
    private var alpha: Float = 1f // Default alpha value
) : Painter() {
    /**
     * Reporting the reference size lets layouts without fixed constraints size this painter at
     * 750x1624 by default.
     */
    override val intrinsicSize: Size
        get() = referenceSize.toSize()

    override fun DrawScope.onDraw() {
        // Float divided by int gives a fractional factor, e.g. a 375x812 area over the 750x1624
        // reference gives 0.5 on both axes.
        val scaleX = this.size.width / referenceSize.width
        val scaleY = this.size.height / referenceSize.height
        val dstSize = IntSize((dstImage.width * scaleX).roundToInt(), (dstImage.height * scaleY).roundToInt())
        // Doubled, so at scale 0.5 a 750x1000 source image keeps its full 750x1000 size.
        val srcSize = IntSize((srcImage.width * scaleX * 2).roundToInt(), (srcImage.height * scaleY * 2).roundToInt())
        val defaultDstTop = (300f / referenceSize.height) * dstSize.height
        // At scale 0.5 with dstSize height 300, 300/1624*300 is about 55.42, doubled to 110.8 and
        // rounded to 111.
        val top = (defaultDstTop * 2).roundToInt()
        val totalHorizontalBleed = srcSize.width - this.size.width
        // Half of the extra width, e.g. (750 - 375) / 2 = 187.5, which rounds to 188; a source
        // narrower than the area gives a negative value and shifts it right.
        val left = (totalHorizontalBleed / 2f).roundToInt()
        val bitmap = ImageBitmap(dstSize.width, dstSize.height)
        Canvas(bitmap)
        val rect = Rect(0f, 0f, this.size.width, this.size.height) // Use component size for bounds
        // This paint only takes effect when the layer is restored, so the filter and alpha tint
        // the blended result as a whole.
        val paint = Paint().apply {
            this.colorFilter = ColorFilter.colorMatrix(colorMatrix)
            this.alpha = this@StoryNpcTopImageSrcInPainter.alpha
        }

        // The finally block pairs restore with saveLayer even if drawing throws, keeping the
        // canvas save stack balanced.
        try {
            drawContext.canvas.saveLayer(rect, paint)
            // SrcIn blending within the save layer
            drawImage(image = dstImage, srcOffset = IntOffset.Zero, srcSize = IntSize(dstImage.width, dstImage.height), dstOffset = IntOffset.Zero, dstSize = dstSize)
            // SrcIn keeps source pixels only where the destination image already has alpha, so the
            // first image acts as a mask.
            drawImage(image = srcImage, srcOffset = IntOffset.Zero, srcSize = IntSize(srcImage.width, srcImage.height), dstOffset = IntOffset(-left, -top), dstSize = srcSize, blendMode = BlendMode.SrcIn)
        } finally {
            drawContext.canvas.restore()
        }
        // Draw the offscreen bitmap over the whole draw area
        drawImage(image = bitmap, srcOffset = IntOffset(0, 0), srcSize = IntSize(bitmap.width, bitmap.height), dstOffset = IntOffset.Zero, dstSize = IntSize(this.size.width.toInt(), this.size.height.toInt()))

        // These debug logs run on every draw, recording the area, raw and scaled image sizes, and
        // both offsets.
        Logger.debug("StoryNpcTopImageSrcInPainter", "onDraw", "size: ${this.size.toString()}")
        Logger.debug("StoryNpcTopImageSrcInPainter", "DstImage Size: ${IntSize(dstImage.width, dstImage.height).toString()}")
        Logger.debug("StoryNpcTopImageSrcInPainter", "SrcImage Size: ${IntSize(srcImage.width, srcImage.height).toString()}")
        Logger.debug("StoryNpcTopImageSrcInPainter", "Resized DstImage Size: $dstSize")
        Logger.debug("StoryNpcTopImageSrcInPainter", "Resized SrcImage Size: $srcSize")
        Logger.debug("StoryNpcTopImageSrcInPainter", "Top Offset: $top, Left Offset: $left")
    }

    companion object
}
