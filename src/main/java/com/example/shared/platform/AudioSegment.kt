/*
 * Serializable pair of raw audio bytes and a file name. Its equality, hash and text form use the
 * array's contents rather than its identity.
 */
package com.example.shared.platform

import kotlinx.serialization.Serializable

@Serializable
data class AudioSegment(
        val data: ByteArray,
        val fileName: String,
) {
    override fun toString(): String {
        return "AudioSegment(data=${data.contentToString()}, fileName=$fileName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioSegment) return false

        // contentEquals keeps equals consistent with the contentHashCode used in hashCode below.
        if (!data.contentEquals(other.data)) return false
        if (fileName != other.fileName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + fileName.hashCode()
        return result
    }
}
