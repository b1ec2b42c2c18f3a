/*
 * Implements FriendRepository over a FriendRemoteDataSource. The pin, unpin and delete calls
 * forward both ids and return the data source's Result unchanged. getFriendsList converts each
 * ListFriendsModel, along with its optional latest message, into the Friend and LatestMessage
 * types.
 */
package com.example.shared.data.repository

import app.model.ListFriendsModel
import app.model.Message
import app.model2.Friend
import app.model2.LatestMessage
import remote.FriendRemoteDataSource
import repository.FriendRepository

class ItemRepositoryImpl(
    private val dataSource: FriendRemoteDataSource
) : FriendRepository {

    /**
     * page is passed on as given, null included. A successful null list stays null, and a failure
     * keeps its original exception, which a failed Result always holds.
     */
    override suspend fun getFriendsList(page: Int?): Result<List<Friend>?> {
        val result = dataSource.listFriends(page)
        return if (result.isSuccess) {
            val modelList = result.getOrNull()
            val modelItems = modelList?.map { it.toItem() }
            Result.success(modelItems)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    override suspend fun pinFriend(myId: String, friendId: String): Result<Any?> {
        return dataSource.pinFriend(myId, friendId)
    }

    override suspend fun unpinFriend(myId: String, friendId: String): Result<Any?> {
        return dataSource.unpinFriend(myId, friendId)
    }

    override suspend fun deleteFriend(myId: String, friendId: String): Result<Any?> {
        return dataSource.deleteFriend(myId, friendId)
    }

    /**
     * A missing pid becomes an empty string. A null latestMessage stays null instead of being
     * converted.
     */
    private fun ListFriendsModel.toItem(): Friend {
        return Friend(
            pid = pid ?: "",
            circleId = circleId,
            name = name.toString(),
            avatar = avatar,
            pinTime = pinTime,
            latestMessage = latestMessage?.toMsg(),
            friendIntimacy = friendIntimacy,
            intimacyLevel = intimacyLevel
        )
    }

    private fun Message.toMsg(): LatestMessage {
        return LatestMessage(
            createTime = createTime,
            messageType = messageType,
            messageId = messageId,
            content = content
        )
    }

}
