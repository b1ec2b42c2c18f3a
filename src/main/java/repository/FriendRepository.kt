package repository

import app.model2.Friend

/** The friends list of the Compose home and its pin, unpin and delete actions. */
interface FriendRepository {
    suspend fun getFriendsList(page: Int?): Result<List<Friend>?>

    suspend fun pinFriend(myId: String, friendId: String): Result<Any?>

    suspend fun unpinFriend(myId: String, friendId: String): Result<Any?>

    suspend fun deleteFriend(myId: String, friendId: String): Result<Any?>
}
