package ui.color

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the emoji of a text at sizeRatio of the text size, raised by raise of the size they lose
 * (0.5 centres them on the line), so they don't stand taller than the letters around them.
 */
object EmojiSpanUtil {

    @JvmStatic
    fun parseEmoji(text: String?, raise: Float, sizeRatio: Float): SpannableString {
        val spannable = SpannableString(text ?: "")
        var i = 0
        val s = spannable.toString()
        while (i < s.length) {
            val cp = s.codePointAt(i)
            var end = i + Character.charCount(cp)
            if (isEmoji(cp)) {
                // Joiners, variation selectors and skin tones stay with the emoji they follow.
                while (end < s.length) {
                    val next = s.codePointAt(end)
                    if (next == 0x200D || next in 0xFE00..0xFE0F || next in 0x1F3FB..0x1F3FF || isEmoji(next)) {
                        end += Character.charCount(next)
                    } else break
                }
                spannable.setSpan(EmojiSpan(raise, sizeRatio), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            i = end
        }
        return spannable
    }

    @JvmStatic
    fun spannable(text: String, raise: Float, sizeRatio: Float): CharSequence =
        parseEmoji(text, raise, sizeRatio)

    private fun isEmoji(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0x2B00..0x2BFF

    private class EmojiSpan(private val raise: Float, private val sizeRatio: Float) : MetricAffectingSpan() {
        override fun updateMeasureState(textPaint: TextPaint) = apply(textPaint)

        override fun updateDrawState(tp: TextPaint) = apply(tp)

        private fun apply(tp: TextPaint) {
            val size = tp.textSize
            tp.textSize = size * sizeRatio
            tp.baselineShift -= (size * (1 - sizeRatio) * raise).toInt()
        }
    }
}
