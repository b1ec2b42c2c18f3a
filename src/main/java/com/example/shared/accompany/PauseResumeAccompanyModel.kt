/*
 * Serializable payload with a nullable user id, accompany mode and status code.
 */
package com.example.shared.accompany

import kotlinx.serialization.Serializable

@Serializable
data class PauseResumeAccompanyModel (
    val userId: String?,
    val accompanyMode: Int?,
    val status: Int?
)
