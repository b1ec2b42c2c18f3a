/*
 * Character span that sets paint opacity from a 0..1 alpha, scaled to 0..255 and clamped.
 */
package ui.color

import android.text.TextPaint
import android.text.style.CharacterStyle

class AlphaSpan(private val alpha: Float) : CharacterStyle() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.alpha = (alpha * 255).toInt().coerceIn(0, 255)
    }
}
