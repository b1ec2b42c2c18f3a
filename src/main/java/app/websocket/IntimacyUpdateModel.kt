/*
 * Payload nested in the intimacy message; both nullable numbers default to null when absent.
 */
package app.websocket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.websocket.IntimacyUpdateModel")
class IntimacyUpdateModel(
    // 更新后的亲密度
    val intimacy: Double? = null,
    // DELTA
    val delta: Double? = null,
)
