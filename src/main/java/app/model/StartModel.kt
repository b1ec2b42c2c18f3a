/*
 * Serializable wrapper around one optional string, which decodes to null when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.data.model.StartModel")
data class StartModel (
    val data: String? = null
)
