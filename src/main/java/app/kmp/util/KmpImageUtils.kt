/*
 * Derives theme colors from images and resizes or stacks Compose ImageBitmaps. getAverageColor
 * shrinks the image to a tenth with scaleImage and resizeImage, then averages the pixels that are
 * not fully transparent. getAccompanyColorModel and getAccompanyArgb pass that average through
 * clampHsvColor, which uses ColorUtils.toHsv to hold saturation in 0..0.8 and value in 0..0.3
 * bands. Results are logged through KmpLogger, which prints only when enabled.
 */
package app.kmp.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.example.shared.accompany.AccompanyColorModel
import util.ColorHexFormatter

object KmpImageUtils {

    fun getAccompanyColorModel(
        imageBitmap: ImageBitmap
    ): AccompanyColorModel {
        // The background keeps the raw average, and the text color is the clamped version of that
        // average.
        val color = getAverageColor(imageBitmap).toArgb()
        val colorZ1 = clampHsvColor(
            color,
            saturationRange = 0f to .8f,
            lightnessRange = 0.1f to .3f,
        )
        val maskColor = ColorUtils.toHsv(colorZ1)
        maskColor[2] = (maskColor[2] - 0.1f).coerceIn(0f, 1f)
        KmpLogger.logInfo(
            "KmpImageUtils",
            "getAccompanyColorModel",
            "baseColor: ${ColorHexFormatter.formatArgb(color)}",
            "colorZ1: ${ColorHexFormatter.formatArgb(colorZ1)}",
        )
        return AccompanyColorModel(
            backgroundColor = color,
            textColor = colorZ1,
        )
    }

    /**
     * Returns the same value as the model's textColor, without logging.
     */
    fun getAccompanyArgb(
        imageBitmap: ImageBitmap
    ): Int {
        val color = getAverageColor(imageBitmap)
        return clampHsvColor(
            color.toArgb(),
            saturationRange = 0f to 0.8f,
            lightnessRange = 0.1f to 0.3f,
        )
    }

    fun getAverageColor(imageBitmap: ImageBitmap): Color {
        // Scaling by 0.1 cuts the pixel count about a hundredfold, e.g. 1000x800 becomes 100x80,
        // which is 8000 pixels to sum.
        val scaledBitmap = scaleImage(imageBitmap, 0.1f)
        val pixels = scaledBitmap.toPixelMap()
        val width = scaledBitmap.width
        val height = scaledBitmap.height

        var totalRed = 0f
        var totalGreen = 0f
        var totalBlue = 0f
        var pixelCount = 0

        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = pixels[x, y]

                // 跳过透明像素
                if (pixel.alpha != 0f) {
                    totalRed += pixel.red
                    totalGreen += pixel.green
                    totalBlue += pixel.blue
                    pixelCount++
                }
            }
        }

        // An image with no visible pixels averages to black; otherwise the average is built with
        // the default alpha of 1.
        val averageColor = if (pixelCount == 0) {
            Color.Black
        } else {
            Color(
                red = totalRed / pixelCount,
                green = totalGreen / pixelCount,
                blue = totalBlue / pixelCount
            )
        }
        KmpLogger.logInfo(
            "KmpImageUtils",
            "getImageBitmapAverageColor",
            "color: $averageColor",
            "hex: ${averageColor.toArgb()}",
            "hexString: ${ColorHexFormatter.formatColor(averageColor)}"
        )
        return averageColor
    }

    /**
     * clamp颜色饱和度和亮度
     */
    fun clampHsvColor(
        rgb: Int,
        saturationRange: Pair<Float, Float>,
        lightnessRange: Pair<Float, Float>
    ): Int {
        // Hue is left as is. Pure red (s 1, v 1) with the accompany ranges becomes s 0.8, v 0.3.
        // Color.hsv defaults alpha to 1, so the input's alpha is not kept, and coerceIn throws if
        // a range's first value exceeds its second.
        val hsv = ColorUtils.toHsv(rgb)
        // Saturation (0,1) 是一种颜色的饱和程度。相同的Hue(色相) 和 Brightness(亮度)，颜色会完全饱和但会变得越来越淡。
        hsv[1] = hsv[1].coerceIn(saturationRange.first, saturationRange.second)
        hsv[2] = hsv[2].coerceIn(lightnessRange.first, lightnessRange.second)
        return Color.hsv(hsv[0], hsv[1], hsv[2]).toArgb()
    }

    fun overlayImages(bg: ImageBitmap, fg: ImageBitmap): ImageBitmap {
        // The result takes bg's size, and fg is drawn from the top-left corner; any part of fg
        // outside that area is clipped. The default Paint blends fg over bg.
        val resultImage = ImageBitmap(bg.width, bg.height)
        val canvas = Canvas(resultImage)
        canvas.drawImage(bg, Offset.Zero, Paint()) // 绘制底层图片
        canvas.drawImage(fg, Offset.Zero, Paint())    // 绘制顶层图片

        return resultImage
    }

    fun scaleImage(imageBitmap: ImageBitmap, rate: Float): ImageBitmap {
        val originalWidth = imageBitmap.width
        val originalHeight = imageBitmap.height

        // 按比例计算新的宽高
        val scaledWidth = (originalWidth * rate).toInt().coerceAtLeast(1)
        val scaledHeight = (originalHeight * rate).toInt().coerceAtLeast(1)

        return resizeImage(imageBitmap, scaledWidth, scaledHeight)
    }

    fun resizeImage(
        imageBitmap: ImageBitmap,
        width: Int,
        height: Int,
    ): ImageBitmap {
        val resultImage = ImageBitmap(width = width, height = height)
        val canvas = Canvas(resultImage)
        // The whole source is stretched into the target rectangle, so the aspect ratio changes
        // unless width and height match it.
        canvas.drawImageRect(
            image = imageBitmap,
            srcOffset = IntOffset.Zero,
            srcSize = IntSize(imageBitmap.width, imageBitmap.height),
            dstOffset = IntOffset.Zero,
            dstSize = IntSize(width, height),
            paint = Paint()
        )
        return resultImage
    }
}
