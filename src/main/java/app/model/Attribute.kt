/*
 * Read-only serializable triple of label id, name and value; every field may be null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.data.model.Attribute")
data class Attribute(
    val labelId: Int? = null,
    val name: String? = null,
    val value: Int? = null
)
