package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One bottom icon (NPC entry) of a circle, as the server sends it inside CircleInfo. */
@Serializable
@SerialName("com.example.shared.data.model.BottomIconModel")
data class BottomIconModel(
    var index: Int? = null,
    var iconName: String? = null,
    var iconImage: String? = null,
    var activeImage: String? = null,
)
