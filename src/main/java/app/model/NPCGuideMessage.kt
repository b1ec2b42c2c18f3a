/*
 * Serializable message holding an optional role, content text and example flag.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class NPCGuideMessage(
    val role: String? = null,
    val content: String? = null,
    val example: Boolean? = null
)
