package datasource

import app.model.PictureAlbumGroupModel

/** The Mine page's picture albums, one group a circle; PictureDataSource serves them. */
interface FileRepositoryContract {
    suspend fun fetchAlbumGroups(): Result<List<PictureAlbumGroupModel>?>
}
