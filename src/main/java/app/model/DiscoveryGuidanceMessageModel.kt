package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serializer, equals, hashCode and toString come from the serialization plugin and the data class
@Serializable
@SerialName("com.example.shared.data.model.DiscoveryGuidanceMessageModel")
public data class DiscoveryGuidanceMessageModel(
    public val role: String? = null,
    public val content: String? = null,
    public val state: String? = null,
    public val audioFileName: String? = null,
    public val duration: Double = 0.0,
)
