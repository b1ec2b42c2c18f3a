/*
 * Holds a base color and two further integer colors as a serializable value that compares, hashes
 * and prints by those three fields.
 */
package com.example.shared.story

import kotlinx.serialization.Serializable
import util.HashCodes

@Serializable
class NPCColorModel(
    val baseColor: Int,
    val colorX1: Int,
    val colorX2: Int
) {

    override fun toString(): String {
        return "NPCColorModel(baseColor=$baseColor, colorX1=$colorX1, colorX2=$colorX2)"
    }

    /**
     * Uses the same steps as the chat model: baseColor's hash times 31, colorX1 combined through
     * HashCodes.combine, then colorX2's hash added.
     */
    override fun hashCode(): Int {
        val partial = baseColor.hashCode() * 31
        val combined = HashCodes.combine(colorX1, partial, 31)
        return colorX2.hashCode() + combined
    }

    /**
     * Two instances are equal only when all three colors match, checked in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NPCColorModel) {
            return false
        }
        if (baseColor != other.baseColor) {
            return false
        }
        if (colorX1 != other.colorX1) {
            return false
        }
        return colorX2 == other.colorX2
    }

}
