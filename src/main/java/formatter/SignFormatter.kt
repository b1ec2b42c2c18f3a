/*
 * Declares a Formatter that wraps another, with a predicate over any input and a negative flag.
 */
package formatter

class SignFormatter(
    val formatter: Formatter,
    val allSubFormatsNegative: (Any?) -> Boolean,
    val negative: Boolean,
) : Formatter
