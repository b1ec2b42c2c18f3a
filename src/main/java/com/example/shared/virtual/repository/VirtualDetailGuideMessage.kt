/*
 * Holds one guide message: a role paired with its text content.
 */
package com.example.shared.virtual.repository

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property names as its keys.
 */
@Serializable
data class VirtualDetailGuideMessage(
    val content: String,
    val role: String
)
