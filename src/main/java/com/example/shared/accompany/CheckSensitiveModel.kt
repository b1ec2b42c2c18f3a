/*
 * Serializable result of a sensitive-content check, with every field allowed to be null.
 */
package com.example.shared.accompany

import kotlinx.serialization.Serializable

@Serializable
data class CheckSensitiveModel(
    val isSensitive: Boolean?,
    val sensitiveWord: String?,
    val errorMessage: String?,
)
