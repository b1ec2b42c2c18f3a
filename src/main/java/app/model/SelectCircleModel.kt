/*
 * Holds the serializable result of selecting a circle: status flags, a message and a list of
 * equipment ids.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode without error.
 */
@Serializable
@SerialName("com.example.shared.data.model.SelectCircleModel")
data class SelectCircleModel (
    val success: Boolean? = null,
    val message: String? = null,
    val firstSelect: Boolean? = null,
    val hasTimeEvent: Boolean? = null,
    val hasBackpackEvent: Boolean? = null,
    val newEquipmentIds: List<Int>? = null
)
