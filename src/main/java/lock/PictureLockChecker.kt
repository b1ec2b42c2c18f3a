package lock

import app.model2.PictureAlbumList
import com.example.chatbird.constants.VirtualConstant.VirtualPicturePayType

/** Whether an album picture is still locked: it is locked while it waits to be paid for. */
object PictureLockChecker {
    fun isLocked(picture: PictureAlbumList): Boolean =
        picture.status == VirtualPicturePayType.NOT_PURCHASED.ordinal
}
