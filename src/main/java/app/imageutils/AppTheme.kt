package app.imageutils

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import org.jetbrains.compose.resources.Font
import resources.Res
import resources.font_family_regular
import resources.numberFont
import resources.timer_font
import resources.titleFont

/**
 * The font families of the Compose pages, each built from a font resource of the resources package.
 * Callers read some as properties and some as calls, so both forms are given where both are used.
 */
object AppTheme {
    val fontFamily: FontFamily
        @Composable get() = FontFamily(Font(Res.font.font_family_regular))

    @Composable
    fun fontFamily(): FontFamily = fontFamily

    val bodyFontFamily: FontFamily
        @Composable get() = fontFamily

    val headingFontFamily: FontFamily
        @Composable get() = FontFamily(Font(Res.font.titleFont))

    val highlightFontFamily: FontFamily
        @Composable get() = numberFontFamily

    val numberFontFamily: FontFamily
        @Composable get() = FontFamily(Font(Res.font.numberFont))

    @Composable
    fun numberFontFamily(): FontFamily = numberFontFamily

    @Composable
    fun timeDigitFontFamily(): FontFamily = FontFamily(Font(Res.font.timer_font))
}
