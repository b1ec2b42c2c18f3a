/*
 * Color helpers for packed Int colors, Long RGB values and Compose Colors. They cover hue
 * extraction, ARGB-to-HSV conversion, hex formatting, and a 4×5 ColorMatrix that rotates hue by an
 * angle in degrees. The extension functions are members of the object, so callers bring them into
 * scope through ColorUtils, with with(ColorUtils) or a member import.
 */
package app.imageutils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import util.AngleUtil

object ColorUtils {

    fun Int.hueOf(): Float {
        return argbToHsva()[0]
    }


    /**
     * Two uppercase hex digits, so 10 gives 0A.
     */
    private fun Int.toHexByte(): String {
        return this.toString(16).padStart(2, '0').uppercase()
    }

    fun Long.toRgbHex(): String {
        // Masks to the low 24 bits, which drops any alpha byte: 0xFF00A0FF gives 0x00A0FF.
        return "0x" + (this and 0xFFFFFFL).toString(16).padStart(6, '0').uppercase()
    }

    fun Color.colorToHex(): String {
        // Converts to sRGB first so the digits are sRGB channel values, written in the order
        // #AARRGGBB.
        val srgb = if (colorSpace != ColorSpaces.Srgb) convert(ColorSpaces.Srgb) else this
        val a = (srgb.alpha * 255).roundToInt()
        val r = (srgb.red * 255).roundToInt()
        val g = (srgb.green * 255).roundToInt()
        val b = (srgb.blue * 255).roundToInt()
        return "#${a.toHexByte()}${r.toHexByte()}${g.toHexByte()}${b.toHexByte()}"
    }
    fun hueRotationMatrix(degrees: Float): ColorMatrix {
        // At 0 degrees c is 1 and s is 0, and every row reduces to the identity. In the R row that
        // gives 0.213 + 0.787 = 1, then 0 and 0.
        val rad = AngleUtil.toRadians(degrees.toDouble())
        val c   = cos(rad).toFloat()
        val s   = sin(rad).toFloat()
        // ColorMatrix is row-major, 4×5 flattened:
        // one row per output channel (R, G, B, A), last entry of each row is the offset
        return ColorMatrix(floatArrayOf(
            // R row
            0.213f + c * (1f - 0.213f) - s * 0.213f,
            0.715f - c * 0.715f - s * 0.715f,
            0.072f - c * 0.072f + s * (1f - 0.072f),
            0f, 0f,
            // G row
            0.213f - c * 0.213f + s * 0.143f,
            0.715f + c * (1f - 0.715f) + s * 0.140f,
            0.072f - c * 0.072f - s * 0.283f,
            0f, 0f,
            // B row
            0.213f - c * 0.213f - s * (1f - 0.213f),
            0.715f - c * 0.715f + s * 0.715f,
            0.072f + c * (1f - 0.072f) + s * 0.072f,
            0f, 0f,
            // A row – untouched
            0f, 0f, 0f, 1f, 0f
        ))
    }


    fun Int.argbToHsva(): FloatArray {
        // Reads the channels from a packed 0xAARRGGBB value and scales each to 0..1.
        val a = (this shr 24 and 0xFF) / 255f
        val r = (this shr 16 and 0xFF) / 255f
        val g = (this shr 8  and 0xFF) / 255f
        val b = (this        and 0xFF) / 255f

        val cMax = maxOf(r, g, b)
        val cMin = minOf(r, g, b)
        val delta = cMax - cMin

        var h = when {
            delta == 0f -> 0f
            // Kotlin's % keeps the sign, so this branch can give a negative hue, which the step
            // below corrects.
            cMax == r   -> ((g - b) / delta) % 6
            cMax == g   -> ((b - r) / delta) + 2
            else        -> ((r - g) / delta) + 4
        } * 60f

        // For magenta 0xFFFF00FF, red wins the max check with g - b = -1. That gives -60 degrees,
        // which becomes 300.
        if (h < 0f) h += 360f
        // Black has cMax 0, so its saturation is 0 instead of a division by zero.
        val s = if (cMax != 0f) delta / cMax else 0f
        val v = cMax

        // Returns hue in degrees 0..360, then saturation, value and alpha, each in 0..1.
        return floatArrayOf(h, s, v, a)
    }
}
