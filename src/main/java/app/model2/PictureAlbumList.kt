/*
 * Immutable picture entry with every field nullable; readers must null-check each one.
 */
package app.model2

data class PictureAlbumList(
    val id: Int?,
    val userId: String?,
    val pid: String?,
    val personName: String?,
    val url: String?,
    val status: Int?,
    val intimacy: Double?,
    val price: Int?,
    val circleId: Int?,
    val createTime: Int?
)
