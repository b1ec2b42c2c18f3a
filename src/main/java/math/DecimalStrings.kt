package math

fun Char.digitValue() = this.code - '0'.code

fun Char.isDigit() = this in '0'..'9'

/**
 * For a signed `input` of at least `digitLimit + 12` characters whose first '-' after index 0
 * sits at index 12 or later: when fewer than 12 characters precede that '-' once the zeros
 * directly after the sign are discounted, the characters from index 1 up to 10 before the '-'
 * are removed. Otherwise the original `input` is returned.
 */
fun trimNumber(input: String, digitLimit: Int): String {
    if (input.length >= digitLimit + 12 && input[0] in "+-") {
        // Searching from index 1 skips a leading '-' sign.
        var sindex = input.indexOf('-', 1)
        if (sindex >= 12) {
            var zeroDigitCount = 0
            // Stops at the '-' at the latest, so the index stays in range.
            while (input[zeroDigitCount + 1] == '0') zeroDigitCount++
            if (sindex - zeroDigitCount >= 12) return input
            // Removing from 1 to sindex - 10 keeps the sign and the last 10 characters before '-'.
            sindex -= 10
            return input.removeRange(1, sindex)
        }
    }
    return input
}
fun trimSix (input:String) =trimNumber(input,6)
fun trimTwelve (input:String) =trimNumber(input,12)
fun trimThree (input:String) =trimNumber(input,3)
