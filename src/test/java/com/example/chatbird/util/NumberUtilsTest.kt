package com.example.chatbird.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** Task titles (任务 + number) and task option labels (A., B., ... AA.) rest on these conversions. */
class NumberUtilsTest {
    @Test
    fun taskNumbersAndOptionLabels() {
        assertEquals("十", 10.numberToChinese())
        assertEquals("一百零五", 105.numberToChinese())
        assertEquals("A", 0.numberToLetters())
        assertEquals("Z", 25.numberToLetters())
        assertEquals("AA", 26.numberToLetters())
    }
}
