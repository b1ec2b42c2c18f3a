/*
 * Adjusts, converts, formats and parses Compose colors. brighten and saturate convert to HSV with
 * toHsv, change one channel and rebuild with fromHsv, while scaleBrightness does both conversions
 * inline; the hex helpers format packed ARGB numbers as #AARRGGBB and parse six- or eight-digit
 * hex text.
 */
package ui.color

import androidx.compose.ui.graphics.Color
import kotlin.math.abs

fun Color.brighten(amount: Float): Color {
    val hsv = this.toHsv()
    // Adds to value rather than scaling it: V 0.9 with amount 0.2 clamps to 1.0; hue and
    // saturation stay unchanged.
    val newV = (hsv[2] + amount).coerceIn(0f, 1f)
    return fromHsv(hsv[0], hsv[1], newV, this.alpha)
}

/**
 * Multiplies value by factor, keeping hue and saturation: pure red (1, 0, 0) with factor 0.5 gives
 * h 0, s 1, v 0.5 and so (0.5, 0, 0).
 */
fun Color.scaleBrightness(factor: Float): Color {
    val r = this.red
    val g = this.green
    val b = this.blue

    val max = maxOf(r, g, b)
    val min = minOf(r, g, b)
    val delta = max - min

    // Hue 计算（0～360）
    val h = when {
        delta == 0f -> 0f
        // Kotlin's % keeps the dividend's sign, so this can be negative and is wrapped by the let
        // below: r 1, g 0, b 0.5 gives -30, then 330.
        max == r -> 60 * (((g - b) / delta) % 6)
        max == g -> 60 * (((b - r) / delta) + 2)
        else -> 60 * (((r - g) / delta) + 4)
    }.let { if (it < 0) it + 360f else it }

    val s = if (max == 0f) 0f else delta / max
    val v = (max * factor).coerceIn(0f, 1f)

    // 转换为 RGB
    val c = v * s
    val x = c * (1 - abs((h / 60f) % 2 - 1))
    val m = v - c

    // The hue's 60-degree sector decides which channel gets c, which gets x and which gets 0; m
    // then lifts all three up to the target value.
    val (r1, g1, b1) = when {
        h < 60 -> Triple(c, x, 0f)
        h < 120 -> Triple(x, c, 0f)
        h < 180 -> Triple(0f, c, x)
        h < 240 -> Triple(0f, x, c)
        h < 300 -> Triple(x, 0f, c)
        else -> Triple(c, 0f, x)
    }

    return Color(
        red = r1 + m,
        green = g1 + m,
        blue = b1 + m,
        alpha = this.alpha
    )
}


fun Color.saturate(amount: Float): Color {
    val hsv = this.toHsv()
    val newS = (hsv[1] + amount).coerceIn(0f, 1f)
    return fromHsv(hsv[0], newS, hsv[2], this.alpha)
}

fun Color.toHsv(): FloatArray {
    val r = this.red
    val g = this.green
    val b = this.blue
    val max = maxOf(r, g, b)
    val min = minOf(r, g, b)
    val delta = max - min
    val h = when {
        delta == 0f -> 0f
        max == r -> {
            val x = (g - b) / delta
            (if (x < 0f) x + 6 else x) * 60f
        }
        max == g -> ((b - r) / delta + 2) * 60f
        else -> ((r - g) / delta + 4) * 60f
    } % 360f
    // Black has max 0, so saturation is set to 0 instead of dividing by zero.
    val s = if (max == 0f) 0f else delta / max
    val v = max
    return floatArrayOf(h, s, v)
}

/**
 * Passes values straight to Color.hsv, without the hue wrapping and clamping that fromHsv applies.
 */
fun FloatArray.fromHsvArray(alpha: Float = 1f): Color =
    Color.hsv(this[0], this[1], this[2], alpha)

fun fromHsv(h: Float, s: Float, v: Float, a: Float): Color {
    // Wraps any hue into [0, 360), including negatives: -30 gives 330 and 720 gives 0.
    val hh = (h % 360 + 360) % 360
    val ss = s.coerceIn(0f, 1f)
    val vv = v.coerceIn(0f, 1f)

    val c = vv * ss
    val x = c * (1 - abs((hh / 60f) % 2 - 1))
    val m = vv - c

    val (r, g, b) = when {
        hh < 60 -> Triple(c, x, 0f)
        hh < 120 -> Triple(x, c, 0f)
        hh < 180 -> Triple(0f, c, x)
        hh < 240 -> Triple(0f, x, c)
        hh < 300 -> Triple(x, 0f, c)
        else -> Triple(c, 0f, x)
    }

    return Color(
        red = (r + m).coerceIn(0f, 1f),
        green = (g + m).coerceIn(0f, 1f),
        blue = (b + m).coerceIn(0f, 1f),
        alpha = a.coerceIn(0f, 1f)
    )
}

/**
 * The and 0xFF masks undo the sign extension of shr, so opaque colors, which are negative Ints,
 * still give two-digit bytes such as FF.
 */
fun Int.toComposeHexString(): String {
    val a = (this shr 24) and 0xFF
    val r = (this shr 16) and 0xFF
    val g = (this shr 8) and 0xFF
    val b = this and 0xFF
    return "#${a.toHexByte()}${r.toHexByte()}${g.toHexByte()}${b.toHexByte()}"
}

fun Long.toArgbHexString(): String {
    // Only the low 32 bits are read; higher bits of the Long are ignored.
    val a = ((this shr 24) and 0xFF).toInt()
    val r = ((this shr 16) and 0xFF).toInt()
    val g = ((this shr 8) and 0xFF).toInt()
    val b = (this and 0xFF).toInt()
    return "#${a.toHexByte()}${r.toHexByte()}${g.toHexByte()}${b.toHexByte()}"
}

private fun Int.toHexByte(): String = this.toString(16).uppercase().padStart(2, '0')

fun String.toComposeColor(defaultColor: Color = Color.Black): Color {
    val hex = if (this.startsWith("#")) substring(1) else this
    return try {
        // Non-hex or empty text throws here and falls to the catch; text that parses but has
        // another length, such as five digits, reaches the else branch.
        val colorLong = hex.toLong(16)
        when (hex.length) {
            6 -> { // RGB 格式
                Color(
                    red = ((colorLong shr 16) and 0xFF).toInt(),
                    green = ((colorLong shr 8) and 0xFF).toInt(),
                    blue = (colorLong and 0xFF).toInt(),
                    alpha = 255
                )
            }
            8 -> { // ARGB 格式
                Color(
                    red = ((colorLong shr 16) and 0xFF).toInt(),
                    green = ((colorLong shr 8) and 0xFF).toInt(),
                    blue = (colorLong and 0xFF).toInt(),
                    alpha = ((colorLong shr 24) and 0xFF).toInt()
                )
            }
            else -> defaultColor // 不支持的格式，返回默认色
        }
    } catch (e: NumberFormatException) {
        defaultColor // 解析失败，返回默认色
    }
}

// 从 Int（ARGB）创建 Compose Color，alpha 控制透明度
fun Int.argbWithAlpha(alpha: Float = 1f): Color {
    val baseColor = Color(this)
    // Multiplies rather than replaces alpha: a color at alpha 0.5 with 0.5 ends at 0.25.
    return baseColor.copy(alpha = baseColor.alpha * alpha)
}
