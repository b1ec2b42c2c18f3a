package datasource

import app.model.DiscoveryListModel

/** The Discovery tab's endpoints; VirtualPersonRemoteDataSource serves them. */
interface VirtualPersonDataSource {
    suspend fun addFriend(userId: String, pid: String): Result<String?>

    suspend fun searchByCircle(circleId: String): Result<List<DiscoveryListModel>?>
}
