package data

import app.model2.PictureAlbumGroup

/** The picture albums of the Mine page (PictureAlbumGroupViewModel). */
interface ProfileRepository {
    suspend fun getPictureAlbumGroup(): Result<List<PictureAlbumGroup>?>
}
