package com.example.shared.domain.usecase.friends

import repository.FriendRepository2

class PinFriendUseCase(private val repository: FriendRepository2) {
    /**
     * myId goes first, and the two ids are not checked against each other.
     */
    suspend operator fun invoke(myId: String, friendId: String) = repository.pinFriend(myId, friendId)
}
