/*
 * Draws one image masked by the shape of another, then tints the result. Both bitmaps are scaled
 * by the ratio of the draw area to canvasSize and drawn into one offscreen layer, where SrcIn
 * masks the second by the first. The layer's paint applies colorMatrix and alpha on restore, and
 * canvasSize is also the intrinsic size.
 */
package com.example.shared.story

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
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

internal class ImageSrcInPainter(
    val dstImage: ImageBitmap,
    val srcImage: ImageBitmap,
    val canvasSize: IntSize = IntSize(
        750, 1624
    ),
    var colorMatrix: ColorMatrix = ColorMatrix(),
    private var alpha:Float = 1f
) :
    Painter() {
    override val intrinsicSize: Size
        get() = canvasSize.toSize()

    override fun DrawScope.onDraw() {

        // A 750x1624 canvas drawn into 375x812 gives both scales 0.5, so a 750x1624 bitmap becomes
        // 375x812; X and Y scale separately, so the aspect ratio follows the draw area.
        val scaleX = size.width / canvasSize.width
        val scaleY = size.height / canvasSize.height

        val resizedDstSize = IntSize(
            (dstImage.width * scaleX).roundToInt(),
            (dstImage.height * scaleY).roundToInt()
        )
        val resizedSrcSize = IntSize(
            (srcImage.width * scaleX).roundToInt(),
            (srcImage.height * scaleY).roundToInt()
        )
        val canvas = drawContext.canvas
        // Shadows DrawScope.size with a Rect over the whole draw area for the layer bounds; the
        // logging below reaches the original Size through this.size.
        val size = Rect(0f, 0f, this.size.width, this.size.height)
        val paint = Paint()
        val colorFilter = ColorFilter.colorMatrix(colorMatrix)
        paint.colorFilter = colorFilter
        paint.alpha = alpha


        // The finally block keeps saveLayer and restore paired, so the canvas stack stays balanced
        // if a draw throws.
        try {

            // 开启图层，应用颜色滤镜

            canvas.saveLayer(size,paint)

            drawImage(
                image = dstImage,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(dstImage.width, dstImage.height),
                dstOffset = IntOffset.Zero,
                dstSize = resizedDstSize,
            )

            // SrcIn keeps source pixels only where the destination already drawn in this layer has
            // coverage, so dstImage acts as the mask.
            drawImage(
                image = srcImage,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize(srcImage.width, srcImage.height),
                dstOffset = IntOffset.Zero,
                dstSize = resizedSrcSize,
                blendMode = BlendMode.SrcIn,
            )


        } finally {

            canvas.restore()
        }

        Logger.debug("StoryBgPainter", "onDraw", "size: ${this.size}")
        Logger.debug("StoryBgPainter", "DstImage Size: ${IntSize(dstImage.width, dstImage.height)}")
        Logger.debug("StoryBgPainter", "SrcImage Size: ${IntSize(srcImage.width, srcImage.height)}")
        Logger.debug("StoryBgPainter", "Resized DstImage Size: $resizedDstSize")
        Logger.debug("StoryBgPainter", "Resized SrcImage Size: $resizedSrcSize")
    }
}
