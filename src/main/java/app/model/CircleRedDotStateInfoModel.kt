/*
 * Serializable per-user record of a circle's comment red-dot status and its timestamps.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to defaults: circleId becomes -1, and the other numbers become zero.
 */
@Serializable
@SerialName("com.example.shared.data.model.CircleRedDotStateInfoModel")
data class CircleRedDotStateInfoModel (
    val id: Int = 0,
    val userId: String? = null,
    val circleId: Int = -1,
    val commentRedDotStatus: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0
)
