/*
 * Paints a background in layers: the base image, then drawBackgroundGradient with the tint color,
 * then the cutout image. Both images are scaled to cover the whole draw area and centered, and the
 * cutout is moved 40dp lower. The caller sets the mutable properties before drawing, and a null
 * image skips its layer.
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
import ui.color.drawBackgroundGradient
import kotlin.math.roundToInt

class AccompanyBgPainterTest1 : Painter() {
    var baseImage: ImageBitmap? = null
    var cutoutImage: ImageBitmap? = null
    /**
     * Only reported as the intrinsic size; onDraw scales the images to the current draw size
     * instead.
     */
    var contentSize: IntSize = IntSize.Zero
    var tintColor: Color = Color.Unspecified

    override val intrinsicSize: Size
        get() = contentSize.toSize()

    override fun DrawScope.onDraw() {
        baseImage?.let { baseImage ->
            val scale = baseImage.width.toFloat() / baseImage.height
            val containerScale = size.width / size.height

            val scaledWidth: Float
            val scaledHeight: Float
            // Cover scaling: an image wider than the container is fitted to its height and
            // overflows sideways, otherwise it is fitted to its width. For example, a 1000x500
            // image (2.0) in a 400x400 area (1.0) becomes 800x400.
            if (scale > containerScale) {
                scaledWidth = size.height * scale
                scaledHeight = size.height
            } else {
                scaledWidth = size.width
                scaledHeight = size.width / scale
            }

            // Negative when the image overflows, and halving it centers the image, so the 800x400
            // example is drawn at x = -200 with equal overflow on both sides.
            val extraWidth = size.width - scaledWidth
            val extraHeight = size.height - scaledHeight

            drawImage(
                baseImage,
                dstOffset = IntOffset(
                    (extraWidth / 2).roundToInt(),
                    (extraHeight / 2).roundToInt(),
                ),
                dstSize = IntSize(
                    scaledWidth.roundToInt(),
                    scaledHeight.roundToInt(),
                ),
            )

            // Inside the base block, so the gradient lies over the base image and under the
            // cutout, and is skipped when baseImage is null.
            drawBackgroundGradient(tintColor.toArgb())
        }

        cutoutImage?.let { cutoutImage ->
            val scale = cutoutImage.width.toFloat() / cutoutImage.height
            val containerScale = size.width / size.height

            val scaledWidth: Float
            val scaledHeight: Float
            if (scale > containerScale) {
                scaledWidth = size.height * scale
                scaledHeight = size.height
            } else {
                scaledWidth = size.width
                scaledHeight = size.width / scale
            }

            val extraWidth = size.width - scaledWidth
            val extraHeight = size.height - scaledHeight

            // Same cover placement as the base image, but the vertical offset adds 40dp, so the
            // cutout sits lower than centered.
            drawImage(
                cutoutImage,
                dstOffset = IntOffset(
                    (extraWidth / 2).roundToInt(),
                    (extraHeight / 2 + 40.dp.toPx()).roundToInt(),
                ),
                dstSize = IntSize(
                    scaledWidth.roundToInt(),
                    scaledHeight.roundToInt(),
                ),
            )
        }
    }
}
