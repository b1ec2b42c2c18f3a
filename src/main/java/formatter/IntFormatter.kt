package formatter

/**
 * Formatter for an integer with a minimum number of digits between 0 and 9.
 */
class IntFormatter(
    val number: (Any?) -> Int,
    val minDigits: Int,
) : Formatter {
    init {
        require(minDigits >= 0) {
            "The minimum number of digits ($minDigits) is negative"
        }
        // 9 is the cap because every 9-digit value fits in an Int, while Int.MAX_VALUE has 10
        // digits.
        require(minDigits <= 9) {
            "The minimum number of digits ($minDigits) exceeds the length of an Int"
        }
    }
}
