package remote

import app.model.ListFriendsModel

/** The friends endpoints (list, pin, unpin, delete); FriendRemoteDataSourceImpl serves them. */
interface FriendRemoteDataSource {
    suspend fun pinFriend(userId: String, pid: String): Result<String?>

    suspend fun listFriends(circleId: Int?): Result<List<ListFriendsModel>?>

    suspend fun deleteFriend(userId: String, pid: String): Result<String?>

    suspend fun unpinFriend(userId: String, pid: String): Result<String?>
}
