/*
 * Derives theme colors from an image and offers small bitmap helpers. Each color builder first
 * calls getAverageColor, which shrinks the bitmap through scaleImage and resizeImage and averages
 * the pixels that are not fully transparent. It then passes that ARGB value to adjustColor, which
 * clamps saturation and brightness in HSV space to a fixed band. The resulting ARGB ints fill the
 * shared color models, while overlayImages composites two bitmaps apart from this path. Debug
 * output goes through Logger and stays silent unless logging has been enabled.
 */
package app.imageutils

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
import com.example.shared.story.NPCColorModel
import com.example.shared.voicecall.VoiceCallColorModel
import ui.color.fromHsvArray
import ui.color.toArgbHexString
import ui.color.toComposeHexString

object ImageColorUtils {

    /**
     * The base is the plain average color; colorZ1 is a muted, dark variant with saturation at
     * most 0.8 and brightness between 0.1 and 0.3.
     */
    fun buildAccompanyColorModel(imageBitmap: ImageBitmap): AccompanyColorModel {
        val baseColor = getAverageColor(imageBitmap).toArgb()
        val colorZ1 = adjustColor(baseColor, 0.0f to 0.8f, 0.1f to 0.3f)
        val colorZ1HSV = with(ColorUtils) { colorZ1.argbToHsva() }
        colorZ1HSV[2] = (colorZ1HSV[2] - 0.1f).coerceIn(0.0f, 1.0f)
        Logger.debug(
            "KmpImageUtils",
            "getAccompanyColorModel",
            "baseColor: ${baseColor.toLong().toArgbHexString()}",
            "colorZ1: ${colorZ1.toLong().toArgbHexString()}"
        )
        return AccompanyColorModel(baseColor, colorZ1)
    }

    /**
     * Uses the same bands as getAccentColor, so for the same bitmap colorZ1 here equals the value
     * getAccentColor returns.
     */
    fun buildVoiceCallColorModel(imageBitmap: ImageBitmap): VoiceCallColorModel {
        val baseColor = getAverageColor(imageBitmap).toArgb()
        val colorZ1 = adjustColor(baseColor, 0.0f to 0.8f, 0.1f to 0.3f)
        Logger.debug(
            "KmpImageUtils",
            "getVoiceCallColorModel",
            "baseColor: ${baseColor.toLong().toArgbHexString()}",
            "colorZ1: ${colorZ1.toLong().toArgbHexString()}"
        )
        return VoiceCallColorModel(baseColor, colorZ1)
    }

    fun buildNpcColorModel(imageBitmap: ImageBitmap): NPCColorModel {
        val baseColor = getAverageColor(imageBitmap).toArgb()
        // Brightness is clamped to 0.0–0.1, giving a near-black shade of the average hue, and
        // saturation is capped at 0.8 as elsewhere.
        val colorX1 = adjustColor(baseColor, 0.0f to 0.8f, 0.0f to 0.1f)
        val colorX1HSV = with(ColorUtils) { colorX1.argbToHsva() }
        // colorX2 lifts colorX1's brightness by 0.1, so it lands between 0.1 and 0.2; for example,
        // a brightness of 0.05 becomes 0.15.
        colorX1HSV[2] = (colorX1HSV[2] + 0.1f).coerceIn(0.0f, 1.0f)
        val colorX2 = colorX1HSV.fromHsvArray().toArgb()
        Logger.debug(
            "KmpImageUtils",
            "getNPCColorModel",
            "baseColor: $baseColor",
            "colorX1: $colorX1",
            "colorX2: $colorX2"
        )
        return NPCColorModel(baseColor, colorX1, colorX2)
    }

