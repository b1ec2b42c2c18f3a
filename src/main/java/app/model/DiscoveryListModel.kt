package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A character of the Discovery list, as /chatPerson/searchByCircle sends it. */
@Serializable
@SerialName("com.example.shared.data.model.DiscoveryListModel")
data class DiscoveryListModel(
    val pid: String? = null,
    val name: String? = null,
    val signature: String? = null,
    val avatar: String? = null,
    val type: Int? = null,
    val priority: Int? = null,
    val background: String? = null,
    val listBackground: String? = null,
    val squareImage: String? = null,
    val intro: String? = null,
    val profile: String? = null,
    val requestCount: Int? = null,
    val hasPopupChallenge: Boolean? = null,
    val visitCount: Int? = null,
    val labels: List<String> = emptyList(),
    val hints: List<String> = emptyList(),
    val isFriend: Boolean? = null,
    val friendRemark: String? = null,
    val friendIntimacy: Double? = null,
    val intimacyThreshold: Double? = null,
    val pinTime: Long? = null,
    val videoUrl: String? = null,
    val popupVideo: Int? = null,
    val guidance: DiscoveryGuidanceModel? = null,
    val newFlag: Int? = null,
)
