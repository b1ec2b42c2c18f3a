/*
 * Serializable user, pid, mode and duration data for an accompany stop.
 */
package com.example.shared.accompany

@kotlinx.serialization.Serializable
data class AccompanyStopModel (
    val userId: String?,
    val pid: String?,
    val accompanyMode: Int?,
    val duration: Int?
)
