/*
 * Serializable intimacy-change message; every field defaults to null, so decoding accepts JSON
 * that omits any of them.
 */
package app.websocket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.websocket.IntimacyUpdateMessageModel")
class IntimacyUpdateMessageModel(
    val messageType: String? = null,
    val data: IntimacyUpdateModel? = null,
    val userId: String? = null,
    val virtualPersonId: String? = null,
)
