/*
 * Converts colors between packed forms and hue/saturation/value floats, and builds a hue-rotation
 * color matrix. toHsv unpacks an ARGB int into [hue, saturation, value, alpha], and getHue reads
 * its first slot. The hex helpers format Compose packed color values, converting to sRGB first
 * when the color uses another color space.
 */
package app.kmp.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import util.AngleUtil

object ColorUtils {
    /**
     * Meant for channel values 0..255; 10 gives "0A" and 255 gives "FF".
     */
    private fun Int.toHexByte(): String {
            return this.toString(16).padStart(2, '0').uppercase()
        }

        /**
         * Keeps only the low 24 bits and drops alpha, so 0xFF102030 gives "0x102030".
         */
        private fun Long.toArgbHex(): String {
            return "0x" + (this and 0xFFFFFF).toString(16).padStart(6, '0').uppercase()
        }

        private fun Long.toHexString(): String {
            // sRGB 色彩空间的颜色
            val srgbLong = if (Color(this.toULong()).colorSpace != ColorSpaces.Srgb) {
                Color(this.toULong()).convert(ColorSpaces.Srgb).value.toLong()
            } else {
                this
            }

            // Alpha, Red, Green, Blue
            val a =
                (Color(srgbLong.toULong()).alpha * 255).roundToInt().toHexByte()
            // Each channel float in 0..1 is scaled to a byte; red 0.5 gives 127.5, roundToInt
            // makes 128, printed as "80".
            val r =
                (Color(srgbLong.toULong()).red * 255).roundToInt().toHexByte()
            val g =
                (Color(srgbLong.toULong()).green * 255).roundToInt().toHexByte()
            val b =
                (Color(srgbLong.toULong()).blue * 255).roundToInt().toHexByte()
            return "#$a$r$g$b"
        }

        // Hue Rotation 颜色效果
        fun hueRotationMatrix(progress: Float): FloatArray {
            // At angle 0 the matrix reduces to identity, and in every row both the cosine terms
            // and the sine terms of the RGB columns sum to zero, so each row's RGB weights always
            // total 1 and grays stay gray. Alpha passes through with zero offsets, and values
            // holds the 20 entries row by row.
            val radian = AngleUtil.toRadians(progress.toDouble())
            val cos = cos(radian).toFloat()
            val sin = sin(radian).toFloat()
            return ColorMatrix(
                floatArrayOf(
                    (.213f + cos * (1 - .213f) + sin * (-.213f)), (.715f + cos * (-.715f) + sin * (-.715f)), (.072f + cos * (-.072f) + sin * (1 - .072f)), 0f, 0f,
                    (.213f + cos * (-.213f) + sin * .143f), (.715f + cos * (1 - .715f) + sin * .140f), (.072f + cos * (-.072f) + sin * (-.283f)), 0f, 0f,
                    (.213f + cos * (-.213f) + sin * (-(1 - .213f))), (.715f + cos * (-.715f) + sin * .715f), (.072f + cos * (1 - .072f) + sin * .072f), 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            ).values
        }

        fun toHsv(color: Int): FloatArray {
            val r = (color shr 16 and 0xFF) / 255f
            val g = (color shr 8 and 0xFF) / 255f
            val b = (color and 0xFF) / 255f
            val maxV = max(r, max(g, b))
            val minV = min(r, min(g, b))
            val delta = maxV - minV
            // H in [0, 360] degrees
            var h = when {
                delta == 0f -> 0f
                // Float % keeps the sign, so this branch can be negative: r=1, g=0, b=0.5 gives
                // -0.5, times 60 is -30, which the next check lifts to 330.
                maxV == r -> ((g - b) / delta) % 6
                maxV == g -> (b - r) / delta + 2
                else -> (r - g) / delta + 4
            } * 60f
            if (h < 0f) h += 360f
            // Black has a max of 0, so saturation is set to 0 instead of dividing by zero.
            val s = if (maxV == 0f) 0f else delta / maxV
            val v = maxV
            val a = (color shr 24 and 0xFF) / 255f
            return floatArrayOf(h, s, v, a)
        }

        fun getHue(color: Int): Float {
            return toHsv(color)[0] // [0, 360]
        }
    }
