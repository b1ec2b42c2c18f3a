/*
 * Serializable record pairing a label id and name with an integer value.
 */
package com.example.shared.virtual.repository

import kotlinx.serialization.Serializable

@Serializable
data class VirtualDetailAttribute(
    val labelId: Int,
    val name: String,
    val value: Int
)
