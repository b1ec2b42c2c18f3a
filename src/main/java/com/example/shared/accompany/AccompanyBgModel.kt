/*
 * Serializable holder for nullable base and cutout image strings and an optional customized flag.
 */
package com.example.shared.accompany

import kotlinx.serialization.Serializable

@Serializable
data class AccompanyBgModel(
    val baseImage: String?,
    val cutoutImage: String?,
    val customized: Boolean?
)
