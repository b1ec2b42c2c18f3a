/*
 * Holds one role's data as a mutable serializable record; every property has a default, so
 * decoding tolerates absent fields.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses this serial name, not the Kotlin class name, as the type's identity,
 * for example as the polymorphic type discriminator.
 */
@Serializable
@SerialName("com.example.shared.data.model.RoleModel")
data class RoleModel(
    var id: Long? = null,
    var roleName: String? = null,
    var rolePid: String? = null,
    var rolePrompt: String? = null,
    var circleId: Long? = null,
    var rolePriority: Int? = null,
    var roleAvatar: String? = null,
    var roleImage: String? = null,
    var selectIcon: String? = null,
    var selectBackground: String? = null,
    var popupImage: String? = null,

    var intimacyLevel: String? = null,
    var intimacy: Double? = null,

    var attributes: List<AttributeModel> = listOf(),

    var unlocked: Boolean? = null,

    var createTime: Long? = null,
    var updateTime: Long? = null,
)