    fun getAverageColor(imageBitmap: ImageBitmap): Color {
        // Sampling a tenth of each side cuts the pixel count about a hundredfold: a 1000x500
        // bitmap becomes 100x50, or 5000 pixels.
        val scale = 0.1f
        val image = scaleImage(imageBitmap, scale)
        val pixels = image.toPixelMap()
        val width = image.width
        val height = image.height

        var rSum = 0f
        var gSum = 0f
        var bSum = 0f
        var count = 0

        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixelColor = pixels[x, y]

                // 忽略透明像素
                if (pixelColor.alpha != 0f) {
                    // Only fully transparent pixels are skipped; partly transparent ones add their
                    // full RGB, with no weighting by alpha.
                    rSum += pixelColor.red
                    gSum += pixelColor.green
                    bSum += pixelColor.blue
                    count++
                }
            }
        }

        // 计算平均颜色
        val averageColor = if (count == 0) {
            Color.Black // 如果全是透明像素，返回黑色
        } else {
            // The result is opaque, since the alpha of the sampled pixels is not carried into the
            // average.
            Color(rSum / count, gSum / count, bSum / count)
        }
        Logger.debug(
            "KmpImageUtils",
            "getImageBitmapAverageColor",
            "color: $averageColor",
            "hex: ${averageColor.toArgb()}",
            "hexString: ${averageColor.toArgb().toComposeHexString()}"
        )
        return averageColor
    }

    /**
     * 透明度叠加
     *
     * @param bg background
     * @param fg foreground
     *
     */
    fun overlayImages(bg: ImageBitmap, fg: ImageBitmap): ImageBitmap {

        // The output takes the background's size, so any part of the foreground beyond it is
        // clipped, and a smaller foreground leaves the background showing around it.
        val outputImage = ImageBitmap(bg.width, bg.height)

        val canvas = Canvas(outputImage)
        // Draw the base image onto the canvas

        canvas.drawImage(bg, Offset.Zero, Paint())
        // Draw the foreground image on top; the default blending uses its alpha channel
        canvas.drawImage(fg, Offset.Zero, Paint())

        return outputImage
    }

    fun adjustColor(
        vibrantColor: Int,
        saturationRange: Pair<Float, Float>,
        lightnessRange: Pair<Float, Float>
    ): Int {
        // The array is read as hue, saturation and value in slots 0 to 2, matching how the
        // Color.hsv call below uses them.
        val hsv = with(ColorUtils) { vibrantColor.argbToHsva() }
        hsv[1] =
            hsv[1].coerceIn(saturationRange.first, saturationRange.second)  // Clamp saturation
        hsv[2] =
            hsv[2].coerceIn(lightnessRange.first, lightnessRange.second) // Clamp lightness
        // Hue is kept. With bands (0.0, 0.8) and (0.1, 0.3), saturation 0.95 and value 0.6 become
        // 0.8 and 0.3. Color.hsv builds an opaque color, so any input alpha is dropped.
        return Color.hsv(hsv[0], hsv[1], hsv[2]).toArgb()
    }

    fun scaleImage(imageBitmap: ImageBitmap, scale: Float): ImageBitmap {
        // coerceAtLeast(1) keeps tiny images from producing a zero-sized bitmap: a 5-pixel side
        // scaled by 0.1 gives 0, which is raised to 1.
        val newWidth = (imageBitmap.width * scale).toInt().coerceAtLeast(1)
        val newHeight = (imageBitmap.height * scale).toInt().coerceAtLeast(1)
        return resizeImage(imageBitmap, newWidth, newHeight)
    }

    fun resizeImage(imageBitmap: ImageBitmap, newWidth: Int, newHeight: Int): ImageBitmap {
        val resizedImage = ImageBitmap(newWidth, newHeight)
        val canvas = Canvas(resizedImage)
        val dest = IntSize(newWidth, newHeight)
        // The whole source is stretched into the destination rectangle, so each axis scales on its
        // own and the aspect ratio follows the requested size.
        canvas.drawImageRect(
            imageBitmap,
            IntOffset.Zero,
            IntSize(imageBitmap.width, imageBitmap.height),
            dstOffset = IntOffset.Zero,
            dstSize = dest,
            paint = Paint()
        )
        return resizedImage
    }

    fun getAccentColor(imageBitmap: ImageBitmap): Int {
        val coverInitialColor = getAverageColor(imageBitmap).toArgb()
        val coverColor = adjustColor(
            coverInitialColor,
            0.0f to 0.8f,
            0.1f to 0.3f
        )
        return coverColor
    }
}
