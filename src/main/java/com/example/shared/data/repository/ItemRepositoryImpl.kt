package com.example.shared.data.repository

import app.model.ListFriendsModel
import app.model.Message
import app.model2.Friend
import app.model2.LatestMessage
import source.RemoteSourceC
import repository.FriendRepository2

class ItemRepositoryImpl(
    private val dataSource: RemoteSourceC
) : FriendRepository2 {

    /**
     * A failed fetch keeps its original exception; a null list on success stays null.
     */
    override suspend fun fetchEntries(id: Int?): Result<List<Friend>?> {
        val result = dataSource.fetchEntries(id)
        return if (result.isSuccess) {
            val modelList = result.getOrNull()
            val modelItems = modelList?.map { it.toItem() }
            Result.success(modelItems)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * This and the next two fetches return the data source's Result unchanged.
     */
    override suspend fun fetchEntry(first: String, second: String): Result<Any?> {
        return dataSource.fetchEntry(first, second)
    }

    override suspend fun fetchLink(first: String, second: String): Result<Any?> {
        return dataSource.fetchLink(first, second)
    }

    override suspend fun fetchStatus(first: String, second: String): Result<Any?> {
        return dataSource.fetchStatus(first, second)
    }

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
