/*
 * Helpers for colors packed as ARGB ints: replacing alpha, hex formatting, and HSL/HSV conversion
 * through the Android color utilities.
 */
package ui.color

import android.graphics.Color
import androidx.core.graphics.ColorUtils

fun Int.withAlpha(alpha: Float): Int {
    val a = alpha.coerceIn(0f, 1f)
    val rgb = this and 0x00FFFFFF
    // The mask drops the old alpha; alpha 0.5 gives 127 (0x7F) in the top byte.
    return rgb or ((a * 255f).toInt() shl 24)
}

/**
 * Bytes print as alpha, red, green, blue, e.g. #FFFF0000 for opaque red.
 */
fun Int.toHexString(): String = String.format("#%02X%02X%02X%02X",
    (this shr 24) and 0xFF,
    (this shr 16) and 0xFF,
    (this shr 8) and 0xFF,
    this and 0xFF
)

fun Int.toHslList(): List<Float> {
    val hsl = FloatArray(3)
    ColorUtils.colorToHSL(this, hsl)
    return hsl.toList()
}


fun FloatArray.hslToColor(): Int = ColorUtils.HSLToColor(this)

fun Int.toHsvList(): List<Float> {
    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)
    return hsv.toList()
}

fun FloatArray.hsvToColor(): Int = Color.HSVToColor(this)
