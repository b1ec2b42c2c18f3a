/*
 * Groups picture album entries under an optional circle name and id.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Not a data class, so equality compares references.
 */
@Serializable
@SerialName("com.example.shared.data.model.PictureAlbumGroupModel")
class PictureAlbumGroupModel(
    val circleName: String? = null,
    val circleId: Int? = null,
    var pictureList: List<PictureAlbumListModel> = emptyList()
)
