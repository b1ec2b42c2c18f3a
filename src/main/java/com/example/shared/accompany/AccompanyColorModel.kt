/*
 * Serializable pair of non-null Int colors: a base color and colorZ1.
 */
package com.example.shared.accompany

import kotlinx.serialization.Serializable

@Serializable
data class AccompanyColorModel(
    val baseColor: Int,
    val colorZ1: Int,
)
