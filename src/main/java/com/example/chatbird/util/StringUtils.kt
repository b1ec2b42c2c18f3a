/*
 * Cuts a string to maxLength characters; with the default of 0, every non-empty string becomes
 * empty.
 */
package com.example.chatbird.util

fun String.limitTo(maxLength: Int = 0): String {
    return if (this.length > maxLength) {
        this.substring(0, maxLength)
    } else {
        this
    }
}
