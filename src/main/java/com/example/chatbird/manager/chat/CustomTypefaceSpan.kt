/*
 * A text span that applies a given Typeface object for both drawing and measuring, so measured
 * widths match the drawn glyphs.
 */
package com.example.chatbird.manager.chat

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface): TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
