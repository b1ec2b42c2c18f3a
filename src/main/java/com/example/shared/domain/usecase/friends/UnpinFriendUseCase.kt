package com.example.shared.domain.usecase.friends

import repository.FriendRepository2

class UnpinFriendUseCase(private val repository: FriendRepository2) {
    /**
     * Takes the same argument order as pinFriend, so callers can toggle between them.
     */
    suspend operator fun invoke(myId: String, friendId: String) = repository.unpinFriend(myId, friendId)
}
