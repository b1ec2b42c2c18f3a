/*
 * Works like PinFriendUseCase but forwards myId and friendId, in order, to the repository's
 * unpinFriend.
 */
package com.example.shared.domain.usecase.friends

import repository.FriendRepository

class UnpinFriendUseCase(private val repository: FriendRepository) {
    suspend operator fun invoke(myId: String, friendId: String) = repository.unpinFriend(myId, friendId)
}
