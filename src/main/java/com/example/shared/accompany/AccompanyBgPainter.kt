/*
 * Paints a background image scaled to cover the whole draw area, then a tinted gradient, then an
 * overlay image scaled the same way but shifted 40dp down. A null image skips its own layer, and
 * the gradient is drawn only when the background image exists.
 */
package com.example.shared.accompany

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
import ui.color.drawBackgroundGradient
import kotlin.math.roundToInt

class AccompanyBgPainter(
    private val backgroundBitmap: ImageBitmap?,
    private val overlayBitmap: ImageBitmap?,
    private val canvasSize: IntSize = IntSize(750, 1624),
    private val tintColor: Color = Color.Black,
) : Painter() {
    /**
     * Reported as the painter's preferred size, which is 750 by 1624 unless another canvas size is
     * passed.
     */
    override val intrinsicSize: Size
        get() = canvasSize.toSize()

    override fun DrawScope.onDraw() {
        // 绘制背景
        backgroundBitmap?.let { image ->
            val imageRatio = image.width.toFloat() / image.height.toFloat()
            val viewRatio = size.width / size.height

            // Cover scaling stretches the side that would fall short to match the area. For
            // example, a 1000x500 image (ratio 2) in a 750x1624 area (ratio about 0.46) takes the
            // first branch and becomes 3248x1624.
            val (scaledW, scaledH) = if (imageRatio > viewRatio) {
                size.height * imageRatio to size.height
            } else {
                size.width to size.width / imageRatio
            }

            // Overflow gives a negative offset, so equal amounts are cropped from each side. In
            // the example above, left is (750 - 3248) / 2 = -1249.
            val left = (size.width - scaledW) / 2
            val top = (size.height - scaledH) / 2

            drawImage(
                image = image,
                dstOffset = IntOffset(left.roundToInt(), top.roundToInt()),
                dstSize = IntSize(scaledW.roundToInt(), scaledH.roundToInt())
            )
            // The gradient is drawn over the background and before the overlay, so the overlay
            // stays untinted.
            drawBackgroundGradient(tintColor.toArgb())
        }
        // 绘制卡片
        overlayBitmap?.let { image ->
            val imageRatio = image.width.toFloat() / image.height.toFloat()
            val viewRatio = size.width / size.height

            val (scaledW, scaledH) = if (imageRatio > viewRatio) {
                size.height * imageRatio to size.height
            } else {
                size.width to size.width / imageRatio
            }

            val left = (size.width - scaledW) / 2
            // Uses the same centering as the background, plus a 40dp downward shift converted to
            // pixels at the current density.
            val top = (size.height - scaledH) / 2+40.dp.toPx()
            drawImage(
                image = image,
                dstOffset = IntOffset(left.roundToInt(), top.roundToInt()),
                dstSize = IntSize(scaledW.roundToInt(), scaledH.roundToInt())
            )
        }
    }

    companion object
}
