/*
 * Defines an immutable record of optional fields that kotlinx.serialization can encode and decode.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding input without a key leaves that property null
 * rather than failing.
 */
@Serializable
class PictureAlbumListModel(
    val id: Int? = null,
    val userId: String? = null,
    val pid: String? = null,
    val personName: String? = null,
    val url: String? = null,
    val status: Int? = null,
    val intimacy: Double? = null,
    val price: Int? = null,
    val circleId: Int? = null,
    val createTime: Int? = null,
) {
    companion object
}
