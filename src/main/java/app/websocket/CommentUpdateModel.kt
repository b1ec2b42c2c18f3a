/*
 * Serializable message carrying one moment reply for a user; every field is required when
 * decoding.
 */
package app.websocket

import app.moment.view.MomentReplyItemWsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.websocket.CommentUpdateModel")
data class CommentUpdateModel(
    val messageType: String,
    val userId: String,
    val data: MomentReplyItemWsModel,
)
