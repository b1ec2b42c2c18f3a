/*
 * Int extensions that spell a number as Chinese numerals or as a sequence of letters.
 */
package com.example.chatbird.util

fun Int.numberToChinese(): String {
    if (this == 0) return "零"

    val chineseDigits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    val units = arrayOf("", "十", "百", "千")
    val groupUnits = arrayOf("", "万", "亿")

    var number = this
    val result = StringBuilder()
    var unitPos = 0

    // Digits are read from the lowest up. unitPos picks 十, 百 or 千 within each group of four digits
    // and adds 万 or 亿 at each group start. For 105: 五, then the zero adds 零, then 一百 gives 一百零五.
    // Negative inputs skip the loop and return an empty string.
    while (number > 0) {
        val digit = number % 10
        if (digit != 0) {
            if (unitPos % 4 == 0) result.insert(0, groupUnits[unitPos / 4])
            result.insert(0, units[unitPos % 4])
            result.insert(0, chineseDigits[digit])
        } else {
            // 处理连续的零
            if (result.isNotEmpty() && result[0].toString() != chineseDigits[0] && result[0].toString() !in groupUnits) {
                result.insert(0, chineseDigits[0])
            }
            if (unitPos % 4 == 0 && number % 10000 != 0) result.insert(0, groupUnits[unitPos / 4])
        }
        unitPos++
        number /= 10
    }

    // 处理特殊情况：一十 -> 十
    var chineseNumber = result.toString()
    chineseNumber = chineseNumber.replace("一十", "十")

    return chineseNumber.replace("零$", "")
        .replace("零+", "零")
}

/**
 * 将数字转换为英文字母表示（A, B, C, D...）
 * 当超过26时，组合字母（AA, AB, AC...）
 */
fun Int.numberToLetters(): String {
    // Counts in bijective base 26 from 0: 0 is A and 25 is Z. For 26, the code appends A, then
    // 26/26-1 = 0 appends another A, giving AA. A negative input returns an empty string.
    val result = StringBuilder()
    var num = this
    while (num >= 0) {
        result.append((num % 26 + 'A'.code).toChar())
        num /= 26
        num--
        if (num < 0) break
    }
    return result.reverse().toString()
}
