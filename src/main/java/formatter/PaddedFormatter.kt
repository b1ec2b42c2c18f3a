/*
 * Declares a Formatter that wraps another formatter with an integer padding value.
 */
package formatter

class PaddedFormatter(val formatter: Formatter, val padding: Int) : Formatter
