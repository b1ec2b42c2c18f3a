package formatter

/**
 * Formatter for a number with a minimum number of digits between 0 and 9.
 */
class NumberFormatter(
    val number: (Any?) -> Int,
    val minDigits: Int,
    val fixedDigits: Int?,
) : Formatter {
    /**
     * Only minDigits is checked; fixedDigits may be null or any value.
     */
    init {
        require(minDigits >= 0) {
            "The minimum number of digits ($minDigits) is negative"
        }
        // 9 is the cap because every 9-digit number fits in an Int; 10 digits can exceed
        // 2,147,483,647.
        require(minDigits <= 9) {
            "The minimum number of digits ($minDigits) exceeds the length of an Int"
        }
    }
}
