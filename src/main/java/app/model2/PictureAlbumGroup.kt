/*
 * pictureCount reads pictureList.size on each access, tracking list reassignments.
 */
package app.model2

data class PictureAlbumGroup(
    val circleName: String?,
    val circleId: Int?,
    var pictureList: List<PictureAlbumList>
) {

    /**
     * 图片数量
     */
    val pictureCount: Int
        get() = pictureList.size

}
