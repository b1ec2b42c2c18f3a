/*
 * Mutable counterpart of Attribute, but labelId has no default, so input lacking it fails
 * decoding.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.data.model.AttributeModel")
data class AttributeModel(
    var labelId: Int,
    var name: String? = null,
    var value: Int? = null
)
