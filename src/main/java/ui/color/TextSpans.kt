/*
 * Builds text where each outermost parenthesised group, brackets included, is drawn in the base
 * color at innerAlpha and all other text at outerAlpha. Full-width brackets are first rewritten to
 * padded ASCII ones because findParenthesisRanges matches only ASCII brackets.
 */
package ui.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

fun buildParenthesisStyledText(
    input: String?,
    baseColor: Color,
    innerAlpha: Float,
    outerAlpha: Float
): AnnotatedString {
    // Each full-width bracket grows to three characters, so ranges index inputfixed, not input:
    // "a（b）" becomes "a ( b ) ".
    val inputfixed = (input ?: "")
        .replace("（", " ( ")
        .replace(" （ ", " ( ")
        .replace("）", " ) ")
        .replace(" ） ", " ) ")

    val parenthesisRanges = findParenthesisRanges(inputfixed)

    return buildAnnotatedString {
        append(inputfixed)

        // 默认颜色
        addStyle(
            style = SpanStyle(color = baseColor.copy(alpha = outerAlpha)),
            start = 0,
            end = inputfixed.length
        )

        // 括号中的内容使用 innerAlpha
        for ((start, end) in parenthesisRanges) {
            if (start == -1 || end == -1 || start >= end) continue // 跳过无效范围

            // end is exclusive in addStyle, so end + 1 covers the closing bracket.
            addStyle(
                style = SpanStyle(color = baseColor.copy(alpha = innerAlpha)),
                start = start,  // 包含左括号
                end = end + 1   // 包含右括号
            )
        }
    }
}

/**
 * Unmatched closers are ignored and unclosed openers never recorded: "(a(b))c(d" gives only (0,
 * 5), and "((a)" gives nothing.
 */
fun findParenthesisRanges(s: String): List<Pair<Int, Int>> {
    val stack = mutableListOf<Int>()
    val results = mutableListOf<Pair<Int, Int>>()

    s.forEachIndexed { index, char ->
        when (char) {
            '(' -> stack.add(index)
            ')' -> {
                if (stack.isNotEmpty()) {
                    val start = stack.removeAt(stack.size - 1)
                    if (stack.isEmpty()) { // 只记录最外层
                        results.add(start to index)
                    }
                }
            }
        }
    }

    return results
}
