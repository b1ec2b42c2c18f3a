/*
 * Passes myId and friendId, in that order, to the repository's pinFriend and returns its result.
 */
package com.example.shared.domain.usecase.friends

import repository.FriendRepository

class PinFriendUseCase(private val repository: FriendRepository) {
    suspend operator fun invoke(myId: String, friendId: String) = repository.pinFriend(myId, friendId)
}
