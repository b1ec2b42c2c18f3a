package com.example.shared.domain.usecase.friends

import repository.FriendRepository2

class DeleteFriendUseCase(private val repository: FriendRepository2) {
    /**
     * Both parameters are Strings, so swapping myId and friendId still compiles.
     */
    suspend operator fun invoke(myId: String, friendId: String) = repository.deleteFriend(myId, friendId)
}
