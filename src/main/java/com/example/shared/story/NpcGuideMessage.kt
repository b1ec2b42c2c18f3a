/*
 * Serializable message record whose role, content and example fields all default to null.
 */
package com.example.shared.story

import kotlinx.serialization.Serializable

@Serializable
data class NpcGuideMessage(
    val role: String? = null,
    val content: String? = null,
    val example: Boolean? = null,
)
