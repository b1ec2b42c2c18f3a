/*
 * Holds one NPC's detail record as a kotlinx.serialization data class, covering its attributes,
 * pictures, intimacy and friendship values, guidance and media links.
 */
package app.model

import com.example.shared.story.NpcGuidance
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so decoding still works when a key is missing,
 * and callers must handle null in each field. The explicit serial name is what the descriptor
 * reports and what polymorphic encoding writes as the type discriminator.
 */
@Serializable
@SerialName("com.example.shared.data.model.NPCDetailModel")
data class NPCDetailModel (
    val attributes: List<NPCDetailAttribute>? = null,
    val avatar: String? = null,
    val background: String? = null,
    val circleId: Int? = null,
    val curatedPictures: List<NPCDetailPicture>? = null,
    val friendIntimacy: Double? = null,
    val friendRemark: String? = null,
    val guidance: NpcGuidance? = null,
    val hasPopupChallenge: Boolean? = null,
    val hints: List<String>? = null,
    val initialBackground: String? = null,
    val intimacyLevel: Int? = null,
    val intimacyThreshold: Double? = null,
    val intro: String? = null,
    val isFriend: Boolean? = null,
    val labels: List<String>? = null,
    val listBackground: String? = null,
    val name: String? = null,
    val pictureList: List<NPCDetailPicture>? = null,
    val pid: String? = null,
    val pinTime: Int? = null,
    val popupVideo: Int? = null,
    val priority: Int? = null,
    val profile: String? = null,
    val requestCount: Int? = null,
    val roleId: Int? = null,
    val signature: String? = null,
    val squareImage: String? = null,
    val videoUrl: String? = null,
    val visitCount: Int? = null,
)
