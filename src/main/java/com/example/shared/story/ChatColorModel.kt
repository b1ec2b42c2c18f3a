/*
 * Holds three integer colors as a serializable value, with field-by-field equality, hashing and a
 * readable string form.
 */
package com.example.shared.story

import kotlinx.serialization.Serializable
import util.HashCodes

@Serializable
class ChatColorModel(
    val baseColor: Int,
    val colorZ1: Int,
    val colorZ2: Int
) {

    override fun toString(): String {
        return "ChatColorModel(baseColor=$baseColor, colorZ1=$colorZ1, colorZ2=$colorZ2)"
    }

    /**
     * Multiplies baseColor's hash by 31, folds in colorZ1 through HashCodes.combine with 31, then
     * adds colorZ2's hash, so it reads only the fields equals compares.
     */
    override fun hashCode(): Int {
        val partial = baseColor.hashCode() * 31
        val combined = HashCodes.combine(colorZ1, partial, 31)
        return colorZ2.hashCode() + combined
    }

    /**
     * Checks identity, then type, then each color in turn, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatColorModel) {
            return false
        }
        if (baseColor != other.baseColor) {
            return false
        }
        if (colorZ1 != other.colorZ1) {
            return false
        }
        return colorZ2 == other.colorZ2
    }

}
