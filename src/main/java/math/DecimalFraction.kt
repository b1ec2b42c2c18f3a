package math

import kotlin.math.max

/**
 * Represents a decimal fraction with a given number of digits after the decimal point.
 *
 * Example: 0.123456789 will be represented as DecimalFraction(value = 123456789, digits = 9).
 *
 * @param value The integer value of the fraction.
 * @param digits Number of digits after the decimal point (>= 0).
 */
class DecimalFraction(val value: Int, val digits: Int) : Comparable<DecimalFraction> {
    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    /**
     * Compares fractions with different numbers of decimal digits by aligning to the maximum digit count.
     *
     * Examples:
     * - 0.123 and 0.123456 are aligned to 0.123_000.
     * - 0.5 and 0.499999999 are aligned to 0.5_00_00_0000, with the first greater.
     *
     * @param b The fraction to be compared with the current fraction this.
     * @return A negative integer, zero, or a positive integer as the current fraction this is less than, equal to, or greater than the specified fraction b.
     */
    private fun compareAligned(b: DecimalFraction): Int {
        // Aligning to the larger digit count only ever multiplies, so no digits are lost to
        // truncation during comparison.
        val m = max(this.digits, b.digits)
        val aAligned = this.value.toLong() * PowersOfTen.table()[m - this.digits]
        val bAligned = b.value.toLong() * PowersOfTen.table()[m - b.digits]
        return aAligned.compareTo(bAligned)
    }

    /**
     * Returns the value of the current DecimalFraction with respect to the specified number of decimal places.
     *
     * @param m The number of decimal places for the fraction to evaluate.
     * @return The value of the fraction, adjusted to the specified digits.
     *
     * Example: For a value of 123 with digits = 3:
     * - valueAtDigits(3) returns 123
     * - valueAtDigits(5) returns 12300
     * - valueAtDigits(1) returns 1
     */
    fun valueAtDigits(m: Int): Int {
        return when {
            m == digits -> value
            // Pads with trailing zeros: 123 at 3 digits becomes 12300 at 5.
            m > digits -> value * PowersOfTen.table()[m - digits]
            else -> value / PowersOfTen.table()[digits - m]
        }
    }

    override fun compareTo(other: DecimalFraction): Int = compareAligned(other)

    /**
     * Matches compareTo, so 0.5 and 0.50 are equal even though their fields differ.
     */
    override fun equals(other: Any?): Boolean = other is DecimalFraction && this.compareAligned(other) == 0

    /**
     * Any use as a HashMap key or HashSet element throws here.
     */
    override fun hashCode(): Int = throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")

    override fun toString(): String {
        val power = PowersOfTen.table()[digits]
        val intPart = value / power
        // Adding power keeps leading zeros; for example, power 1000 and value 5 give 1005, printed
        // as 0.005.
        val fracPart = power + value % power
        return "$intPart.${fracPart.toString().removePrefix("1")}"
    }
}
