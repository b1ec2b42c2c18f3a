/*
 * Trims a TextView's text by hand so that its last allowed line ends in "..." when the text runs
 * past maxLines. After the normal measure, onMeasure checks the last allowed line of the layout.
 * If that line is full and more text follows, it cuts the line character by character and replaces
 * the view's text with the shortened string, which starts another layout. setEllipsizeMargin
 * reserves extra width, and both the check and the trim subtract it from the line.
 */
package com.example.chatbird.ui.view.common

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CustomEllipsizeTextView : AppCompatTextView {

    /**
     * Extra width in pixels that is kept free at the end of the last line, on top of the compound
     * padding.
     */
    private var ellipsizeMargin = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (layout != null && maxLines > 0) {
            val lines: Int = layout.lineCount
            if (lines > 0 && lines >= maxLines) {
                val curLineVisibleEnd = layout.getLineVisibleEnd(maxLines - 1)
                val text = text.toString()
                // Goes on only when text remains after the last allowed line, meaning the text
                // really would be cut.
                if (curLineVisibleEnd < text.length) {
                    val width =
                        measuredWidth - compoundPaddingLeft - compoundPaddingRight - ellipsizeMargin
                    val curLineWidth = layout.getLineWidth(maxLines - 1)
                    // A last line that is narrower than the available width still has room, so it
                    // is left as it is.
                    if (curLineWidth >= width) {
                        val ellipse = "..."
                        val ewidth = paint.measureText(ellipse) // ellipsize width
                        // Example: a width of 200 and an ellipsis width of 12 leave a budget of
                        // 188. A 195-pixel line then loses characters from its end until it
                        // measures 188 or less, or until it is empty.
                        val lineWidth = width - ewidth
                        val lineText =
                            text.substring(
                                layout.getLineStart(maxLines - 1),
                                layout.getLineVisibleEnd(
                                    maxLines - 1
                                )
                            )
                        var lineLen = lineText.length
                        var linewidth = paint.measureText(lineText)
                        // Shorten the last visible line until it fits next to the ellipsis
                        while (linewidth > lineWidth && lineLen > 0) {
                            lineLen--
                            linewidth = paint.measureText(lineText.substring(0, lineLen))
                        }
                        var newText =
                            text.substring(
                                0,
                                layout.getLineStart(maxLines - 1) + lineLen
                            )
                        newText += ellipse
                        // Building the text with toString drops any spans, and the full original
                        // text is not kept. This comparison stops later measure passes from
                        // setting the same text again and looping.
                        if (getText() != newText) {
                            setText(newText)
                        }
                    }
                }
            }
        }
    }

    fun setEllipsizeMargin(ellipsizeMargin: Int) {
        this.ellipsizeMargin = ellipsizeMargin
        invalidate()
    }
}
