/*
 * Serializable label, name and value triple; decoding fails without all three keys.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class NPCDetailAttribute(
    val labelId: Int,
    val name: String,
    val value: Int
)
