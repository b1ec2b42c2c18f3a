/*
 * Builds a SpannableString that scales the whole text by one factor and scales each bracket range
 * found by BracketRanges by another factor. Before that, it turns full-width brackets into spaced
 * ASCII ones.
 */
package util;

import android.text.SpannableString;

import tuple.ColorStop;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class SpanUtil {
    /**
     * Create a ScaleSpan-wrapped SpannableString.
     */
    public static final SpannableString buildSpannable(String rawText, float percent, float originalTextSize) {
        String text = rawText == null ? "" : rawText;
        // Once this line has replaced every full-width bracket, the spaced variants on the next
        // lines have nothing left to match.
        text = StringsKt.replace(text, "（", " ( ", false);
        text = StringsKt.replace(text, " （ ", " ( ", false);
        text = StringsKt.replace(text, "）", " ) ", false);
        text = StringsKt.replace(text, " ） ", " ) ", false);
        List<ColorStop> bracketRanges = BracketRanges.findRanges(text);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ScaleSpan(originalTextSize), 0, text.length(), 33);
        for (ColorStop colorStop : bracketRanges) {
            int start = ((Number) colorStop.getFirst()).intValue();
            int end = ((Number) colorStop.getSecond()).intValue();
            // Ranges where either index is -1, or where start is not before end, are skipped.
            if (start != -1 && end != -1 && start < end) {
                // setSpan treats its end as exclusive, so end + 1 covers the character at end. The
                // flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new ScaleSpan(percent), start, end + 1, 33);
            }
        }
        return spannableString;
    }
}
