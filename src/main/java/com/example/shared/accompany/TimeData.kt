/*
 * Holds an elapsed time both as a total in seconds and as separately stored hour, minute and
 * second strings. Nothing here keeps the two forms in step.
 */
package com.example.shared.accompany

class TimeData(
    var timeSeconds: Int,
    var hour: String,
    var minute: String,
    var second: String,
) {
    /**
     * True from 3600 seconds onward: 3599 gives false and 3600 gives true.
     */
    val isOverHour: Boolean
        get() {
            return timeSeconds >= 3600
        }

    override fun hashCode(): Int {
        var result = timeSeconds.hashCode()
        result = 31 * result + hour.hashCode()
        result = 31 * result + minute.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimeData(timeSeconds=$timeSeconds, hour=$hour, minute=$minute, second=$second)"
    }

    /**
     * All four fields are vars and are used both here and in hashCode, so an instance's hash
     * changes whenever any field is reassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeData) return false
        if (timeSeconds != other.timeSeconds) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        if (second != other.second) return false
        return true
    }
}
