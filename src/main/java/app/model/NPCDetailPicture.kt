/*
 * Holds one picture record as plain fields that kotlinx.serialization encodes and decodes as a
 * single object.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wherever serialization records a type name, such as a polymorphic discriminator, it uses the
 * SerialName string rather than the Kotlin class name.
 */
@Serializable
@SerialName("com.example.shared.data.model.NPCDetailPicture")
data class NPCDetailPicture(
    val createTime: Int,
    val curated: Int,
    val id: Int,
    val isPaid: Int,
    val permission: Int,
    val pid: String,
    val price: Int,
    val type: Int,
    val updateTime: Int,
    val url: String
)
