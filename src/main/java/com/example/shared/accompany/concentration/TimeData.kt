/*
 * Holds the three strings that TimeText shows as hours, minutes and seconds.
 */
package com.example.shared.accompany.concentration

data class TimeData(
    var hour: String,
    var minute: String,
    var second: String
)
