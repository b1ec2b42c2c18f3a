/*
 * Draws a title block of white 40 sp text in the bundled title font with an underline image
 * beneath it, stacked top-down and start-aligned in a full-width column. The caller passes its
 * BoxWithConstraintsScope so the underline can be sized from the parent's maximum width.
 */
package com.example.shared.story

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.titleFont
import resources.titleUnderline

// Title text with an underline image half as wide as the available space.
class TitleBarContent(
    private val text: String?,
) {
    @Composable
    fun renderContent(boxWithConstraints: BoxWithConstraintsScope) {
        // e.g. a maxWidth of 360 dp gives a 180 dp underline.
        val maxWidth = boxWithConstraints.maxWidth
        // A null text is drawn as an empty string, so the underline still appears.
        val titleText = text ?: ""
        val lineWidth = maxWidth / 2
        val lineHeight = 3.dp
        // The FontFamily is built from the font resource on each call of renderContent.
        val fontFamily = FontFamily(
            Font(Res.font.titleFont)
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = titleText,
                color = Color.White,
                fontSize = 40.sp,
                fontFamily = fontFamily,
            )

            Image(
                painter = painterResource(Res.drawable.titleUnderline),
                contentDescription = null,
                modifier = Modifier.width(lineWidth)
                    .height(lineHeight),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
