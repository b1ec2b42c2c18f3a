/*
 * Fills the draw area with a vertical gradient of one color, fading from 70% to 20% of its own
 * alpha over the top 18% and staying at 20% below.
 */
package ui.color

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.drawBackgroundGradient(
    baseColor: Int
) {
    // 对应alpha的颜色渐变
    val colors = listOf(
        baseColor.argbWithAlpha(0.7f),
        baseColor.argbWithAlpha(0.5f),
        baseColor.argbWithAlpha(0.2f),
        baseColor.argbWithAlpha(0.2f)
    )
    val stops = listOf(0f, 0.1f, 0.18f, 1f)

    // stops 和颜色按位置配对
    val colorStops = stops.zip(colors).toTypedArray()

    drawRect(
        brush = Brush.verticalGradient(*colorStops),
        size = this.size
    )
}
