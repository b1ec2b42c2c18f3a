/*
 * Serializable message naming a user and virtual person; all three fields are required when
 * decoding.
 */
package app.websocket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.websocket.NewMemoryUpdateModel")
data class NewMemoryUpdateModel(
    val messageType: String,
    val userId: String,
    val virtualPersonId: String,
)
